package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts coroutines the way the callers write it: launch(scope, context, start, block, defaults),
 * where bit 1 of defaults stands for the default context and bit 2 for the default start, and a
 * null scope for the process-wide scope.
 */
object Coroutines {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    fun launch(
        scope: CoroutineScope?,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        defaults: Int,
    ): Job {
        val coroutineContext = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        val coroutineStart = if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return (scope ?: GlobalScope).launch(coroutineContext, coroutineStart) { block() }
    }
}
