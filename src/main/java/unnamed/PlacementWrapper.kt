package unnamed

/**
 * An ad placement with its ad unit id, as the Application hands them to AdPlacementManager.
 */
typealias PlacementWrapper = Pair<AdPlacement2, String>
