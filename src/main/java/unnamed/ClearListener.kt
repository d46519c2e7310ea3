package unnamed

/**
 * Listener that CleanableEditText.setClearListener takes; the view keeps no listener and calls
 * none.
 */
interface ClearListener
