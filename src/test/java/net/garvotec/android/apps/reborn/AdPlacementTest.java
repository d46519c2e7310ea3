/*
 * Robolectric tests of how the main screen's ads and pro badge follow the user's purchases, of the
 * device filter for native placements, and of the paid-only dialog's rewarded-ad state. Purchase
 * tests feed a purchase into the app's purchase manager through answerPurchase. They then either
 * start a fresh main screen or, having started one first, idle the looper so the answer reaches
 * it. The BillingManager instance is reset after each test, and every check reads view visibility
 * after the main looper has been idled.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.test.core.app.ApplicationProvider;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.garvotec.android.apps.reborn.activities.AddWidgetActivity;
import net.garvotec.android.apps.reborn.beta.RebornBatteryWidgetApplication;
import net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta;
import net.garvotec.android.commons.ads.filters.AdPlacementExtensionsKt;
import net.garvotec.android.commons.ads.filters.CompactLayoutFilter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AdPlacement;
import unnamed.AppFeatures;
import unnamed.BillingManager;
import unnamed.NoRewardedAd;
import unnamed.SharedUtils;
import unnamed.StringResources;
import unnamed.ViewIds;

/**
 * The main screen's banner placement, from the app's start; its gate on the full version; the
 * placement filter that keeps the native banner off compact layouts; the rewarded ad of the paid-only
 * dialog, which the stand-in never fills.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementTest {

    private static MainActivityBeta startMainScreen() {
        RebornBatteryWidgetApplication app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity is the one the package's launch intent opens; setup drives it through
        // create, start, resume and making it visible.
        MainActivityBeta main = Robolectric.buildActivity(MainActivityBeta.class, launch).setup().get();
        // The looper is idled twice before returning, so that UI work posted during startup has
        // run before any assertion.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Play Billing's answer, as this test's own call: the user's purchase of one product. */
    static void answerPurchase(int sku, int purchaseState) throws Exception {
        RebornBatteryWidgetApplication app = ApplicationProvider.getApplicationContext();
        // productId is the string the sku resource resolves to, and purchaseState goes in raw; the
        // tests pass 4 for pending and 0 for purchased.
        String json = "{\"orderId\":\"GPA.0\",\"packageName\":\"" + app.getPackageName() + "\",\"productId\":\""
                + app.getString(sku) + "\",\"purchaseTime\":1,\"purchaseState\":"
                + purchaseState + ",\"purchaseToken\":\"token\",\"acknowledged\":true}";
        // Delivered as an OK query response with an empty signature, as if a purchase query had
        // just returned this one purchase.
        app.getPurchaseManager().onQueryPurchasesResponse(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase(json, "")));
    }

    @After
    public void forgetPurchases() {
        // Clears the shared instance, so each test starts without what an earlier test set up.
        BillingManager.Companion.setInstance(null);
    }

    @Test
    public void bannerAsksTheStandInAndTheScreenLaysOutWithoutAd() {
        MainActivityBeta main = startMainScreen();
        ViewGroup container = main.findViewById(ViewIds.adContainerAbove);
        // The container itself stays visible while none of its children show.
        assertEquals(View.VISIBLE, container.getVisibility());
        AdView banner = null;
        // Every child must be hidden, and the loop also picks out the AdView among them.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            assertEquals("no placement shows without an ad", View.GONE, child.getVisibility());
            if (child instanceof AdView) {
                banner = (AdView) child;
            }
        }
        assertNotNull("the banner placement was configured", banner);
        assertEquals(main.getString(StringResources.admob_main_activity_ad_unit_id), banner.getAdUnitId());
        // The assertion message treats an attached listener as the sign that a load was requested.
        assertNotNull("a load was asked of the stand-in", banner.getAdListener());
        // The rest of the layout, here the bottom navigation, still shows with no ad in it.
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.bottomNavigation).getVisibility());
    }

    @Test
    public void onlyACompletedPurchaseOfTheFullVersionHidesAdsAndBadge() throws Exception {
        answerPurchase(StringResources.sku_platinum_edition, 4); // pending: not paid yet
        // A new screen is started after each answer, so each screen reads the purchase state as it
        // stood at its start.
        MainActivityBeta pending = startMainScreen();
        assertEquals(View.VISIBLE, pending.findViewById(ViewIds.adContainerAbove).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(ViewIds.proBadgeView).getVisibility());

        answerPurchase(StringResources.sku_platinum_edition, 0); // purchased
        MainActivityBeta paid = startMainScreen();
        // The paid screen's license state must accept the PLATINUM feature before its ads and
        // badge are checked.
        assertTrue(paid.inAppPurchasesInfoViewModel.currentLicenseState().accepts(AppFeatures.PLATINUM));
        assertEquals(View.GONE, paid.findViewById(ViewIds.adContainerAbove).getVisibility());
        assertEquals(View.GONE, paid.findViewById(ViewIds.proBadgeView).getVisibility());
    }

    @Test
    public void noAdsPurchaseRemovesTheBannerButNotTheBadge() throws Exception {
        answerPurchase(StringResources.sku_no_ads, 0);
        MainActivityBeta main = startMainScreen();
        // The no-ads product hides the ad container alone; the badge stays.
        assertEquals(View.GONE, main.findViewById(ViewIds.adContainerAbove).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.proBadgeView).getVisibility());
    }

    @Test
    public void purchaseKnownAfterStartHidesTheBannerAndUnbindsIt() throws Exception {
        // The screen starts unpaid, so an ad container is bound first.
        MainActivityBeta main = startMainScreen();
        assertNotNull(main.getAdContainer());
        answerPurchase(StringResources.sku_platinum_edition, 0);
        // Idling lets the purchase answer reach the running screen.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, main.findViewById(ViewIds.adContainerAbove).getVisibility());
        // After the purchase the screen hands back no container, not merely a hidden one.
        assertNull("no banner is loaded any more", main.getAdContainer());
        assertEquals(View.GONE, main.findViewById(ViewIds.proBadgeView).getVisibility());
    }

    @Test
    public void compactLayoutsDropTheNativeBanner() {
        RebornBatteryWidgetApplication app = ApplicationProvider.getApplicationContext();
        // The filter keeps the list's order, so a single-banner result is compared as a one-item
        // list.
        List<AdPlacement> placements = Arrays.asList(AdPlacement.MAIN_ACTIVITY_NATIVE, AdPlacement.MAIN_ACTIVITY);
        List<AdPlacement> bannerOnly = Collections.singletonList(AdPlacement.MAIN_ACTIVITY);
        RuntimeEnvironment.setQualifiers("w411dp-h800dp-port");
        // A 411dp-wide portrait screen keeps both placements.
        assertEquals(placements, AdPlacementExtensionsKt.filterPlacementsForDevice(placements, app, new CompactLayoutFilter()));
        RuntimeEnvironment.setQualifiers("w360dp-h800dp-port");
        // At 360dp wide, the native placement is dropped.
        assertEquals(bannerOnly, AdPlacementExtensionsKt.filterPlacementsForDevice(placements, app, new CompactLayoutFilter()));
        RuntimeEnvironment.setQualifiers("w800dp-h400dp-land");
        // In landscape with 400dp of height, it is dropped as well.
        assertEquals(bannerOnly, AdPlacementExtensionsKt.filterPlacementsForDevice(placements, app, new CompactLayoutFilter()));
        // The qualifiers return to the first case, so only the font scale of 1.3 differs and alone
        // drops the native placement.
        RuntimeEnvironment.setQualifiers("w411dp-h800dp-port");
        RuntimeEnvironment.setFontScale(1.3f);
        assertEquals(bannerOnly, AdPlacementExtensionsKt.filterPlacementsForDevice(placements, app, new CompactLayoutFilter()));
    }

    @Test
    public void paidOnlyDialogGetsNoRewardedAdFromTheStandIn() {
        // The widget configuration screen is opened for widget id 7, marked as added from the app.
        Intent intent = new Intent().putExtra("appWidgetId", 7).putExtra("addedFromTheApp", true);
        AddWidgetActivity screen = Robolectric.buildActivity(AddWidgetActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        SharedUtils.showPaidOnlyFeatureDialog(screen);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The screen's state holds NoRewardedAd, since no rewarded ad loaded.
        assertEquals(NoRewardedAd.INSTANCE, screen.getState().getValue());
        // The dialog shows the load-failed row and hides both the watch button and the loading
        // row.
        assertEquals(View.VISIBLE, dialog.findViewById(ViewIds.llRewardedAdLoadingFailed).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(ViewIds.btnWatchAd).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(ViewIds.llRewardedAdIsLoading).getVisibility());
    }
}
