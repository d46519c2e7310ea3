package unnamed;

/**
 * If the source accepts the argument, the source's value is dispatched
 * to the consumer as a success result, otherwise an empty result is dispatched.
 */
public final class ValueDispatcher {

    public final Source source;
    public final Consumer2 consumer;

    public ValueDispatcher(Source source, Consumer2 consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    /**
     * value() is read only when matches() accepts the argument. The consumer must be a
     * ResultConsumer, or the cast throws.
     */
    public final void dispatch(Object argument) {
        final Result result;
        if (source.matches(argument)) {
            result = new SuccessResult(source.value());
        } else {
            result = EmptyResult.INSTANCE;
        }
        ((ResultConsumer) consumer).accept(result);
    }
}
