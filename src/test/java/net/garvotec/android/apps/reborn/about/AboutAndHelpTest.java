/*
 * Drives the main screen's overflow menu, the background-work tips banner and several support
 * screens under Robolectric, then checks which activity, dialog, toast, log entry or intent each
 * action produces. Tests begin from the package's launch activity via startMain. clickMenu and
 * open chain one screen to the next: the intent a screen started is checked and then used to build
 * the following screen. Some tests change Build.VERSION.SDK_INT through setSdk or switch on the
 * hide-tips preference, and the @After method puts both back before the next test.
 */
package net.garvotec.android.apps.reborn.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import net.garvotec.android.commons.appbase.AppInfo;
import net.garvotec.android.commons.appbase.OpenSourceLibrary;
import net.garvotec.android.commons.appbase.activity.LiVeActivity;
import net.garvotec.android.commons.appbase.activity.abouttheapp.AboutTheAppActivity;
import net.garvotec.android.commons.appbase.activity.sendlog.SendLogActivity;
import net.garvotec.android.commons.appbase.activity.terminationreason.ExitReasonsActivity;
import net.garvotec.android.commons.backgroundservicesupport.BackgroundWorkTipsActivity;
import net.garvotec.android.commons.i18n.ui.I18nRatingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import unnamed.PreferenceStore;
import unnamed.ServiceRegistry;
import unnamed.StringResources;
import unnamed.ViewIds;

