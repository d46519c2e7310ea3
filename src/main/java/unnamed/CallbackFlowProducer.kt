/*
 * Implements the callbackFlow check: once the user block has run, the channel must already be
 * closed for send. If it is not, an illegal-state error is reported. create builds copies with the
 * same block, so the check carries over when the context, capacity or overflow policy changes.
 */
package unnamed

class CallbackFlowProducer<T>(
    val block: SwitchSupplier,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // Closed for send means the block reached awaitClose or closed the channel itself.
        if ((scope as ChannelProducer).channel.isClosedForSend()) {
            return
        }
        ErrorReporter.illegalState(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        )
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> {
        return CallbackFlowProducer(block, context, capacity, onBufferOverflow)
    }
}
