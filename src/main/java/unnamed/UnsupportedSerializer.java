/*
 * Placeholder serializer that only reports its element serializer as its single child. Describing,
 * encoding or decoding always throws IllegalStateException("unsupported").
 */
package unnamed;

public final class UnsupportedSerializer implements ObjectSerializer {
    public final CombinedListener elementSerializer;

    public UnsupportedSerializer(CombinedListener combinedlistener) {
        elementSerializer = combinedlistener;
    }

    @Override
    public final CombinedListener[] getChildSerializers() {
        // Builds a new one-element array on each call, so callers can change it without affecting
        // this serializer.
        return (new CombinedListener[] {
            elementSerializer
        });
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }
}
