package unnamed;

/**
 * A settings screen with a live preview that re-reads its stored settings on refresh.
 */
public interface PreviewRefreshable {
    void refresh();
}
