package net.garvotec.android.commons.licensing.upgradeactivity

import net.garvotec.android.apps.reborn.beta.activities.UpgradeAppActivity

/** The name the widget-configuration screens open the upgrade screen by. */
typealias UpgradePremiumActivity = UpgradeAppActivity
