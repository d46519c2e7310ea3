/*
 * Starts the main activity from the app's launch intent and checks, for an unpaid user, that the
 * pro badge is visible and the offer banner is gone. It then checks that both the overflow item
 * and the badge start the upgrade activity with a source extra naming them. Next it builds the
 * upgrade activity from the intent the offer notification would use. That screen must show the
 * error panel and list three products with platinum first, hide the offer card and be in the
 * Failed state. Starting a purchase must return 0 and start nothing. openedFrom() is the shared
 * check on the next recorded start.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.test.core.app.ApplicationProvider;
import kotlinx.datetime.LocalDate;
import net.garvotec.android.apps.reborn.beta.RebornBatteryWidgetApplication;
import net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta;
import net.garvotec.android.apps.reborn.beta.activities.UpgradeAppActivity;
import net.garvotec.android.commons.licensing.upgradeactivity.view.ModernInAppProductView;
import net.garvotec.android.commons.ltoengine.Offer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AppFeatures;
import unnamed.Dispatcher;
import unnamed.OfferType;
import unnamed.StringResources;
import unnamed.UpgradeScreenState;
import unnamed.ViewIds;

/**
 * From the app's start, the upgrade screen opens from the overflow item, the pro badge and the offer
 * notification (the offer banner: OfferBannerTest); with no Play Store it shows the error panel and
 * nothing is owned.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeScreenTest {

    private static String openedFrom(ShadowActivity main) {
        // Pops the next recorded started intent, so each call sees only what was started after the
        // previous call; the source extra is null if the intent lacks it.
        Intent intent = main.getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(UpgradeAppActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("UpgradeActivity.extras.SOURCE");
    }

    @Test
    public void opensFromEachEntryAndShowsBillingUnavailable() {
        RebornBatteryWidgetApplication app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivityBeta main = Robolectric.buildActivity(MainActivityBeta.class, launch).setup().get();
        // Runs tasks the start posted, so any activity they launch is recorded before the queue is
        // drained.
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(main);
        // The loop body is empty on purpose: each call pops one recorded intent, so this empties
        // the queue and the entry-point checks see only their own starts.
        while (shadow.getNextStartedActivity() != null) {
            // what the start itself opened
        }
        // Unpaid: the badge shows, and no offer banner without prices.
        assertFalse(main.inAppPurchasesInfoViewModel.currentLicenseState().accepts(AppFeatures.PLATINUM));
        assertEquals(View.GONE, main.findViewById(ViewIds.limitedTimeOfferBannerView).getVisibility());
        View badge = main.findViewById(ViewIds.proBadgeView);
        assertEquals(View.VISIBLE, badge.getVisibility());

        shadow.clickMenuItem(ViewIds.activity_main_overflow_menu_buy_pro);
        assertEquals("overflow_menu", openedFrom(shadow));
        // The badge is tapped only after the overflow start was popped, so a source of "pro_badge"
        // cannot come from the menu click.
        badge.performClick();
        assertEquals("pro_badge", openedFrom(shadow));
        // An XMAS offer on the platinum SKU, carrying its title resource and the 50-percent-off
        // SKU string; it goes into the upgrade intent together with the notification source.
        Offer offer = new Offer("xmas", app.getString(StringResources.sku_platinum_edition), StringResources.sku_platinum_edition_title,
                app.getString(StringResources.sku_platinum_edition_50_pct_off), OfferType.XMAS, false,
                new LocalDate(2026, 12, 20), new LocalDate(2026, 12, 26));

        // The screen as the offer notification opens it.
        Intent intent = Dispatcher.createUpgradeIntent(app, "lto_notification", offer);
        UpgradeAppActivity activity = Robolectric.buildActivity(UpgradeAppActivity.class, intent).setup().get();
        // Lets the screen's posted billing work run so the failure state is reached before the
        // views are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("lto_notification", activity.getSource());
        // The error message is visible while the content panel and progress bar are gone, matching
        // the Failed state asserted below.
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.activityUpgradeErrorMessage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.activityUpgradeContentPanel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.activityUpgradeProgressBar).getVisibility());
        // The products the content panel lists, and the offer card hidden.
        ViewGroup products = activity.findViewById(ViewIds.activityUpgradeProductsContainer);
        // Although the content panel is hidden, its product list is still filled: three product
        // views, with the platinum SKU first.
        assertEquals(3, products.getChildCount());
        assertEquals(app.getString(StringResources.sku_platinum_edition), ((ModernInAppProductView) products.getChildAt(0)).getSku());
        assertEquals(View.GONE, activity.findViewById(ViewIds.limitedTimeOfferView).getVisibility());
        assertTrue(activity.getViewModel().getState().getValue() instanceof UpgradeScreenState.Failed);
        // No product details without the store: the buy flow starts nothing.
        assertEquals(0, activity.getViewModel().billingManager.launchBillingFlow(activity, app.getString(StringResources.sku_platinum_edition)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
