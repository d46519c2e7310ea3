package unnamed

/**
 * The rewarded-ad state of a widget configuration screen before any ad has been loaded.
 */
object EmptyState {
    override fun toString(): String = "EmptyState"
}
