package unnamed

/**
 * A tab that the main screen could not open yet; the next onResume opens it.
 */
data class TabRequest(val tabTag: String)
