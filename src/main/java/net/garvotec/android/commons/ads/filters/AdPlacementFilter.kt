package net.garvotec.android.commons.ads.filters

import android.content.Context
import unnamed.AdFormat

/**
 * Class responsible for filtering ad placements based on some criteria.
 */
fun interface AdPlacementFilter {
    /**
     * Returns true if placement is suitable for this device.
     */
    fun isAdPlacementSuitable(placementSize: AdFormat, context: Context): Boolean
}
