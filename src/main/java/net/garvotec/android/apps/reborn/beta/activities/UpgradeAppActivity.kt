/*
 * Upgrade screen that gives the base UpgradeActivity its layout, the view id of the limited-time
 * offer, and the MatchFilter and OfferCoordinator from ServiceRegistry.
 */
package net.garvotec.android.apps.reborn.beta.activities

import net.garvotec.android.commons.licensing.upgradeactivity.UpgradeActivity
import unnamed.MatchFilter
import unnamed.OfferCoordinator
import unnamed.R
import unnamed.ServiceRegistry
import unnamed.ViewIds

class UpgradeAppActivity : UpgradeActivity(R.layout.activity_please_upgrade_content2, aliasesMap = ServiceRegistry.get(MatchFilter::class.java), debug = false) {
    override val limitedTimeOfferViewId: Int
        get() = ViewIds.limitedTimeOfferView

    /**
     * Fetched from ServiceRegistry on every read.
     */
    override val billingService: OfferCoordinator
        get() = ServiceRegistry.get(OfferCoordinator::class.java)
}
