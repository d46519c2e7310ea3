package net.garvotec.android.apps.reborn.beta.activities

import net.garvotec.android.commons.licensing.upgradeactivity.UpgradeActivity
import unnamed.MatchFilter
import unnamed.OfferCoordinator
import unnamed.R
import unnamed.ServiceRegistry
import unnamed.ViewIds

/**
 * MatchFilter is resolved while constructing, so the application must already have registered it.
 */
class UpgradeAppActivity : UpgradeActivity(R.layout.activity_please_upgrade_content2, 0, 0, ServiceRegistry.get(MatchFilter::class.java), false) {
    override fun getLimitedTimeOfferViewId(): Int {
        return ViewIds.limitedTimeOfferView
    }

    /**
     * Returns the registered OfferCoordinator, which is the application's purchaseManager.
     */
    override fun getBillingService(): OfferCoordinator {
        return ServiceRegistry.get(OfferCoordinator::class.java)
    }
}
