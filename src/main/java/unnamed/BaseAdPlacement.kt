package unnamed

/**
 * The name AdPlacementManager uses for an ad placement (AdPlacement2).
 */
typealias BaseAdPlacement = AdPlacement2
