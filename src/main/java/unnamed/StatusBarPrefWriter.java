package unnamed;

/**
 * Stores a status bar setting; the kind selects which preference is written.
 */
public final class StatusBarPrefWriter implements ActionFunction {
   public final ConfigHelper prefs;

   @Override
   public final Object invoke(Object value) {
      // Kinds other than 0, 1 and 2 write the bottom text. A value of the wrong type for its kind
      // throws ClassCastException.
      switch(this.kind) {
         case 0:
            StatusBarIconStyle style = (StatusBarIconStyle)value;
            this.prefs.putString("status_bar_icon_style_2", style.toString());
            break;
         case 1:
            StatusBarClickAction action = (StatusBarClickAction)value;
            // This kind stores name(), while the other kinds store toString().
            this.prefs.putString("statusBarOnClickAction", action.name());
            break;
         case 2:
            PlacementEventType text = (PlacementEventType)value;
            this.prefs.putString("status_bar_top_text", text.toString());
            break;
         default:
            text = (PlacementEventType)value;
            this.prefs.putString("status_bar_bottom_text", text.toString());
      }

      return VoidResult.INSTANCE;
   }

   public final int kind;

   public StatusBarPrefWriter(ConfigHelper prefs, int kind) {
      this.kind = kind;
      this.prefs = prefs;
   }
}
