package unnamed;

/**
 * A home-screen widget's stored look and behaviour, as the widget configuration saves it. (Minimal
 * here: IntentFactory names it; the widget configuration fills in its members.)
 */
public class WidgetInfo {
}
