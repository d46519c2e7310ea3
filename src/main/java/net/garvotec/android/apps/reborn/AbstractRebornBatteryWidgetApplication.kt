package net.garvotec.android.apps.reborn

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import net.garvotec.android.commons.BaseApplication
import unnamed.DelegatingAdapter
import unnamed.OfferStore
import unnamed.ServiceRegistry

/**
 * The app's Application base: creates the analytics backend that the ad placements log to.
 */
abstract class AbstractRebornBatteryWidgetApplication : BaseApplication() {
    /**
     * Created by onCreate; null before it runs.
     */
    var analytics: DelegatingAdapter? = null

    /**
     * Called when the pro badge of a screen's toolbar is clicked.
     */
    abstract fun onActivityAttached(activity: Activity)

    override fun onCreate() {
        super.onCreate()
        analytics = DelegatingAdapter(FirebaseAnalytics.getInstance(this))
        // The offers' settings: read by the offer worker and by the app options (as SpecialOffersHolder).
        ServiceRegistry.register(OfferStore::class.java) { OfferStore(this) }
    }
}
