package unnamed

/**
 * How loading an ad into a placement's view ended.
 */
sealed interface LoadResult

/** The ad arrived and its view shows it. */
object LoadSuccess : LoadResult

/** No ad: the load failed, timed out or could not start. */
object LoadFailure : LoadResult
