/*
 * Runs as a coroutine body in one of two modes fixed by the constructor used. Mode 0 feeds the
 * provider's event flow into an activity event collector and flags normal completion as
 * unreachable. Mode 1 collects the flow at index from a shared array into a shared channel, and a
 * shared counter lets the last collector to finish close that channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import net.garvotec.android.apps.reborn.activities.MainActivity

/**
 * Fields are stored untyped so both modes can share them, and invoke casts them back according to
 * mode.
 */
class ActivityFlowCollector private constructor(
    private val mode: Int,
    private val source: Any,
    private val handler: Any,
    private val target: Any,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(
        eventFlow: FlowProvider,
        mediaSourceProvider: MediaSourceProvider,
        mainActivity: MainActivity,
        index: Int
    ) : this(0, eventFlow, mediaSourceProvider, mainActivity, index)

    constructor(
        flows: Array<Flow<*>>,
        index: Int,
        remaining: AtomicInteger,
        channel: SendChannel<Any?>
    ) : this(1, flows, remaining, channel, index)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                (source as FlowProvider).events()
                    .collect(ActivityEventCollector(handler as MediaSourceProvider, target as MainActivity, index))
                // Collecting this flow is not expected to complete normally
                Logger2.unreachable()
            }
            else -> {
                val remaining = handler as AtomicInteger
                val channel = target as SendChannel<Any?>
                // The counter is decremented in finally, so failed and cancelled collectors count
                // as finished too; with three flows, the channel closes only on the third
                // decrement.
                try {
                    (source as Array<Flow<*>>)[index].collect(IndexedSendCollector(channel, index))
                } finally {
                    // The last flow to finish closes the shared channel
                    if (remaining.decrementAndGet() == 0) {
                        channel.close(null)
                    }
                }
            }
        }
    }
}
