package unnamed

/**
 * Listener that CleanableEditText.setQueryListener takes; the view keeps no listener and calls
 * none.
 */
interface QueryListener
