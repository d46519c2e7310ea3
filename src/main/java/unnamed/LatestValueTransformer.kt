package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The transform a latest-value flow runs for each value, emitting its results downstream. */
fun interface LatestValueTransformer {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}
