/*
 * Runs the widget providers the way a widget host would. bind() registers ids with the shadow
 * AppWidgetManager, and saveConfig() writes a WidgetInfo into the preferences the app reads.
 * deliver() builds the receiver the manifest declares, hands it the broadcast and idles the main
 * looper. update() and shown() read back the views the manager holds for an id. configure() starts
 * the configuration activity named in the provider's XML, and pick() drives the colour picker and
 * returns its result to the caller. The tests cover level display, resize and delete handling, tap
 * actions, saved colour and tap choices, preset palettes and a locked paid colour.
 */
package net.garvotec.android.apps.reborn;

import static net.garvotec.android.apps.reborn.TestViews.all;
import static net.garvotec.android.apps.reborn.TestViews.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import net.garvotec.android.apps.reborn.activities.AddWidgetActivity;
import net.garvotec.android.apps.reborn.activities.MyPercentColorPickingActivity;
import net.garvotec.android.apps.reborn.activities.PopUpSettingsActivity;
import net.garvotec.android.apps.reborn.activities.TorchActivity;
import net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta;
import net.garvotec.android.apps.reborn.service.BatteryChartWidgetProvider;
import net.garvotec.android.apps.reborn.service.BatteryWidgetProvider;
import net.garvotec.android.apps.reborn.service.battery.UpdateService;
import net.garvotec.android.commons.colors.ColorPickerActivity;
import net.garvotec.android.commons.circularpercentcolorselector.PercentColorsPickingActivity;
import net.garvotec.android.commons.colors.views.ColorPickerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.SharedUtils;
import unnamed.ViewIds;
import unnamed.WidgetClickAction;
import unnamed.WidgetConfigs;
import unnamed.WidgetInfo;
import unnamed.BillingManager;

