package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Reads the data and its version. On [lj0] the data read so far is written again
 * and the version returned by that write is used.
 */
internal suspend fun pp0.readDataAndVersion(
    runLocked: suspend (suspend () -> Unit) -> Unit
): Pair<Any?, Int> {
    var data: Any? = null
    var version = 0

    runLocked {
        try {
            data = i()
            version = g().d()
        } catch (e: lj0) {
            // data holds whatever i() returned before the failure, or null if i() itself threw;
            // that value is written again and the write's version is used.
            version = j(data, true)
        }
    }
    return data to version
}

/** Applies [transform] to the current data and writes the result if it changed. */
internal suspend fun pp0.transformAndWrite(
    context: CoroutineContext,
    transform: suspend (Any?) -> Any?,
    runLocked: suspend (suspend () -> Any?) -> Any?
): Any? = runLocked {
    val current = f(true)
    val newData = withContext(context) { transform(current.b) }

    // The stored hash must still match, or the current data was mutated in place; null hashes as
    // 0.
    check((current.b?.hashCode() ?: 0) == current.c) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }
    // An equal result skips the write and is still returned.
    if (current.b != newData) {
        j(newData, true)
    }
    newData
}
