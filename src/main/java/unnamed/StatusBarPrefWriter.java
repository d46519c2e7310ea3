/*
 * Used as a one-argument function. The value must be the type that matches kind, or the cast
 * throws ClassCastException. Unit is returned after the write.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a status bar setting; the kind selects which preference is written.
 */
public final class StatusBarPrefWriter implements Function1 {
   public final ConfigHelper prefs;

   @Override
   public final Object invoke(Object value) {
      // Kinds 0 and 2 and the default store the value's toString(), while kind 1 stores the enum
      // name. Any kind other than 0, 1 or 2 writes the bottom text key.
      switch(this.kind) {
         case 0:
            StatusBarIcon style = (StatusBarIcon)value;
            this.prefs.putString("status_bar_icon_style_2", style.toString());
            break;
         case 1:
            StatusBarClickAction action = (StatusBarClickAction)value;
            this.prefs.putString("statusBarOnClickAction", action.name());
            break;
         case 2:
            DashClockTopTextMode text = (DashClockTopTextMode)value;
            this.prefs.putString("status_bar_top_text", text.toString());
            break;
         default:
            text = (DashClockTopTextMode)value;
            this.prefs.putString("status_bar_bottom_text", text.toString());
      }

      return Unit.INSTANCE;
   }

   public final int kind;

   public StatusBarPrefWriter(ConfigHelper prefs, int kind) {
      this.kind = kind;
      this.prefs = prefs;
   }
}
