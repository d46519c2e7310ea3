package unnamed

/**
 * Values never reach flow directly; only prefix can forward them there.
 */
class PredicateFlow(val prefix: suspend (ValueSink, Any?) -> Boolean, val flow: ValueSink) : ValueSink {
    // Hands each value to the predicate together with the downstream sink;
    // aborts the collection as soon as the predicate returns false.
    override suspend fun emit(value: Any?) {
        if (!prefix(flow, value)) {
            throw AbortException(this)
        }
    }
}
