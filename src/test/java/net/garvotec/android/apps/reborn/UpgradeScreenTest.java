package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.test.core.app.ApplicationProvider;
import net.garvotec.android.apps.reborn.beta.RebornBatteryWidgetApplication;
import net.garvotec.android.apps.reborn.beta.activities.UpgradeAppActivity;
import net.garvotec.android.commons.licensing.upgradeactivity.view.ModernInAppProductView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AppFeatures;
import unnamed.Dispatcher;
import unnamed.StringResources;
import unnamed.ViewIds;

/**
 * The upgrade screen opened as the notification, the banner and the pro badge open it: with no Play
 * Store, billing is unavailable, so it shows the error panel and nothing is owned.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeScreenTest {
    @Test
    public void withoutPlayStoreShowsBillingUnavailable() {
        RebornBatteryWidgetApplication app = ApplicationProvider.getApplicationContext();
        Intent intent = Dispatcher.createUpgradeIntent(app, "pro_badge_toolbar_widget", null);
        ActivityController<UpgradeAppActivity> controller = Robolectric.buildActivity(UpgradeAppActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        UpgradeAppActivity activity = controller.get();
        assertEquals("pro_badge_toolbar_widget", activity.getSource());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.activityUpgradeErrorMessage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.activityUpgradeContentPanel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.activityUpgradeProgressBar).getVisibility());
        // The products the content panel lists, and the offer card hidden.
        ViewGroup products = activity.findViewById(ViewIds.activityUpgradeProductsContainer);
        assertEquals(3, products.getChildCount());
        assertEquals(app.getString(StringResources.sku_platinum_edition), ((ModernInAppProductView) products.getChildAt(0)).getSku());
        assertEquals(View.GONE, activity.findViewById(ViewIds.limitedTimeOfferView).getVisibility());
        assertTrue(activity.getViewModel().getState().getValue() instanceof unnamed.UpgradeScreenState.Failed);
    }
}
