package unnamed

/**
 * An ad placement's analytics name: lowercase snake_case, starting with a letter.
 */
val namePattern = Regex("[a-z][a-z0-9]*(_[a-z0-9]+)*")
