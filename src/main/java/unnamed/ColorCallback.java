package unnamed;

/**
 * The screen a CircularPercentColorSelector opens the colour picker from; it receives the picked
 * colour for the selected slice in its onActivityResult (PercentColorsPickingActivity).
 */
public interface ColorCallback {
}
