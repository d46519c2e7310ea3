package unnamed

/**
 * Where the screens find the app's ads. The Application sets the manager in every process that
 * shows ads.
 */
object AdRegistry {
    lateinit var placementManager: AdPlacementManager
}
