/*
 * Extends the main screen with ads, consent handling, a limited-time offer banner and a pro badge.
 * Three lazily built helpers come from MainActivityBetaActions with different selectors: a
 * lifecycle observer, a consent state and an ad coordinator. The coordinator's state machine
 * receives consent and attach events and launches AdStateTask coroutines in its own scope. The
 * current license state decides whether the pro badge shows and whether the ad container is kept.
 */
package net.garvotec.android.apps.reborn.beta.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.consent_sdk.zzj
import java.util.concurrent.atomic.AtomicBoolean
import net.garvotec.android.apps.reborn.activities.MainActivity
import net.garvotec.android.commons.licensing.upgradeactivity.view.LimitedTimeOfferBannerView
import net.garvotec.android.commons.licensing.upgradeactivity.view.ProBadgeView
import net.garvotec.android.commons.ltoengine.Offer
import unnamed.AdCoordinator
import unnamed.AdRegistry
import unnamed.AdState
import unnamed.AdStateTask
import unnamed.AppFeatures
import unnamed.BannerClickAction
import unnamed.ConfigHelper
import unnamed.ConsentHost
import unnamed.Coroutines
import unnamed.LazyValue
import unnamed.LicenseState
import unnamed.MainActivityBetaActions
import unnamed.MainActivityTask
import unnamed.OfferBannerTask
import unnamed.OfferCoordinator
import unnamed.OfferEvent
import unnamed.ServiceRegistry
import unnamed.StartupChecks
import unnamed.StatsSnapshot
import unnamed.ViewIds

/**
 * This is the main activity of the application.
 */
class MainActivityBeta : MainActivity(2), ConsentHost {
    /**
     * Set by onAdContainerReady and cleared by onRefreshViews once ads are removed, so null means
     * no container is bound.
     */
    var adContainer: ViewGroup? = null
    var attached: Boolean = false
    override lateinit var consentInformation: zzj
    /**
     * Each LazyValue builds its value only on first read. The observer is read in onCreate before
     * super.onCreate(), so it is registered before the base class's creation steps run.
     */
    private val lifecycleObserver: Lazy<StatsSnapshot> = LazyValue(MainActivityBetaActions(this, 1))
    private val consentState: Lazy<*> = LazyValue<Any?>(MainActivityBetaActions(this, 2))
    private val awareState: Lazy<AdCoordinator> = LazyValue(MainActivityBetaActions(this, 3))
    private val consentRequested: AtomicBoolean = AtomicBoolean(false)
    /**
     * Returns the same AtomicBoolean every time, so all callers share one flag.
     */
    override fun getConsentRequestedFlag(): AtomicBoolean {
        return consentRequested
    }

    override fun onConsentGranted() {
        val stateMachine = awareState.value.stateMachine
        stateMachine.logger.invoke("onConsentGranted: state=" + stateMachine.state)
        // The flag is stored before the state check, so consent that arrives while the machine is
        // in another state is still recorded. Only WaitingForConsent launches the task with
        // selector 2 at once.
        stateMachine.consentGranted = true
        if (stateMachine.state == AdState.WaitingForConsent) {
            Coroutines.launch(stateMachine.scope, null, null, AdStateTask(stateMachine, null, 2), 3)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For this request code, the activity restarts itself with its current intent.
        if (requestCode == 23451) {
            finish()
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(lifecycleObserver.value)
        super.onCreate(savedInstanceState)
    }

    override fun onConfigureOptionsMenu(menu: Menu) {
        AdRegistry.placementManager.onCreateOptionsMenu(menu, this)
    }

    override fun onSetupViews() {
        val limitedTimeOfferBannerView: LimitedTimeOfferBannerView =
                this.findViewById(ViewIds.limitedTimeOfferBannerView)
        val offerCoordinator: OfferCoordinator = ServiceRegistry.get(OfferCoordinator::class.java)
        // The offer event is sent before the banner task starts. The task runs in lifecycleScope,
        // so it is cancelled when the activity is destroyed.
        offerCoordinator.handleEvent(OfferEvent.MAIN_SCREEN_SHOWN)
        val onClickAction = BannerClickAction(6, limitedTimeOfferBannerView, this)
        Coroutines.launch(lifecycleScope, null, null, OfferBannerTask
        (this, offerCoordinator, limitedTimeOfferBannerView, onClickAction, null, 5), 3)
    }

    override fun onInitToolbar() {
        val proBadgeView: ProBadgeView? = findViewById(ViewIds.proBadgeView)
        val authState: LicenseState = inAppPurchasesInfoViewModel.currentLicenseState()
        // The badge shows only when the license does not grant PLATINUM. The view may be absent
        // from the layout, hence the safe calls.
        val showProBadge = !authState.accepts(AppFeatures.PLATINUM)
        proBadgeView?.visible = showProBadge
        proBadgeView?.onBadgeClicked = MainActivityBetaActions(this, 0)
    }

    /**
     * Once the purchases remove the ads, the banner container goes and is unbound, so no banner
     * is loaded into it any more.
     */
    override fun onRefreshViews() {
        if (inAppPurchasesInfoViewModel.currentLicenseState().accepts(AppFeatures.NO_ADS)) {
            adContainer?.visibility = View.GONE
            adContainer = null
        }
    }

    override fun startPurchase(offer: Any?, s: String) {
        val upgradeIntent = Intent(this@MainActivityBeta, UpgradeAppActivity::class.java)
        upgradeIntent.putExtra("UpgradeActivity.extras.SOURCE", s)
        if (offer != null) {
            // A non-null offer must be an Offer, or the cast throws ClassCastException.
            upgradeIntent.putExtra("UpgradeActivity.extras.LIMITED_TIME_OFFER", offer as Offer)
        }
        startActivity(upgradeIntent)
    }

    override fun setupExtras() {
        // Marks both this activity and the observer as attached. If the machine is already
        // Showing, the task with selector 1 is launched again in its scope.
        attached = true
        lifecycleObserver.value.attached = true
        val stateMachine = awareState.value.stateMachine
        stateMachine.logger.invoke("attach: state=" + stateMachine.state)
        if (stateMachine.state == AdState.Showing) {
            Coroutines.launch(stateMachine.scope, null, null, AdStateTask(stateMachine, null, 1), 3)
        }
        Coroutines.launch(lifecycleScope, null, null, MainActivityTask(this, null, 1), 3)
    }

    override fun checkStartupConditions(configHelper: ConfigHelper) {
        StartupChecks.check(this, configHelper)
    }

    override fun onAdContainerReady(adContainer: ViewGroup) {
        this.adContainer = adContainer
        AdRegistry.placementManager.attachToLifecycle(this@MainActivityBeta, this, adContainer)
    }
}
