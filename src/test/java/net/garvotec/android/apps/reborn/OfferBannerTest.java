/*
 * Shows that a limited-time offer due today reaches the main screen's banner and that tapping the
 * banner opens the upgrade screen with the offer. An OfferCoordinator with a single special-day
 * rule set to today's month and day is registered in ServiceRegistry. BillingManager receives
 * product details and an empty purchase list through its own response callbacks, so no Play
 * Billing connection is made. MainActivityBeta is then launched and the banner's visibility, text
 * and click target are checked. The @After method sets BillingManager's instance to null so these
 * billing answers do not carry over into other tests.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsResult;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import kotlinx.datetime.LocalDate;
import net.garvotec.android.apps.reborn.beta.RebornBatteryWidgetApplication;
import net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta;
import net.garvotec.android.apps.reborn.beta.activities.UpgradeAppActivity;
import net.garvotec.android.commons.ltoengine.Offer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AppPackageChangeProvider;
import unnamed.BillingManager;
import unnamed.LtoSetup;
import unnamed.OfferCoordinator;
import unnamed.OfferType;
import unnamed.RuleSet;
import unnamed.ServiceRegistry;
import unnamed.SpecialDayRule;
import unnamed.SpecialDaysStrategy;
import unnamed.StringResources;
import unnamed.SystemDateProvider;
import unnamed.ViewIds;

/** The main screen's limited-time offer banner: a valid offer shows with its prices and its tap opens the upgrade screen. */
@RunWith(RobolectricTestRunner.class)
public class OfferBannerTest {

    /** A one-time product as Play Billing describes it (its constructor is the library's own). */
    private static ProductDetails product(String sku, long priceMicros) throws Exception {
        // ProductDetails has no public constructor, so its String constructor is reached by
        // reflection and made accessible.
        Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
        constructor.setAccessible(true);
        // Prices are in micros: 4_000_000 is 4.00 USD and 2_000_000 is 2.00 USD; the banner text
        // asserted below is built from the amount and currency code, not from formattedPrice.
        return constructor.newInstance("{\"productId\":\"" + sku + "\",\"type\":\"inapp\",\"title\":\"t\",\"name\":\"n\","
                + "\"description\":\"d\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":" + priceMicros
                + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$\"}}");
    }

    @After
    public void forgetBillingAnswers() {
        // Runs after each test, even a failing one, so the next test starts without these billing
        // answers.
        BillingManager.Companion.setInstance(null);
    }

    @Test
    public void validOfferShowsOnTheMainScreenAndOpensTheUpgradeScreen() throws Exception {
        RebornBatteryWidgetApplication app = ApplicationProvider.getApplicationContext();
        // Both SKUs are read from string resources, so the test uses the same identifiers the app
        // queries.
        String platinum = app.getString(StringResources.sku_platinum_edition);
        String halfPrice = app.getString(StringResources.sku_platinum_edition_50_pct_off);
        // The offer engine with an offer whose occasion is today.
        LocalDate today = SystemDateProvider.INSTANCE.now();
        // The rule's date is built from today's month and day, so the offer is due on whatever day
        // the test runs.
        SpecialDayRule rule = new SpecialDayRule(OfferType.XMAS, 1, 1, SpecialDayRule.fixed(today.getMonthNumber(), today.getDayOfMonth()));
        SpecialDaysStrategy strategy = new SpecialDaysStrategy(platinum, StringResources.sku_platinum_edition_title, halfPrice,
                new RuleSet(new java.util.ArrayList<>(Collections.singletonList(rule))));
        // Each of the three kinds of offer state is kept in its own storage, under the names
        // notified, dismissed and purchased.
        OfferCoordinator engine = new OfferCoordinator(Collections.singletonList(strategy), LtoSetup.storage(app, "notified"),
                LtoSetup.storage(app, "dismissed"), LtoSetup.storage(app, "purchased"), LtoSetup.configuration(app), LtoSetup.clock(),
                new AppPackageChangeProvider());
        // The registered factory always returns this same engine, so the activity sees the rule
        // built above.
        ServiceRegistry.register(OfferCoordinator.class, o -> engine);
        // Play Billing's answers, as this test's own calls: the prices, and no purchases.
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        BillingManager billing = app.getPurchaseManager();
        billing.onProductDetailsResponse(ok, QueryProductDetailsResult.create(
                Arrays.asList(product(platinum, 4_000_000L), product(halfPrice, 2_000_000L)), Collections.emptyList()));
        // An empty purchase list means the regular edition is not owned, so the offer still
        // applies.
        billing.onQueryPurchasesResponse(ok, Collections.emptyList());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivityBeta main = Robolectric.buildActivity(MainActivityBeta.class, launch).setup().get();
        // Idling runs the work the launch posted to the main looper before the banner's state is
        // read.
        ShadowLooper.idleMainLooper();
        View banner = main.findViewById(ViewIds.limitedTimeOfferBannerView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        String text = ((TextView) banner.findViewById(ViewIds.offerText)).getText().toString();
        // The 50 follows from the two prices: (4.00 − 2.00) / 4.00 = 50 %, and the price part is
        // 2.0 formatted with two decimals in the default locale plus " USD".
        assertEquals(app.getString(StringResources.lto_text, app.getString(StringResources.sku_platinum_edition_title), 50,
                String.format(java.util.Locale.getDefault(), "%.2f", 2.0) + " USD"), text);

        // Activities started by the launch itself are drained, so the next started activity after
        // the click is the one the banner opens.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        banner.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(UpgradeAppActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("limited_time_offer", opened.getStringExtra("UpgradeActivity.extras.SOURCE"));
        Offer offer = opened.getParcelableExtra("UpgradeActivity.extras.LIMITED_TIME_OFFER");
        // The offer carried to the upgrade screen names the half-price SKU as its offer SKU.
        assertEquals(halfPrice, offer.offerSku);
    }
}
