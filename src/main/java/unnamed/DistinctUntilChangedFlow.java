package unnamed;

public final class DistinctUntilChangedFlow implements Flow {

    public final Flow upstream;

    public DistinctUntilChangedFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(Emitter2 emitter, Continuation2 continuation) {
        final ObjectRef objectRef = new ObjectRef();
        // The sentinel, not null, marks "no value yet", so a first upstream value of null still
        // counts as a real previous value.
        objectRef.element = UninitializedSentinel.INSTANCE;
        Object result = upstream.collect(new SafeCollectorWrapper(this, objectRef, emitter), continuation);
        // The suspension marker must be passed through unchanged. Only a completed collect is
        // mapped to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
