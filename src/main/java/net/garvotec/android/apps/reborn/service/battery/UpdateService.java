package net.garvotec.android.apps.reborn.service.battery;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.TypedValue;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication;
import net.garvotec.android.apps.reborn.intents.BatteryStatsBroadcastIntent;
import net.garvotec.android.apps.reborn.service.SampleDTO;

import unnamed.BatteryConfigGroup;
import unnamed.ChartDataSet;
import unnamed.ConfigHelper;
import unnamed.LineChartRenderer;
import unnamed.Logger3;
import unnamed.StatusBarClickAction;

/**
 * The background battery service: runs in the foreground with the ongoing battery notification,
 * hears ACTION_BATTERY_CHANGED through BatteryInfoBroadcastReceiver (which keeps the history in the
 * application's battery configs), and sends a BatteryStatsBroadcastIntent after each stored change
 * and in answer to SEND_US_CURRENT_BATTERY_STATS.
 */
public class UpdateService extends Service {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final String ACTION_SEND_US_CURRENT_BATTERY_STATS = "net.example.android.reborn.beta.actions.SEND_US_CURRENT_BATTERY_STATS";
    public static final String EXTRA_WIDGET_IDS = "EXTRA_WIDGET_IDS";
    public static final String EXTRA_REASON = "EXTRA_REASON";
    public static final String CHANNEL_ID = "battery_status";
    public static final int NOTIFICATION_ID = 1;
    public static final int RESTART_NOTIFICATION_ID = 2;
    /**
     * The chart of the notification shows this much history and as much prediction as fits the
     * rest of the window.
     */
    public static final long CHART_HISTORY = 12 * 60 * 60 * 1000L;
    public static final long CHART_WINDOW = 18 * 60 * 60 * 1000L;

    public BatteryInfoBroadcastReceiver receiver;

    /**
     * The intent that starts the service.
     */
    public static Intent createStartIntent(Context context) {
        return new Intent(context, UpdateService.class);
    }

    /**
     * Asks the service (starting it when needed) to refresh the notification and the widgets.
     */
    public static void requestUpdate(Context context, String reason, int[] widgetIds) {
        Logger3.debug("Update requested by %s", reason);
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra(EXTRA_WIDGET_IDS, widgetIds);
        intent.putExtra(EXTRA_REASON, reason);
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Stops the service and starts it again.
     */
    public static void restartService(Context context, String reason) {
        Logger3.debug("Service restart requested by %s", reason);
        context.stopService(new Intent(context, UpdateService.class));
        ContextCompat.startForegroundService(context, new Intent(context, UpdateService.class));
    }

    /**
     * Draws the battery's history and its prediction (to empty, or to full while charging) with
     * the style onto the canvas.
     */
    public static void drawChart(LineChartRenderer style, Context context, BatteryConfigGroup battery,
            long currentTime, float density, int height, int width, Canvas canvas) {
        ChartDataSet history = new ChartDataSet();
        for (SampleDTO sample : battery.getSamples()) {
            history.add(sample.level, sample.timestamp);
        }
        ChartDataSet prediction = new ChartDataSet();
        int level = battery.state.level;
        if (level >= 0) {
            // the last reading holds until now
            history.add(level, currentTime);
            long remaining = battery.getRemainingTime();
            if (remaining > 0) {
                prediction.add(level, currentTime);
                prediction.add(battery.isDischarging() ? 0 : 100, currentTime + remaining);
            }
        }
        long timeMin = currentTime - CHART_HISTORY;
        style.draw(context, canvas, width, height, timeMin, timeMin + CHART_WINDOW, 0, 100, 2.0f,
                density, history, prediction);
    }

    public AbstractRebornBatteryWidgetApplication getBatteryApplication() {
        return (AbstractRebornBatteryWidgetApplication) getApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AbstractRebornBatteryWidgetApplication application = getBatteryApplication();
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(unnamed.StringResources.app_name), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        startForeground(NOTIFICATION_ID, buildNotification(application.getRegularBatteryConfig()));
        receiver = new BatteryInfoBroadcastReceiver(application, this);
        // The sticky battery broadcast reaches the receiver at once, so the history starts now.
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        Logger3.debug("UpdateService created");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AbstractRebornBatteryWidgetApplication application = getBatteryApplication();
        if (intent != null && ACTION_SEND_US_CURRENT_BATTERY_STATS.equals(intent.getAction())) {
            sendBatteryStats(application.getRegularBatteryConfig(), application.getDockBatteryConfig());
        } else if (intent != null && intent.hasExtra(EXTRA_WIDGET_IDS)) {
            updateNotification(application.getRegularBatteryConfig(), application.getDockBatteryConfig());
            receiver.widgetUpdater.updateAllWidgets(application.getRegularBatteryConfig(),
                    application.getDockBatteryConfig(), false);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Posts the ongoing notification again with the current readings, and sends them to the open
     * screens, which listen for the stats broadcast while resumed.
     */
    public void updateNotification(BatteryConfigGroup regularConfig, BatteryConfigGroup dockConfig) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, buildNotification(regularConfig));
        sendBatteryStats(regularConfig, dockConfig);
    }

    private void sendBatteryStats(BatteryConfigGroup regularConfig, BatteryConfigGroup dockConfig) {
        Intent stats = new BatteryStatsBroadcastIntent(regularConfig, dockConfig, false);
        stats.setPackage(getPackageName());
        sendBroadcast(stats);
    }

    /**
     * The notification as the notification settings say: the icon style (its level is the battery
     * level), the top and bottom texts, the chart, and what a tap does.
     */
    public Notification buildNotification(BatteryConfigGroup battery) {
        ConfigHelper settings = ConfigHelper.getInstance(this);
        CharSequence topText = settings.getTopTextMode().textProvider.text(this, getResources(), battery);
        CharSequence bottomText = settings.getBottomTextMode().textProvider.text(this, getResources(), battery);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(settings.getStatusBarIcon().iconRes, Math.max(0, battery.state.level))
                .setContentTitle(topText)
                .setContentText(bottomText)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        StatusBarClickAction clickAction = StatusBarClickAction.valueOf(settings.getString(
                "statusBarOnClickAction", StatusBarClickAction.SHOW_DISCHARGING_CHART.name()));
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (clickAction != StatusBarClickAction.DO_NOTHING && launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        if (settings.getBoolean("showChartInNotificationArea", true)) {
            float density = getResources().getDisplayMetrics().density;
            int width = (int) (360 * density);
            int height = (int) (160 * density);
            Bitmap chart = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            LineChartRenderer style = new LineChartRenderer();
            // the theme's primary colour, as the preview of the notification settings draws it
            TypedValue value = new TypedValue();
            getTheme().resolveAttribute(unnamed.R.attr.palette_primary_color, value, true);
            style.lineColor = value.data;
            style.fillColor = value.data;
            style.predictionChartAreaLineColor = Color.GRAY;
            drawChart(style, this, battery, System.currentTimeMillis(), density, height, width, new Canvas(chart));
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(chart));
        }
        return builder.build();
    }
}