/** The about, help and support jobs, each reached from the app's start through the main overflow menu. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndHelpTest {

    /**
     * Runs after every test, so a test that lowered the level or hid the tips leaves API 35
     * (VANILLA_ICE_CREAM) and the preference switched off for the next one.
     */
    @After
    public void clearProperty() {
        setSdk(Build.VERSION_CODES.VANILLA_ICE_CREAM);
        PreferenceStore.setEnabled(StringResources.pref_key_hide_background_reliability_tips, false);
    }

    /**
     * Starts the screen the system would open: it asks the package manager for the package's
     * launch intent, loads the class named by its component, and runs it through setup(), which
     * covers create, start, resume and visible. A class that cannot be loaded ends the test with
     * ClassNotFoundException.
     */
    private static Activity startMain() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Clicks the item of the activity's options menu and returns the activity started by it. */
    private static Intent clickMenu(Activity activity, int itemId) {
        // The shadow passes the id to the activity's onOptionsItemSelected, as a real menu tap
        // would.
        shadowOf(activity).clickMenuItem(itemId);
        // Lets anything the click posted to the main thread run before the started intent is read.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // returns the following one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks that the started intent names exactly the expected class, then builds that class from
     * the same intent so its extras reach the new screen.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("an activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aboutTheAppShowsItsInfoAndOpensSendLogAndExitReasons() throws Exception {
        AboutTheAppActivity about = open(AboutTheAppActivity.class,
                clickMenu(startMain(), ViewIds.activity_main_overflow_menu_about_the_app));
        // getAppName yields a string resource id, so it is resolved with getString before the
        // comparison.
        assertEquals(about.getString(ServiceRegistry.get(AppInfo.class).getAppName()), about.binding.appName.getText().toString());
        // The version line is the formatted resource with "1.0" as its argument.
        assertEquals(about.getString(StringResources.about_the_app_version, "1.0"), about.binding.version.getText().toString());
        OpenSourceLibrary[] libraries = ServiceRegistry.get(AppInfo.class).getOpenSourceLibraries();
        LinearLayout rows = about.binding.librariesContainer;
        // One row is added per declared library, but only the first row's name is compared.
        assertEquals(libraries.length, rows.getChildCount());
        TextView firstName = rows.getChildAt(0).findViewById(ViewIds.appbase_list_of_opensource_libs_library_name);
        assertEquals(libraries[0].getLibraryName(), firstName.getText().toString());
        // This id is kept for two later checks: the logged report must contain it, and the shared
        // text must equal it.
        String id = about.binding.crashlyticsId.getText().toString();
        assertFalse(id.isEmpty());

        SendLogActivity sendLog = open(SendLogActivity.class, clickMenu(about, ViewIds.appbase_activity_about_the_app_menu_send_log));
        // Sending the log writes a SendLogActivity.ForcedLogException under the tag
        // "ErrorReporter" with the id in its message, then shows the success toast.
        sendLog.findViewById(ViewIds.btnSendLog).performClick();
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream().anyMatch(log ->
                log.throwable instanceof SendLogActivity.ForcedLogException && log.msg.contains(id)));
        assertEquals(sendLog.getString(unnamed.StringResources.activity_send_log_success_message), ShadowToast.getTextOfLatestToast());
        sendLog.findViewById(ViewIds.btnSendCrashlyticsId).performClick();
        // The share button starts a chooser, and the actual ACTION_SEND intent travels inside it
        // as EXTRA_INTENT.
        Intent chooser = shadowOf(sendLog).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(id, send.getStringExtra(Intent.EXTRA_TEXT));

        ActivityManager activityManager = (ActivityManager) about.getSystemService(Context.ACTIVITY_SERVICE);
        // Seeds exactly one exit record into the shadow ActivityManager before the screen opens,
        // so the list it reads has one item and the email text carries this description.
        shadowOf(activityManager).addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setReason(ApplicationExitInfo.REASON_LOW_MEMORY).setDescription("killed for memory").setTimestamp(1000L).build());
        ExitReasonsActivity exitReasons = open(ExitReasonsActivity.class, clickMenu(about, ViewIds.appbase_activity_about_the_app_menu_exit_reasons));
        RecyclerView list = exitReasons.findViewById(ViewIds.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        exitReasons.findViewById(ViewIds.btnSendByEmail).performClick();
        // The email button also goes through a chooser, so the mail intent is unwrapped from
        // EXTRA_INTENT.
        Intent mail = shadowOf(exitReasons).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("killed for memory"));
        assertEquals(exitReasons.getString(unnamed.StringResources.activity_app_exit_info_title), exitReasons.getTitle().toString());
    }

    @Test
    public void rateTranslationWithoutProjectIdOpensNothing() throws Exception {
        AppInfo info = ServiceRegistry.get(AppInfo.class);
        // Re-registers AppInfo as a copy that keeps every field except the four after the
        // translation web URL, which become null. As the logged message below shows, this leaves
        // the project id undefined.
        ServiceRegistry.register(AppInfo.class, ignored -> new AppInfo(info.getAppName(), info.getIntroYear(),
                info.getOpenSourceLibraries(), info.getFaqUrl(), info.getTranslationWebUrl(), null, null, null, null,
                info.getI18nRatingServer()));
        Activity main = startMain();
        // Calls onOptionsItemSelected directly with a RoboMenuItem so its return value can be
        // checked. It must return false, start no activity and log "Project ID not defined in app
        // info.".
        assertFalse(main.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(ViewIds.activity_main_overflow_menu_rate_translation)));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream().anyMatch(log -> log.msg.equals("Project ID not defined in app info.")));
    }

    @Test
    public void helpWithTranslationShowsTheTranslationAddress() throws Exception {
        Activity main = startMain();
        // This item opens a dialog rather than an activity, so the returned intent is ignored and
        // the latest dialog is read instead.
        clickMenu(main, ViewIds.activity_main_overflow_menu_help_with_translation);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // android.R.id.message is the AlertDialog's message view; its text must include
        // getTranslationWebUrl().
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains(ServiceRegistry.get(AppInfo.class).getTranslationWebUrl()));
    }

    @Test
    public void myOtherAppsOpensTheStoreSearchOrElseTheWeb() throws Exception {
        Activity main = startMain();
        // Until checkActivities is turned on, the shadow application starts any intent without
        // checking that something can handle it, so the market: intent goes through.
        Intent store = clickMenu(main, ViewIds.activity_main_overflow_menu_my_other_apps);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());

        // Without a store app only the web address can be opened.
        Application application = ApplicationProvider.getApplicationContext();
        // From here on, an intent that nothing resolves is refused with ActivityNotFoundException.
        // Only intents registered through addResolveInfoForIntent still resolve.
        shadowOf(application).checkActivities(true);
        // The registered intent must equal the one the screen builds, because resolve info is
        // matched per intent. With the fake browser, only this http address has a handler.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:\"Example Publisher\""));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(web, browser);
        // The second click falls back to the web address: scheme http, host play.google.com.
        Intent opened = clickMenu(main, ViewIds.activity_main_overflow_menu_my_other_apps);
        assertEquals("http", opened.getData().getScheme());
        assertEquals("play.google.com", opened.getData().getHost());
    }

    @Test
    public void tipsBannerAndTipsScreenFireEachTipsAction() throws Exception {
        setSdk(33);
        Activity main = startMain();
        // The banner shows at API 33 with default settings and the hide preference off.
        View banner = main.findViewById(ViewIds.bssTips);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's show button starts the tips screen; open builds it from that intent for the
        // list checks below.
        banner.findViewById(ViewIds.btnShow).performClick();
        BackgroundWorkTipsActivity tipsScreen = open(BackgroundWorkTipsActivity.class, shadowOf(main).getNextStartedActivity());
        // The menu item leads to the same screen; only the started class is compared, and nothing
        // is built.
        assertEquals(BackgroundWorkTipsActivity.class.getName(),
                clickMenu(main, ViewIds.bss_library_menu_item_application_reliability_tips).getComponent().getClassName());

        // API 33: the battery optimization tip through the app's details, and the makers' page,
        // which counts as done and so has no fix button.
        RecyclerView list = tipsScreen.findViewById(ViewIds.recyclerView);
        // A RecyclerView creates child views only after measure and layout. A 1080 x 1920 area
        // gives both tips a row, so getChildCount counts 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        // The first row's fix button opens the app-details settings, with this package as a
        // package: URI.
        list.getChildAt(0).findViewById(ViewIds.bFix).performClick();
        Intent fix = shadowOf(tipsScreen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, fix.getAction());
        assertEquals(Uri.parse("package:" + main.getPackageName()), fix.getData());
        // The second row is the tip that counts as done, so its fix button is GONE.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(ViewIds.bFix).getVisibility());
    }

    @Test
    public void tipsFollowTheApiLevelAndHideOnceResolved() throws Exception {
        // At API 30 the first tip's fix opens the battery-optimization exemption list instead of
        // the app-details page used at API 33.
        setSdk(30);
        Activity main = startMain();
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.bssTips).getVisibility());
        // Built without an intent, since only its list is read.
        BackgroundWorkTipsActivity tipsScreen = Robolectric.buildActivity(BackgroundWorkTipsActivity.class).setup().get();
        RecyclerView list = tipsScreen.findViewById(ViewIds.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(ViewIds.bFix).performClick();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(tipsScreen).getNextStartedActivity().getAction());

        // A freshly started main screen is needed because the existing one keeps its banner state.
        // Once the power manager reports the package as exempt, the new screen hides the banner.
        shadowOf(main.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(main.getPackageName(), true);
        assertEquals(View.GONE, startMain().findViewById(ViewIds.bssTips).getVisibility());
        // From API 35 no battery optimization tip applies, and the makers' page counts as done.
        shadowOf(main.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(main.getPackageName(), false);
        setSdk(35);
        assertEquals(View.GONE, startMain().findViewById(ViewIds.bssTips).getVisibility());
    }

    @Test
    public void tipsBannerHidesWhenDismissedOrTurnedOff() throws Exception {
        setSdk(33);
        View banner = startMain().findViewById(ViewIds.bssTips);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Dismissing hides the banner at once on the same screen.
        banner.findViewById(ViewIds.btnDimiss).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        // With the preference on, even a new start hides the banner; @After switches it back off.
        PreferenceStore.setEnabled(StringResources.pref_key_hide_background_reliability_tips, true);
        assertEquals(View.GONE, startMain().findViewById(ViewIds.bssTips).getVisibility());
    }

    /** The tips read the API level when they are asked, so a test may set it for its own run. */
    private static void setSdk(int level) {
        // SDK_INT is a static final field, which ReflectionHelpers overwrites anyway. The tests
        // use levels 30, 33 and 35.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    @Test
    public void liveScreenShowsTheIdAndOpensSendLog() {
        // Built on its own rather than reached from a menu.
        LiVeActivity live = Robolectric.buildActivity(LiVeActivity.class).setup().get();
        TextView label = live.findViewById(unnamed.R.id.label);
        assertFalse(label.getText().toString().isEmpty());
        // The first button must start SendLogActivity, carrying the label's text unchanged as
        // EXTRA_TEXT.
        live.findViewById(unnamed.R.id.firstButton).performClick();
        Intent sendLog = shadowOf(live).getNextStartedActivity();
        assertEquals(new ComponentName(live, SendLogActivity.class), sendLog.getComponent());
        assertEquals(label.getText().toString(), sendLog.getStringExtra(Intent.EXTRA_TEXT));
    }
}
