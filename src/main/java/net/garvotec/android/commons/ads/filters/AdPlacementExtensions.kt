package net.garvotec.android.commons.ads.filters

import android.content.Context
import unnamed.AdFormat
import unnamed.AdPlacement

/**
 * Keeps only the ad placements that are applicable for this device.
 *
 * @param filters filters to use to decide if placement is applicable for this device
 */
fun List<AdFormat>.filterPlacementSizesForDevice(
    context: Context,
    vararg filters: AdPlacementFilter
): List<AdFormat> {
    // With no filters, the receiver list itself is returned unchanged rather than a filtered copy.
    if (filters.isEmpty()) {
        return this
    }
    // A placement is kept only if every filter accepts it; all() stops at the first filter that
    // rejects it.
    return this.filter { placementSize ->
        filters.all { it.isAdPlacementSuitable(placementSize, context) }
    }
}

/**
 * Keeps only the ad placements that are applicable for this device.
 *
 * @param predicate function that needs to return true if placement should be kept in the list
 */
fun List<AdFormat>.filterPlacementSizesForDevicePredicate(
    context: Context,
    predicate: (AdFormat, Context) -> Boolean
): List<AdFormat> = this.filter { predicate(it, context) }

/**
 * Keeps only the ad placements that are applicable for this device.
 *
 * @param filters filters to use to decide if placement is applicable for this device
 */
fun List<AdPlacement>.filterPlacementsForDevice(
    context: Context,
    vararg filters: AdPlacementFilter
): List<AdPlacement> {
    if (filters.isEmpty()) {
        return this
    }
    // Filters judge only the placement's style, so placements with the same style are kept or
    // dropped together.
    return this.filter { placementSize ->
        filters.all { it.isAdPlacementSuitable(placementSize.style, context) }
    }
}

/**
 * Keeps only the ad placements that are applicable for this device.
 *
 * @param predicate function that needs to return true if placement should be kept in the list
 */
fun List<AdPlacement>.filterPlacementsForDevicePredicate(
    context: Context,
    predicate: (AdFormat, Context) -> Boolean
): List<AdPlacement> =
    this.filter { predicate(it.style, context) }


/**
 * Checks if this single ad placement is applicable for this device.
 *
 * @param filters filters to use to decide if placement is applicable for this device
 */
fun AdPlacement.isSuitableForDevice(context: Context, vararg filters: AdPlacementFilter): Boolean {
    // With no filters this returns true, because all() over an empty array is true.
    return filters.all { it.isAdPlacementSuitable(this.style, context) }
}
