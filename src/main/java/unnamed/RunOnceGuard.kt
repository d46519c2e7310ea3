package unnamed

/**
 * Remembers whether a one-time step of a screen has run; [done] starts as given (0 = not yet).
 */
class RunOnceGuard(initial: Int) {
    @JvmField
    var done: Boolean = initial != 0
}

/** The outcome of asking a [RunOnceGuard]: the step ran before. */
object AlreadyDone

/** The outcome of asking a [RunOnceGuard]: this is the first run. */
object FirstTime
