package unnamed;

/**
 * An activity that can ask the launcher to pin one of the app's widgets (the main screen); the
 * widget-type dialog hands the chosen WidgetOption to it.
 */
public interface WidgetPinHost {
}
