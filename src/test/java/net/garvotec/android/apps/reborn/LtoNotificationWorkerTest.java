/*
 * Runs the app's offers worker as WorkManager would and checks whether it posts a notification.
 * setUp gives the worker's engine one offer whose occasion is today, sets billing to answer that
 * nothing is owned, and registers the engine. runWorker reads the work the app enqueued at start
 * from WorkManager's database and creates the worker through the configured factory. One test
 * finds a valid offer notified with a tap that opens the upgrade screen; the other stores a date
 * range that ended yesterday and finds no notification.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.datetime.DatePeriod;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateJvmKt;
import net.garvotec.android.apps.reborn.beta.activities.UpgradeAppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ActiveOfferSource;
import unnamed.AppPackageChangeProvider;
import unnamed.BillingManager;
import unnamed.DispatchHolder;
import unnamed.LtoSetup;
import unnamed.OfferCoordinator;
import unnamed.OfferType;
import unnamed.PurchaseStateProvider;
import unnamed.RuleSet;
import unnamed.ServiceRegistry;
import unnamed.SpecialDayRule;
import unnamed.SpecialDaysStrategy;
import unnamed.StringResources;
import unnamed.SystemDateProvider;
import unnamed.ViewIds;

/** The app's daily offer worker, run as WorkManager runs it: a valid offer is notified, an expired one is not. */
@RunWith(RobolectricTestRunner.class)
public class LtoNotificationWorkerTest {
    private Application app;
    private LocalDate today;
    /**
     * Holds the offer dates the engine reads, so a test can store a range before the worker runs.
     */
    private DispatchHolder dates;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Granting the permission lets the worker post notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        today = SystemDateProvider.INSTANCE.now();
        // The same date store is given to the engine below and used by the expiry test.
        dates = LtoSetup.configuration(app);
        // An offer of the app's platinum edition whose occasion is today, to the worker's engine.
        SpecialDayRule rule = new SpecialDayRule(OfferType.XMAS, 1, 1,
                SpecialDayRule.fixed(today.getMonthNumber(), today.getDayOfMonth()));
        SpecialDaysStrategy strategy = new SpecialDaysStrategy(app.getString(StringResources.sku_platinum_edition),
                StringResources.sku_platinum_edition_title, app.getString(StringResources.sku_platinum_edition_50_pct_off),
                new RuleSet(new java.util.ArrayList<>(Collections.singletonList(rule))));
        // Separate stores record notified, dismissed and purchased offers.
        OfferCoordinator engine = new OfferCoordinator(Collections.singletonList(strategy), LtoSetup.storage(app, "notified"),
                LtoSetup.storage(app, "dismissed"), LtoSetup.storage(app, "purchased"), dates, LtoSetup.clock(), new AppPackageChangeProvider());
        // The app's biller, answered as Play Billing answers a user who owns nothing.
        BillingManager billing = (BillingManager) ServiceRegistry.get(PurchaseStateProvider.class);
        // An OK response with an empty purchase list means the user owns nothing, so the offer
        // applies.
        billing.onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), Collections.emptyList());
        // The worker gets this engine from the registry instead of building its own.
        ServiceRegistry.register(OfferCoordinator.class, o -> engine);
    }

    @After
    public void forgetBillingAnswers() {
        BillingManager.Companion.setInstance(null);
    }

    /** The work the app enqueued at its start, made and started as WorkManager does. */
    private ListenableWorker.Result runWorker() throws Exception {
        // Takes the single work enqueued by the app under this unique name.
        WorkInfo scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LtoNotificationsWorker").get().get(0);
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        // Room refuses database queries on the main thread, so the work spec is read on this
        // executor.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        WorkSpec spec = executor.submit(() -> workManager.getWorkDatabase().workSpecDao().getWorkSpec(scheduled.getId().toString())).get();
        WorkerFactory factory = workManager.getConfiguration().getWorkerFactory();
        // The worker's input comes from the stored spec, so it runs with what the app enqueued.
        WorkerParameters params = new WorkerParameters(scheduled.getId(), spec.input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor),
                factory, null, null);
        // The configured factory is used first, and its default fallback creates the worker by
        // class name.
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, spec.workerClassName, params);
        // get blocks until the worker completes and returns its result.
        return worker.startWork().get();
    }

    @Test
    public void validOfferIsNotified() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runWorker());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(ViewIds.offers_notification);
        assertNotNull(notification);
        // Its tap opens the upgrade screen with the offer.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(UpgradeAppActivity.class.getName(), tap.getComponent().getClassName());
        // The source extra tells the upgrade screen the user came from this notification.
        assertEquals("lto_notification", tap.getStringExtra("UpgradeActivity.extras.SOURCE"));
    }

    @Test
    public void expiredOfferIsNotNotified() throws Exception {
        // The offer's dates were stored when it was first found, and it ended yesterday.
        String offerId = OfferType.XMAS.formatter.invoke("xmas", today, 0);
        // The stored range runs from seven days ago to yesterday, so today falls after it.
        LocalDate yesterday = kotlinx.datetime.LocalDateKt.minus(today, new DatePeriod(0, 0, 1));
        LocalDate lastWeek = kotlinx.datetime.LocalDateKt.minus(today, new DatePeriod(0, 0, 7));
        // The id is built the same way as the offer's own, so the worker finds these stored dates.
        dates.saveDateRange(offerId, lastWeek, yesterday);
        // The worker still succeeds; it only skips the expired offer.
        assertEquals(ListenableWorker.Result.success(), runWorker());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(nm).getNotification(ViewIds.offers_notification));
    }
}
