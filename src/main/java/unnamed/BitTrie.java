/*
 * Combines three separate roles in one class, chosen by how an instance is built and used, all
 * sharing the long value and Object target fields. As a bit list, each instance holds 64 bits in
 * value and chains the next 64 bits through a child BitTrie in target, so index i reaches its word
 * by recursing with i - 64. insertBit and removeBit carry bit 63 across words so later indexes
 * shift as one sequence. As a failure collector, target holds the first exception and value a
 * deadline in elapsed-realtime milliseconds, and recordFailure rethrows once that deadline passes.
 * As the widget updater built from a Context, refreshWidgets fetches the battery configs from the
 * application, updateWidgets renders a chart or ring bitmap per widget into RemoteViews, and the
 * static helpers add the click intent and the service-not-running wrapper before the views go to
 * AppWidgetManager.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.widget.RemoteViews;

import java.util.ArrayList;

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication;
import net.garvotec.android.apps.reborn.activities.AddChartWidgetActivity;
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;
import net.garvotec.android.apps.reborn.service.battery.UpdateService;

import kotlin.jvm.internal.Intrinsics;

final public class BitTrie implements WidgetUpdater {
    /**
     * Selects the role for toString: 1 prints the bit chain and any other value falls back to
     * Object.toString; the Context constructor sets 0.
     */
    public final int kind;

    public static Bitmap cachedBitmap;

    /**
     * Holds 64 bits of the list in bit-list instances, with index 0 in the least significant bit,
     * and the rethrow deadline in failure-collector instances.
     */
    public long value;

    /**
     * Holds the next BitTrie word (null until one is needed), the first pending exception, the
     * Context, or an ArrayList for kind 8, depending on the role; each method casts it to the type
     * its role expects.
     */
    public Object target;

    /**
     * Builds the activity PendingIntent that a widget tap opens, letting the configured click
     * action create the intent from the widget id and its info.
     */
    public static PendingIntent createClickPendingIntent(Context context, int widgetId, WidgetInfo widgetInfo, WidgetClickAction onClickAction) {
        Intent intent;
        PendingIntent activity;
        Logger3.debug("onClickAction=%s", onClickAction);
        intent = onClickAction.action.createIntent(context, widgetId, widgetInfo);
        // CLEAR_TOP closes any activities above an existing instance of the target activity in its
        // task, so the task is cut back to it rather than growing on each tap.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Logger3.debug("intent=%s", intent);
        // Request code 0 and FLAG_UPDATE_CURRENT are used for every widget.
        // PendingIntents whose intents are filter-equal are shared, and the latest extras replace
        // earlier ones.
        activity = PendingIntent.getActivity(context, 0, intent, DurationFormatter.pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));
        return activity;

    }

    /**
     * Sets all three fields directly; it differs from the (Object, long, int) constructor only in
     * parameter order.
     */
    public BitTrie(long value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    /**
     * Wraps already-built widget views inside the service-not-running layout, whose error image
     * starts the update service when tapped.
     */
    public static RemoteViews buildServiceNotRunningViews(Context context, RemoteViews remoteViews) {
        Intent startIntent;
        PendingIntent serviceIntent;
        RemoteViews wrapper = new RemoteViews(context.getPackageName(), R.layout.widget_service_not_running);
        // Android 8.0 restricts starting services from the background, so API 26 and later take a
        // foreground-service path, with an immutable PendingIntent.
        if (Build.VERSION.SDK_INT >= 26) {
            serviceIntent = UpdateServiceHelper.getForegroundService(
                    context, UpdateServiceHelper.createStartIntent(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            startIntent = UpdateServiceHelper.createStartIntent(context);
            serviceIntent = PendingIntent.getService(
                    context, 0, startIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The given views are nested in the content container, so the rendered content stays
        // inside the wrapper layout.
        wrapper.addView(ViewIds.content, remoteViews);
        wrapper.setOnClickPendingIntent(ViewIds.widget_error_image, serviceIntent);
        return wrapper;
    }

    /**
     * Clears bit i, recursing into the child with i - 64 for higher indexes; an index beyond the
     * existing chain is ignored rather than creating words, since those bits already read as 0.
     */
    public void clear(int i) {
        if (i >= 64) {
            BitTrie child = (BitTrie) this.target;
            if (child != null) {
                child.clear(i - 64);
                return;
            }
            return;
        }
        this.value = (~(1L << i)) & this.value;
    }

    /**
     * Counts set bits at indexes below i; for example, value 0b1011 and i = 2 give the mask 0b11
     * and a count of 2. Without a child, any i of 64 or more counts the whole word; with a child,
     * each full word is added while recursing with i - 64.
     */
    public int countBitsBefore(int i) {
        BitTrie child = (BitTrie) this.target;
        if (child == null) {
            long bits = this.value;
            if (i >= 64) {
                return Long.bitCount(bits);
            }
            return Long.bitCount((1L << i) - 1 & bits);
        } else if (i < 64) {
            return Long.bitCount((1L << i) - 1 & this.value);
        } else {
            return child.countBitsBefore(i - 64) + Long.bitCount(this.value);
        }
    }

    /**
     * Adds an empty kind-1 word as the child when none exists; get, set, insertBit and removeBit
     * call it before recursing, so even a read past the end grows the chain by one word per 64
     * indexes.
     */
    public void ensureChild() {
        if (((BitTrie) this.target) == null) {
            this.target = new BitTrie(1);
        }
    }

    public boolean get(int i) {
        if (i >= 64) {
            ensureChild();
            return ((BitTrie) this.target).get(i - 64);
        }
        return ((1L << i) & this.value) != 0;
    }

    /**
     * Inserts a bit at index i and shifts every later bit up by one across all words. Example:
     * value 0b101 with insertBit(1, true) keeps the low part 0b1, moves 0b100 to 0b1000, then sets
     * bit 1 to give 0b1011.
     */
    public void insertBit(int i, boolean bit) {
        if (i >= 64) {
            ensureChild();
            ((BitTrie) this.target).insertBit(i - 64, bit);
            return;
        }
        long bits = this.value;
        // Bit 63 is saved before the shift pushes it out of this word; it becomes the bit inserted
        // at index 0 of the child.
        boolean carry = (Long.MIN_VALUE & bits) != 0;
        long lowMask = (1L << i) - 1;
        // Shifts the bits at and above the index up by one
        this.value = (bits & lowMask) | ((bits & (~lowMask)) << 1);
        if (bit) {
            set(i);
        } else {
            clear(i);
        }
        // An existing child is shifted even when the carry is 0, since every bit there must move
        // up by one; with no child and no carry, no new word is created.
        if (carry || (((BitTrie) this.target) != null)) {
            ensureChild();
            ((BitTrie) this.target).insertBit(0, carry);
        }
    }

    /**
     * Removes the bit at index i, returns whether it was set, and shifts later bits down by one
     * across all words. Example: value 0b1011 with removeBit(1) clears bit 1 to get 0b1001,
     * rotates the upper part 0b1000 to 0b100, and leaves 0b101.
     */
    public boolean removeBit(int i) {
        if (i >= 64) {
            ensureChild();
            return ((BitTrie) this.target).removeBit(i - 64);
        }
        long mask = 1L << i;
        boolean removed = (this.value & mask) != 0;
        // Clearing the bit first means the rotation moves a 0 into bit 63, which the child's bit 0
        // then fills.
        this.value &= ~mask;
        long lowMask = mask - 1;
        // Shifts the bits above the index down by one
        this.value = (this.value & lowMask) | Long.rotateRight(this.value & ~lowMask, 1);
        // The child's lowest bit moves into bit 63 and the child shifts down in turn, so the chain
        // keeps its number of words even when its last word becomes all zero.
        BitTrie child = (BitTrie) this.target;
        if (child != null) {
            if (child.get(0)) {
                set(63);
            }
            ((BitTrie) this.target).removeBit(0);
        }
        return removed;
    }

    /**
     * Zeros every word in the chain but keeps the words themselves, so the chain length is
     * unchanged.
     */
    public void reset() {
        this.value = 0L;
        BitTrie child = (BitTrie) this.target;
        if (child != null) {
            child.reset();
        }
    }

    public static final Object lock = new Object();

    public static LineChartRenderer lineChartRenderer;

    /**
     * Sets bit i, creating child words as needed for indexes of 64 or more.
     */
    public void set(int i) {
        if (i >= 64) {
            ensureChild();
            ((BitTrie) this.target).set(i - 64);
        } else {
            long bits = this.value;
            long mask = 1L << i;
            this.value = bits | mask;
        }
    }

    /**
     * Keeps the first exception and sets a deadline 100 ms later on the elapsed-realtime clock;
     * later calls before the deadline neither store nor throw anything. The first call at or after
     * the deadline attaches its own exception to the first as suppressed, clears the state so the
     * next failure starts a new window, and rethrows the first one.
     */
    public void recordFailure(Exception exception) {
        long now = SystemClock.elapsedRealtime();
        if (((Exception) this.target) == null) {
            this.target = exception;
            this.value = now + 100;
        }
        if (now >= this.value) {
            Exception first = (Exception) this.target;
            // Skips addSuppressed when the same exception arrives again, since
            // Throwable.addSuppressed rejects self-suppression with an IllegalArgumentException.
            if (first != exception) {
                first.addSuppressed(exception);
            }
            Exception pending = (Exception) this.target;
            this.target = null;
            throw BitTrie.<RuntimeException>sneakyThrow(pending);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable leaves unchanged, checked or not; the
        // RuntimeException return type lets callers write throw before the call so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    /**
     * Looks up every widget id through BatteryWidgetBase and updates them all from the given
     * configs.
     */
    public void updateAllWidgets(BatteryConfigGroup regularConfig, BatteryConfigGroup dockConfig, boolean assumeServiceStopped) {
        Context context = (Context) this.target;
        updateWidgets(
                BatteryWidgetBase.getAllWidgetIds(context), regularConfig, dockConfig, assumeServiceStopped);

    }

    /**
     * Renders and pushes one RemoteViews per widget id. A null array does nothing, and if building
     * the views for one widget fails, that widget gets the error layout and the loop moves on.
     */
    public void updateWidgets(
            int[] widgetIds, BatteryConfigGroup regularConfig, BatteryConfigGroup dockConfig,
            boolean assumeServiceStopped) {
        Context context = (Context) this.target;
        CacheState regularStatus = regularConfig.state;
        if (widgetIds != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // With a null AppWidgetManager no widget is touched and only a warning is logged.
            if (appWidgetManager != null) {
                Logger3.debug("[BIBR] Starting update of %d widgets", widgetIds.length);
                for (int widgetId : widgetIds) {
                    // The running services are only checked when the service is not assumed stopped
                    boolean serviceRunning = false;
                    if (!assumeServiceStopped) {
                        // The string "activity" is the value of Context.ACTIVITY_SERVICE; since
                        // Android 8.0 getRunningServices lists only the caller's own services,
                        // which still covers UpdateService.
                        Object systemService = context.getSystemService("activity");
                        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) systemService).getRunningServices(Integer.MAX_VALUE)) {
                            if (UpdateService.class.getName().equals(runningServiceInfo.service.getClassName())) {
                                serviceRunning = true;
                                break;
                            }
                        }
                    }
                    CacheState dockStatus = dockConfig.state;
                    WidgetConfigs.getInstance();
                    // A widget with no stored info falls back to a default WidgetInfo, so
                    // rendering proceeds with its default values.
                    WidgetInfo widgetInfo = WidgetConfigs.getWidgetInfo(context, widgetId);
                    if (widgetInfo == null) {
                        widgetInfo = new WidgetInfo();
                    }
                    WidgetType widgetType = widgetInfo.widgetType;
                    int width = widgetInfo.width;
                    int height = widgetInfo.height;
                    Logger3.debug("Building update for widget #%d, widget type=%s, size of the widget is %d x %d", widgetId, widgetType, width, height);
                    RemoteViews remoteViews;
                    if (widgetType == WidgetType.CHART) {
                        try {
                            remoteViews = new RemoteViews(context.getPackageName(), R.layout.battery_widget_chart);
                            float density = context.getResources().getDisplayMetrics().density;
                            // Without a stored width the chart is 450 dp wide and half as tall,
                            // e.g. 1350 x 675 px at density 3; a positive stored width switches to
                            // the stored width and height in dp.
                            int chartWidth = (int) (450.0F * density);
                            int chartHeight = chartWidth / 2;
                            if (width > 0) {
                                chartWidth = (int) (width * density);
                                chartHeight = (int) (height * density);
                                Logger3.debug("Size of the chart adjusted, rendering chart of the size: %d x %d", chartWidth, chartHeight);
                            } else {
                                Logger3.debug("Size of the chart not adjusted, rendering chart of the size: %d x %d", chartWidth, chartHeight);
                            }
                            Bitmap.Config config = Bitmap.Config.ARGB_8888;
                            // Bitmap.createBitmap throws for a zero or negative side, which the
                            // catch below turns into the error layout, for instance when width is
                            // set but height is 0.
                            Bitmap chartBitmap = Bitmap.createBitmap(chartWidth, chartHeight, config);
                            LineChartRenderer chartRenderer = new LineChartRenderer();
                            chartRenderer.horizontalPadding = 16;
                            chartRenderer.verticalPadding = 16;
                            AddChartWidgetActivity.initDefaultColors(widgetInfo, chartRenderer);
                            long currentTimeMillis = System.currentTimeMillis();
                            Canvas canvas = new Canvas(chartBitmap);
                            UpdateServiceHelper.drawChart(chartRenderer, context, new BatteryStatsDTO(regularConfig), currentTimeMillis, density, chartHeight, chartWidth, canvas);
                            int backgroundColor = widgetInfo.chartBackgroundColor;
                            // A 2 x 2 bitmap carries the background color as a single fill for the
                            // background image view.
                            Bitmap backgroundBitmap = Bitmap.createBitmap(2, 2, config);
                            backgroundBitmap.eraseColor(backgroundColor);
                            remoteViews.setImageViewBitmap(ViewIds.chartBkgImg, backgroundBitmap);
                            remoteViews.setImageViewBitmap(ViewIds.chartImg, chartBitmap);
                            BitmapRegistry.register(context, backgroundBitmap, chartBitmap);
                            PendingIntent pendingIntent = createClickPendingIntent(context, widgetId, widgetInfo, widgetInfo.onClickAction);
                            remoteViews.setOnClickPendingIntent(ViewIds.chartImg, pendingIntent);
                            // The click intent is attached before wrapping, so it stays on the
                            // chart image inside the wrapper.
                            if (!serviceRunning) {
                                remoteViews = buildServiceNotRunningViews(context, remoteViews);
                            }
                        } catch (Exception e) {
                            Logger3.error(e, "Error creating remote views for chart: ");
                            remoteViews = new RemoteViews(context.getPackageName(), R.layout.battery_widget_error);
                        }
                    } else {
                        boolean useDockConfig = widgetInfo.useDockConfig;
                        int n = widgetInfo.progressColor;
                        int o = widgetInfo.trackColor;
                        int p = widgetInfo.textColor;
                        int ringWidthDivisor = widgetInfo.ringWidthDivisor;
                        int percentScale = widgetInfo.percentScale;
                        try {
                            RemoteViews batteryViews = new RemoteViews(context.getPackageName(), R.layout.battery_widget);
                            int level;
                            // A widget set to use the dock config shows the dock level; every
                            // other widget shows the regular battery level.
                            if (useDockConfig) {
                                level = dockStatus.level;
                            } else {
                                level = regularStatus.level;
                            }
                            int size;
                            if (width > 0 && height > 0) {
                                // The bitmap is a square taken from the smaller side: a 100 x 150
                                // dp widget at density 3 gives 300 x 300 px. If either side is
                                // zero, the default size is used.
                                size = (int) (Math.min(width, height) * context.getResources().getDisplayMetrics().density);
                                Logger3.debug("Using adjusted dimensions %d x %d", size, size);
                            } else {
                                size = (int) (240.0F * context.getResources().getDisplayMetrics().density);
                                Logger3.debug("Using default dimensions %d x %d", size, size);
                            }
                            Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                            ClassicRenderer renderer = new ClassicRenderer();
                            // With no dock present, the level passed to the renderer becomes -2 in
                            // place of the dock reading.
                            if (useDockConfig && !dockStatus.present) {
                                level = -2;
                            }
                            renderer.progressColor = n;
                            renderer.trackColor = o;
                            renderer.textColor = p;
                            renderer.ringWidthDivisor = ringWidthDivisor;
                            renderer.percentScale = percentScale;
                            renderer.textFormatter = widgetInfo.textFormat.formatter;
                            renderer.backgroundColor = widgetInfo.backgroundColor;
                            renderer.shadowEnabled = widgetInfo.shadowEnabled;
                            renderer.shadowRadius = widgetInfo.shadowRadius;
                            renderer.shadowDx = widgetInfo.shadowDx;
                            renderer.shadowDy = widgetInfo.shadowDy;
                            renderer.shadowColor = widgetInfo.shadowColor;
                            renderer.iconColor = widgetInfo.iconColor;
                            // The icon is shown only when the widget enables it and the regular
                            // battery is discharging.
                            renderer.showIcon = widgetInfo.showIcon && regularConfig.isDischarging();
                            // A fixed color is used unless the widget uses its level table, which
                            // loadColorTable loads in either case.
                            renderer.useFixedColor = !widgetInfo.useLevelTable;
                            renderer.loadColorTable(widgetInfo.colorTable);
                            Canvas canvas = new Canvas(createBitmap);
                            long estimate = regularConfig.getRemainingTime();
                            float temperature = regularStatus.temperature;
                            // The same level is passed for both level arguments, with the
                            // remaining-time estimate and temperature taken from the regular
                            // battery.
                            renderer.render(context, canvas, size, size, level, level, estimate, temperature);
                            batteryViews.setImageViewBitmap(ViewIds.widgetImage, createBitmap);

                            Logger3.debug("Allocated bitmap size is %d, byte count is %d", createBitmap.getAllocationByteCount(), createBitmap.getByteCount());
                            BitmapRegistry.register(context, createBitmap);

                            PendingIntent pendingIntent = createClickPendingIntent(context, widgetId, widgetInfo, widgetInfo.onClickAction);
                            batteryViews.setOnClickPendingIntent(ViewIds.widgetImage, pendingIntent);
                            // When the service is not running, the battery view is wrapped in the
                            // service-not-running layout, the same as for charts.
                            remoteViews = !serviceRunning ? buildServiceNotRunningViews(context, batteryViews) : batteryViews;
                        } catch (Exception e) {
                            Logger3.error(e, "Error creating remote views: ");
                            remoteViews = new RemoteViews(context.getPackageName(), R.layout.battery_widget_error);
                        }
                    }

                    // Update failures are logged per widget, so one failing widget does not stop
                    // the others.
                    try {
                        appWidgetManager.updateAppWidget(widgetId, remoteViews);
                        Logger3.debug("[BIBR] Widget #%d updated for level %d", widgetId, regularStatus.level);
                    } catch (Exception e) {
                        Logger3.error(e, KeyBuilder.join(widgetId, "Error updating widget #"));
                    }
                }
            } else {
                Logger3.warn("AppWidgetManager is null");
            }
            Logger3.debug("[BIBR] All widgets updated successfully");
        }
    }

    /**
     * Refreshes the given widgets, or all of them when the array is null, using the configs held
     * by the application; the running-service check happens because false is passed for
     * assumeServiceStopped. Any other application class only logs a warning naming it.
     */
    public void refreshWidgets(int[] widgetIds) {
        Context context = (Context) this.target;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof AbstractRebornBatteryWidgetApplication) {
            if (widgetIds == null) {
                AbstractRebornBatteryWidgetApplication abstractRebornBatteryWidgetApplication = (AbstractRebornBatteryWidgetApplication) applicationContext;
                updateAllWidgets(abstractRebornBatteryWidgetApplication.getRegularBatteryConfig(), abstractRebornBatteryWidgetApplication.getDockBatteryConfig(), false);
                return;
            } else {
                AbstractRebornBatteryWidgetApplication abstractRebornBatteryWidgetApplication2 = (AbstractRebornBatteryWidgetApplication) applicationContext;
                updateWidgets(widgetIds, abstractRebornBatteryWidgetApplication2.getRegularBatteryConfig(), abstractRebornBatteryWidgetApplication2.getDockBatteryConfig(), false);
                return;
            }
        }
        Logger3.warn("Application context is instance of %s", applicationContext.getClass().getCanonicalName());
    }

    @Override
    public String toString() {
        // Kind 1 prints the higher words first, joined by "xx"; toBinaryString drops leading
        // zeros, so a child of 1 and a word of 5 print as 1xx101.
        switch (this.kind) {
            case 1:
                if (((BitTrie) this.target) == null) {
                    return Long.toBinaryString(this.value);
                }
                return ((BitTrie) this.target).toString() + "xx" + Long.toBinaryString(this.value);
            default:
                return super.toString();
        }
    }

    /**
     * Kind 8 starts with an empty ArrayList as target, kind 2 leaves both fields at their
     * defaults, and any other kind starts with value 0 and a null target, the empty word that
     * ensureChild needs.
     */
    public BitTrie(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                break;
            case 8:
                this.target = new ArrayList();
                break;
            default:
                this.value = 0L;
                break;
        }
    }

    /**
     * Builds the widget-updater instance around a context and replaces the shared static chart
     * renderer with a grey-styled one whose chart area uses an accent color.
     */
    public BitTrie(Context context) {
        this.kind = 0;
        this.target = context;
        LineChartRenderer renderer = new LineChartRenderer();
        // The static field is shared by all instances, so each construction overwrites the
        // renderer that the previous one set.
        lineChartRenderer = renderer;
        renderer.borderColor = Color.GRAY;
        renderer.axisColor = Color.GRAY;
        renderer.labelColor = Color.GRAY;
        renderer.tickColor = Color.GRAY;
        renderer.gridColor = Color.GRAY;
        int color;
        // API 31 adds the system accent palette used here; older versions take the app's teal
        // color.
        if (Build.VERSION.SDK_INT >= 31) {
            color = context.getResources().getColor(android.R.color.system_accent1_100);
        } else {
            color = context.getResources().getColor(ColorResources.primary_color_teal);
        }
        // The area fill keeps the accent's RGB with two thirds of its alpha, e.g. alpha 255 gives
        // 510 / 3 = 170.
        int alpha = (Color.alpha(color) * 2) / 3;
        LineChartRenderer currentRenderer = lineChartRenderer;
        if (currentRenderer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLineChartRenderer");
            throw null;
        }
        currentRenderer.chartAreaLineColor = color;
        currentRenderer.chartAreaColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Sets the same three fields as the (long, Object, int) constructor, with the arguments in
     * another order.
     */
    public BitTrie(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
