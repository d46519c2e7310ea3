/*
 * Static helpers for themed colours: one reads a colour or value from the activity theme, the
 * other fades a colour's alpha.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ThemeUtils {
    public static final Logger LOG = LoggerFactory.getLogger(ThemeUtils.class);

    /**
     * References are followed (resolveRefs is true), and the raw data field is returned. If the
     * attribute is missing, the fresh TypedValue keeps its default data of 0.
     */
    public static int resolveThemeAttribute(FragmentActivity fragmentActivity, int i) {
        fragmentActivity.getClass();
        TypedValue typedValue = new TypedValue();
        fragmentActivity.getTheme().resolveAttribute(i, typedValue, true);
        return typedValue.data;
    }

    /**
     * Alpha drops to two thirds with integer division while RGB is kept: alpha 255 becomes 170,
     * and alpha 100 becomes 66.
     */
    public static final int fadeColor(int i) {
        return Color.argb((Color.alpha(i) * 2) / 3, Color.red(i), Color.green(i), Color.blue(i));
    }
}
