package unnamed;

/**
 * A configuration screen with a live preview that new battery data or settings redraw.
 */
public interface PreviewRefreshable {
    void refresh();
}