/** The home-screen widgets as the widget host runs them, and their configuration screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    /**
     * Each bind takes the next id starting at 1; JUnit creates a new instance for each test, so
     * ids restart with every test.
     */
    private int nextId = 1;

    @Test
    public void widgetShowsTheBroadcastLevelKeepsItsSizeAndDropsItsConfigWhenDeleted() throws Exception {
        int id = bind(BatteryWidgetProvider.class);
        saveConfig(id, new WidgetInfo());
        Bitmap low = update(BatteryWidgetProvider.class, id, 10);
        // the service is not running: the widget is wrapped in the view whose tap restarts it
        android.app.Application app = (android.app.Application) context;
        // The loop body is empty on purpose: it drains the services recorded so far, so the next
        // started service can only come from the tap.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        // getViewFor returns the views the shadow manager applied for this id; tapping their error
        // image must start UpdateService.
        shadowOf(manager).getViewFor(id).findViewById(ViewIds.widget_error_image).performClick();
        assertEquals(UpdateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Bitmap high = update(BatteryWidgetProvider.class, id, 90);
        // Levels 10 and 90 must produce different ring bitmaps, so the ring follows the broadcast
        // level.
        assertFalse(low.sameAs(high));

        // The stored size must be the min width (100) and the max height (300); the other two
        // options use different values (200, 150), so storing them would fail the checks below.
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 100);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 200);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 150);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 300);
        deliver(BatteryWidgetProvider.class, new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, size));
        WidgetInfo resized = WidgetConfigs.getWidgetInfo(context, id);
        assertEquals(100, resized.width);
        assertEquals(300, resized.height);

        deliver(BatteryWidgetProvider.class, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // Deleting the widget removes its saved config, so the lookup returns null.
        assertNull(WidgetConfigs.getWidgetInfo(context, id));
    }

    @Test
    public void aTapStartsTheConfiguredAction() throws Exception {
        Intent powerUsage = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "PowerUsageSummary";
        // Makes the power usage summary intent resolve to an activity in the shadow package
        // manager, so the TOP_BATTERY_CONSUMERS tap has a target.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(powerUsage, settings);
        int id = bind(BatteryWidgetProvider.class);
        // One widget id is reused for every action: each action is saved, the update is reapplied,
        // then the tap's started intent is popped and checked.
        for (WidgetClickAction action : WidgetClickAction.values()) {
            WidgetInfo info = new WidgetInfo();
            info.onClickAction = action;
            saveConfig(id, info);
            update(BatteryWidgetProvider.class, id, 50);
            shown(id).findViewById(ViewIds.widgetImage).performClick();
            Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
            // target is null for an intent without an explicit component; the default branch
            // requires that for every action not listed.
            String target = started.getComponent() == null ? null : started.getComponent().getClassName();
            switch (action) {
                case SHOW_CONFIGURATION:
                    assertEquals(AddWidgetActivity.class.getName(), target);
                    assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
                    break;
                case POPUP_SETTINGS_WINDOW:
                    assertEquals(PopUpSettingsActivity.class.getName(), target);
                    break;
                case SHOW_BATTERY_INFO:
                case SHOW_DISCHARGING_CHART:
                    assertEquals(MainActivityBeta.class.getName(), target);
                    assertEquals(action == WidgetClickAction.SHOW_BATTERY_INFO ? "Battery Info" : "Chart Tab",
                            started.getStringExtra("extra.TabToShow"));
                    break;
                case TOP_BATTERY_CONSUMERS:
                    assertEquals(powerUsage.getAction(), started.getAction());
                    break;
                case START_TORCH:
                    assertEquals(TorchActivity.class.getName(), target);
                    break;
                default:
                    assertNull(target);
            }
        }
    }

    @Test
    public void chartWidgetIsConfiguredWithAPickedBackground() throws Exception {
        int id = bind(BatteryChartWidgetProvider.class);
        Activity activity = configure(BatteryChartWidgetProvider.class, id);
        // Assertions compare against the colour the picker returned, not the requested value.
        int picked = pick(activity, ViewIds.colorOptionBackgroundContent, ViewIds.colorOptionBackground, 0xFF123456);
        activity.findViewById(ViewIds.add_widget_fab_confirm).performClick();

        assertEquals(picked, WidgetConfigs.getWidgetInfo(context, id).chartBackgroundColor);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // the saved config reaches the widget through the update service
        Intent update = shadowOf((android.app.Application) context).getNextStartedService();
        // Skips started services that lack the widget-id list extra until the update request for
        // the configured widget is found.
        while (!update.hasExtra(UpdateService.EXTRA_WIDGET_IDS)) {
            update = shadowOf((android.app.Application) context).getNextStartedService();
        }
        assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
        // Robolectric only records the start, so the service is created and run by hand;
        // startCommand(0, 1) passes flags 0 and start id 1.
        Robolectric.buildService(UpdateService.class, update).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        ImageView background = shown(id).findViewById(ViewIds.chartBkgImg);
        // The top-left pixel of the chart background bitmap must be exactly the picked colour.
        assertEquals(picked, ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void batteryWidgetIsConfiguredWithAPickedRingColourAndTapAction() throws Exception {
        int id = bind(BatteryWidgetProvider.class);
        Activity activity = configure(BatteryWidgetProvider.class, id);
        int picked = pick(activity, ViewIds.addWidgetBatteryRemainingContent, ViewIds.colorOption, 0xFF00FF00);
        Spinner spinner = activity.findViewById(ViewIds.spinnerOnClickAction);
        // Calls the spinner's listener directly with the enum ordinal as the position, which
        // relies on the spinner listing the actions in enum order.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, WidgetClickAction.START_TORCH.ordinal(), 0);
        activity.findViewById(ViewIds.add_widget_fab_confirm).performClick();

        WidgetInfo saved = WidgetConfigs.getWidgetInfo(context, id);
        assertEquals(picked, saved.progressColor);
        assertEquals(WidgetClickAction.START_TORCH, saved.onClickAction);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void paidDropShadowColourLeavesTheRingColoursAlone() throws Exception {
        // The purchase answer is set before the configuration screen opens; the finally block sets
        // the BillingManager instance back to null so the purchase does not carry into other
        // tests.
        AdPlacementTest.answerPurchase(unnamed.StringResources.sku_platinum_edition, 0);
        try {
            int id = bind(BatteryWidgetProvider.class);
            Activity activity = configure(BatteryWidgetProvider.class, id);
            int picked = pick(activity, ViewIds.addWidgetDropShadowContent, ViewIds.colorOptionDropShadow, 0xFF123456);
            activity.findViewById(ViewIds.add_widget_fab_confirm).performClick();

            WidgetInfo saved = WidgetConfigs.getWidgetInfo(context, id);
            assertEquals(picked, saved.shadowColor);
            // Choosing a drop-shadow colour must not switch the widget to the colour-by-level
            // table.
            assertFalse(saved.useLevelTable);
        } finally {
            BillingManager.Companion.setInstance(null);
        }
    }

    @Test
    public void coloursByLevelReturnAPresetPaletteThroughTheUpButton() throws Exception {
        Activity activity = configure(BatteryWidgetProvider.class, bind(BatteryWidgetProvider.class));
        activity.findViewById(ViewIds.colorTable).performClick();
        // The colour-table tap starts the percent colour picker for a result; the recorded request
        // is used to build that activity.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        MyPercentColorPickingActivity picker = Robolectric.buildActivity(MyPercentColorPickingActivity.class, request.intent).setup().get();
        assertNotNull(picker.getSupportActionBar());
        assertNotNull(shadowOf(picker).getOptionsMenu().findItem(ViewIds.cpcs_menu_preset_themes));

        shadowOf(picker).clickMenuItem(ViewIds.cpcs_menu_preset_themes);
        AlertDialog presets = (AlertDialog) ShadowDialog.getLatestDialog();
        // Chooses position 1, the second preset, so the returned palette must be
        // PRESET_PALETTES[1].
        presets.getListView().performItemClick(null, 1, 1);
        // The Up button must finish the picker with RESULT_OK and the chosen palette, not cancel
        // it.
        shadowOf(picker).clickMenuItem(android.R.id.home);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(PercentColorsPickingActivity.PRESET_PALETTES[1],
                shadowOf(picker).getResultIntent().getStringExtra(PercentColorsPickingActivity.EXTRA_COLOR_PALETTE));
    }

    @Test
    public void paidColourStaysLockedWithoutPurchaseOrRewardedAd() throws Exception {
        int id = bind(BatteryWidgetProvider.class);
        Activity activity = configure(BatteryWidgetProvider.class, id);
        View innerText = activity.findViewById(ViewIds.addWidgetInnerTextContent).findViewById(ViewIds.colorOptionInnerText);
        // The inner-text colour carries the paid marker, so it should be locked for an unpaid
        // user.
        assertEquals(View.VISIBLE, innerText.findViewById(ViewIds.paidOptionMarker).getVisibility());
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        innerText.findViewById(ViewIds.colorFrame).performClick();
        ShadowLooper.idleMainLooper();
        // While the feature is locked, the tap starts no picker and opens the unlock dialog
        // instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // the ad stand-in loads no ad, so watching one unlocks nothing
        ((Button) dialog.findViewById(ViewIds.btnWatchAd)).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(SharedUtils.isPaidFeatureLocked(activity));
        // A second tap after the failed ad still starts no picker.
        innerText.findViewById(ViewIds.colorFrame).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * What the widget shows on top: the host reapplies each update onto the views it has, and the
     * "service not running" wrapper adds the new views on top of the earlier ones.
     */
    private View shown(int id) {
        View root = shadowOf(manager).getViewFor(id);
        ViewGroup content = root.findViewById(ViewIds.content);
        // Without a content container the root itself is shown; otherwise the last child is the
        // most recent update, for example index 1 after two updates under the wrapper.
        return content == null ? root : content.getChildAt(content.getChildCount() - 1);
    }

    private int bind(Class<?> provider) {
        int id = nextId++;
        // Links the id to the provider's component, so getViewFor and the provider's updates use
        // the same id.
        shadowOf(manager).bindAppWidgetId(id, new ComponentName(context, provider));
        return id;
    }

    private void saveConfig(int id, WidgetInfo info) {
        // Opens the same preferences file WidgetConfigs reads, and commit() writes it
        // synchronously, so the provider sees the config on the next broadcast.
        android.content.SharedPreferences.Editor edit =
                context.getSharedPreferences(WidgetConfigs.PREFS_NAME, Context.MODE_MULTI_PROCESS).edit();
        WidgetInfo.save(edit, id, info);
        edit.commit();
    }

    /** Sends a battery level, then the host's update; returns the ring the widget shows. */
    private Bitmap update(Class<?> provider, int id, int level) throws Exception {
        // Sticky, so a later registerReceiver for ACTION_BATTERY_CHANGED returns this intent;
        // scale 100 makes the level a percentage directly.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", 100).putExtra("present", true));
        deliver(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        ImageView ring = shown(id).findViewById(ViewIds.widgetImage);
        return ((BitmapDrawable) ring.getDrawable()).getBitmap();
    }

    /** Delivers a broadcast to the receiver the manifest declares, as the system does. */
    private void deliver(Class<?> provider, Intent intent) throws Exception {
        ActivityInfo info = receiver(provider);
        // Creates a fresh receiver for each broadcast from the class the manifest names, using its
        // no-argument constructor.
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(info.name).getDeclaredConstructor().newInstance();
        receiver.onReceive(context, intent.setComponent(new ComponentName(context, provider)));
        ShadowLooper.idleMainLooper();
    }

    private ActivityInfo receiver(Class<?> provider) throws Exception {
        // GET_META_DATA loads the receiver's meta-data, which loadXmlMetaData needs to find the
        // appwidget-provider XML.
        return context.getPackageManager().getReceiverInfo(new ComponentName(context, provider), PackageManager.GET_META_DATA);
    }

    /** Starts the configure activity named in the provider's appwidget-provider XML. */
    private Activity configure(Class<?> provider, int id) throws Exception {
        XmlResourceParser xml = receiver(provider).loadXmlMetaData(context.getPackageManager(),
                AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        // The loop body is empty on purpose: it skips the document start and moves to the first
        // start tag, the provider element.
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        // The configure attribute is read in the Android namespace and holds the configuration
        // activity's class name.
        String configure = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(context, configure)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(configure);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps a colour option, picks the colour in the colour picker and hands its result back. */
    private int pick(Activity activity, int section, int option, int color) {
        // Ids are looked up inside section and then inside option, so a colorFrame with the same
        // id in another section is not matched.
        activity.findViewById(section).findViewById(option).findViewById(ViewIds.colorFrame).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ColorPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        ColorPickerActivity picker = Robolectric.buildActivity(ColorPickerActivity.class, request.intent).setup().get();
        // Sets the colour through the view's listener field, as a drag on the picker would.
        find(picker.getWindow().getDecorView(), ColorPickerView.class).colorListener.onColorChanged(color);
        for (View v : all(picker.getWindow().getDecorView())) {
            // The OK button is found by the platform's OK string, and every button with that text
            // is clicked.
            if (v instanceof Button && ((Button) v).getText().toString().equals(picker.getString(android.R.string.ok))) {
                v.performClick();
            }
        }
        Intent result = shadowOf(picker).getResultIntent();
        // Delivers the picker's result to the configuration activity as its activity result,
        // matched by the original request intent.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), result);
        // Returns 0 if the picker's result carries no selected colour.
        return result.getIntExtra("selected.color", 0);
    }
}
