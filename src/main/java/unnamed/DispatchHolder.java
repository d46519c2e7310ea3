/*
 * Wraps a value whose type depends on the caller. saveDateRange treats it as SharedPreferences and
 * writes a start date and an end date as three integers each. createSettings treats it as
 * DayDreamConfigurationActivity and fills a WidgetInfo from its preferences, using defaults for
 * absent keys. Constructing the holder with the other type makes the cast throw
 * ClassCastException. saveDate, loadDate and buildPrefKey are static, so a date can be read back
 * from any SharedPreferences that uses the same key and scope.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateKt;

import net.garvotec.android.apps.reborn.activities.DayDreamConfigurationActivity;

public class DispatchHolder {
    public static volatile DispatchHolder sInstance;
    public Object value;
    public final int kind;

    public DispatchHolder(Object obj, int id) {
        this.kind = id;
        this.value = obj;
    }

    public void saveDateRange(String key, LocalDate start, LocalDate end) {
        // These calls throw NullPointerException on a null date before the editor is opened, so
        // nothing is written.
        start.getClass();
        end.getClass();

        SharedPreferences.Editor editor = ((SharedPreferences) this.value).edit();
        editor.getClass();

        saveDate(editor, key, "start", start);
        saveDate(editor, key, "end", end);

        // All six integers go out in one apply, which writes asynchronously, so the start and end
        // of a range are stored together.
        editor.apply();
    }

    public static void saveDate(SharedPreferences.Editor editor, String keyPrefix, String scopePrefix, LocalDate date) {
        editor.putInt(buildPrefKey(keyPrefix, scopePrefix, "y"), date.getYear());
        editor.putInt(buildPrefKey(keyPrefix, scopePrefix, "m"), date.getMonthNumber());
        editor.putInt(buildPrefKey(keyPrefix, scopePrefix, "d"), date.getDayOfMonth());
    }

    public static String buildPrefKey(String key, String scope, String part) {
        return ListUtils.builderOf("key_", key, "_", scope, "_").append(part).toString();
    }

    public WidgetInfo createSettings() {
        WidgetInfo widgetInfo = new WidgetInfo();
        DayDreamConfigurationActivity value = (DayDreamConfigurationActivity) this.value;
        // getInt takes the default first and the key second, while getString takes the key
        // first. Defaults apply when a key is absent.
        widgetInfo.screenBackgroundColor = value.preferences.getInt(-16777216, "dayDreamBackgroundColor");
        // valueOf throws IllegalArgumentException if the stored name matches no BatteryFormats
        // constant.
        widgetInfo.textFormat = BatteryFormats.valueOf(value.preferences.getString("dayDreamInnerTextFormatter", "BATTERY_REMAINING_PERCENT_SIGN"));
        widgetInfo.backgroundColor = value.preferences.getInt(0, "dayDreamInnerColor");
        widgetInfo.textColor = value.preferences.getInt(-1, "dayDreamTextColor");
        widgetInfo.progressColor = value.preferences.getInt(-16738680, "dayDreamRemainingLineColor");
        widgetInfo.ringWidthDivisor = value.preferences.getInt(15, "dayDreamRemainingLineWidth");
        widgetInfo.trackColor = value.preferences.getInt(-7829368, "dayDreamBatterySpentColor");
        widgetInfo.percentScale = value.preferences.getInt(100, "dayDreamBatterySpentLineWidth");
        return widgetInfo;
    }

    public static LocalDate loadDate(SharedPreferences sharedPreferences, String str, String str2) {
        // Missing keys read as 0, so loading a range that was never saved passes zeros for year,
        // month and day.
        return LocalDateKt.LocalDate(sharedPreferences.getInt(buildPrefKey(str, str2, "y"), 0), sharedPreferences.getInt(buildPrefKey(str, str2, "m"), 0), sharedPreferences.getInt(buildPrefKey(str, str2, "d"), 0));
    }


}
