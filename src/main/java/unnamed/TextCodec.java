/*
 * Converts between objects and JSON text through a serializer's descriptor. parse scans the text,
 * deserializes one object and rejects any trailing input; serialize borrows a char array from the
 * shared CharArrayPool, writes the value through ObjectSerializer2 and returns the text. INSTANCE
 * offers one shared instance with default converters.
 */
package unnamed;

import java.io.IOException;

public final class TextCodec {
    public final CodecConfig stringPool;
    public final ConverterModule converter;
    public final Disposable2 cache;

    public TextCodec() {
        this.stringPool = new CodecConfig(1);
        this.converter = DefaultConverters.MODULE;
        this.cache = new Disposable2(1);
    }

    public final Object parse(ElementSerializer serializer, String text) {
        serializer.getClass();
        this.stringPool.getClass();
        JsonScanner r = new JsonScanner(text);
        ObjectDeserializer deserializer = new ObjectDeserializer(this, ValueType.OBJ, r, serializer.getDescriptor(), null);
        Object result = deserializer.deserialize(serializer);
        // After the object is read the next token must be the end marker, so trailing characters
        // make the parse fail.
        int read = r.peek();
        // token 10 marks the end of the input
        if (read != 10) {
            JsonScanner.fail(r, "Expected EOF after parsing, but had " + text.charAt(r.position - 1) + " instead", 0, null, 6);
            throw null;
        }
        return result;
    }

    public final String serialize(ElementSerializer serializer, Object value) throws IOException {
        serializer.getClass();
        RecyclingBuffer buffer = new RecyclingBuffer((byte) 0, 5);
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] chars;
        // The pool is shared, so removing its last chunk and subtracting that chunk's length from
        // size happen under one lock.
        synchronized (pool) {
            ArrayStack chunks = pool.chunks;
            boolean isEmpty = chunks.isEmpty();
            Object item = null;
            if (!isEmpty) {
                item = chunks.removeLast();
            }
            char[] buffer2 = (char[]) item;
            if (buffer2 != null) {
                pool.size -= buffer2.length;
                chars = buffer2;
            } else
                chars = null;
        }
        // An empty pool yields a fresh 128-char array instead.
        if (chars == null) {
            chars = new char[128];
        }
        buffer.chars = chars;

        try {
            ValueType type = ValueType.OBJ;
            // One writer slot per ValueType, sized from ValueType.ALL.
            ObjectSerializer2[] modeWriters = new ObjectSerializer2[ValueType.ALL.count()];
            this.stringPool.getClass();
            BufferWriter writer = new BufferWriter(buffer, 1);
            new ObjectSerializer2(writer, this, type, modeWriters).write(serializer, value);
            return buffer.toString();
        } finally {
            // Runs whether writing succeeds or throws.
            buffer.release();
        }
    }

    public final static TextCodec INSTANCE = new TextCodec();
}
