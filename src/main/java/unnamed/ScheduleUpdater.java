package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Schedules the night mode: an alarm at the next day end switches it on
 * (NightModeEnableAlarmReceiver), one at the next day start switches it off
 * (NightModeDisableAlarmReceiver). Times are minutes after midnight; with weekend settings on,
 * Saturday and Sunday use the weekend times.
 */
public final class ScheduleUpdater {
    public static final String ENABLE_RECEIVER = "net.garvotec.android.apps.reborn.service.NightModeEnableAlarmReceiver";
    public static final String DISABLE_RECEIVER = "net.garvotec.android.apps.reborn.service.NightModeDisableAlarmReceiver";

    private ScheduleUpdater() {
    }

    /**
     * Told the times of the weekdays or (weekend) of the weekend before they are stored; the alarms
     * follow in refresh, once they are.
     */
    public static void apply(Context context, int dayStarts, int dayEnds, boolean weekendMode, boolean weekend) {
        Logger3.debug("Night mode %s: day %d-%d (weekend times %s)", weekend ? "weekend" : "weekdays", dayStarts, dayEnds, weekendMode ? "on" : "off");
    }

    /**
     * Sets both alarms from the stored settings, or cancels them while the night mode is off.
     */
    public static void refresh(Context context) {
        ConfigHelper settings = ConfigHelper.getInstance(context);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent enable = alarm(context, ENABLE_RECEIVER);
        PendingIntent disable = alarm(context, DISABLE_RECEIVER);
        alarms.cancel(enable);
        alarms.cancel(disable);
        if (!settings.getBoolean("flight_mode", false)) {
            return;
        }
        long now = System.currentTimeMillis();
        alarms.set(AlarmManager.RTC_WAKEUP, next(settings, now, false), enable);
        alarms.set(AlarmManager.RTC_WAKEUP, next(settings, now, true), disable);
    }

    private static PendingIntent alarm(Context context, String receiver) {
        Intent intent = new Intent().setClassName(context, receiver);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The first day start (dayStart true) or day end after now, looking at today and the next
     * seven days.
     */
    private static long next(ConfigHelper settings, long now, boolean dayStart) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        for (int i = 0; i < 8; i++) {
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            boolean weekend = settings.isWeekendSettingsEnabled() && (weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY);
            int minutes = dayStart
                    ? settings.getInt(480, weekend ? "weekend_day_starts" : "day_starts")
                    : settings.getInt(1380, weekend ? "weekend_day_ends" : "day_ends");
            Calendar at = (Calendar) day.clone();
            at.set(Calendar.HOUR_OF_DAY, minutes / 60);
            at.set(Calendar.MINUTE, minutes % 60);
            at.set(Calendar.SECOND, 0);
            at.set(Calendar.MILLISECOND, 0);
            if (at.getTimeInMillis() > now) {
                return at.getTimeInMillis();
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return now + 86400000L;
    }
}
