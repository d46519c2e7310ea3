/*
 * Protocol-buffer-style message with one repeated message field, number 1, holding ItemMessage
 * entries, plus preserved unknown fields. The stream constructor reads tags until the end of
 * input, collects each field 1 entry, copies every other field into a raw byte buffer, and freezes
 * the item list even on failure. getSerializedSize and writeTo walk the same list, with the size
 * cached after the first computation. Builders start from an empty list and, for toBuilder and
 * toMessageBuilder, merge this message in.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends GeneratedMessageBase {
    public static final PARSER_TYPE PARSER = new PARSER_TYPE(29);
    public static final ItemListMessage DEFAULT_INSTANCE;
    public List items;
    /**
     * -1 means not yet checked; there are no required fields, so the check always ends up true and
     * caches 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the first getSerializedSize call stores the total and later calls
     * return it.
     */
    public int memoizedSerializedSize = -1;
    public final RawBytes unknownFields;

    static {
        ItemListMessage instance = new ItemListMessage();
        DEFAULT_INSTANCE = instance;
        // The shared default holds the immutable empty list; the no-argument constructor leaves
        // items unset for other instances.
        instance.items = Collections.EMPTY_LIST;
    }

    public ItemListMessage() {
        this.unknownFields = RawBytes.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int itemsSize = 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            int serializedSize = itemsSize;
            // computeMessageSize counts the tag, the length prefix and the body; for example two
            // items with 3-byte bodies give 2 × (1 + 1 + 3) = 10 bytes, before unknown fields are
            // added.
            itemsSize = OutputSink.computeMessageSize(1, (Buffer) this.items.get(i2)) + serializedSize;
        }
        int size = this.unknownFields.size() + itemsSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        final ItemListBuilder builder = new ItemListBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final MessageBuilderBase toMessageBuilder() {
        ItemListBuilder builder = new ItemListBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(OutputSink codedOutputStream) {
        // Called first so that the sizes are computed and cached before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(1, (Buffer) this.items.get(i));
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    /**
     * Same as toMessageBuilder, but returns the concrete builder type.
     */
    public final ItemListBuilder toBuilder() {
        ItemListBuilder builder = new ItemListBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    public ItemListMessage(MessageInput codedInputStream, ExtensionLookup extensionRegistry) {
        try {
            this.items = Collections.EMPTY_LIST;
            // Fields this message does not recognize are copied here and become unknownFields once
            // parsing ends.
            ByteOutput unknownFieldsOutput = new ByteOutput();
            OutputSink unknownFieldsSink = OutputSink.newInstance(unknownFieldsOutput, 1);
            // initialized serves as the loop's stop flag, and bit 1 of consumedLength records that
            // a fresh ArrayList has replaced the shared empty list.
            byte initialized = 0;
            byte consumedLength = 0;
            try {
                while (initialized == 0) {
                    // A tag of 0 marks the end of the input.
                    int tag = codedInputStream.readTag();
                    switch (tag) {

                        case 0:
                            initialized = 1;
                            break;
                        // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
                        // message.
                        case 10:
                            // The list is allocated lazily on the first item, so a message with no
                            // items keeps the shared empty list.
                            if ((consumedLength != 1)) {
                                this.items = new ArrayList();
                                consumedLength |= (byte) 1;
                            }
                            this.items.add(codedInputStream.readMessage(ItemMessage.PARSER, extensionRegistry));
                            break;
                        default:
                            // skipField copies the field into the unknown-field sink; a false
                            // result, such as for an end-group tag, stops the loop.
                            if (!codedInputStream.skipField(tag, unknownFieldsSink)) {
                                initialized = 1;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolException e) {
                // The partly built message is attached so that callers can inspect what was read
                // before the error.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                InvalidProtocolException wrapped = new InvalidProtocolException(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                // Runs whether parsing succeeded or threw, so a list allocated here is never left
                // mutable.
                if ((consumedLength == 1)) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    // A flush error is ignored, and the inner finally still assigns whatever bytes
                    // were collected.
                    unknownFieldsSink.flush();
                } catch (IOException e) {
                    // ignore
                } finally {
                    this.unknownFields = unknownFieldsOutput.toRawBytes();
                }
            }
        } catch (Throwable throwable) {
            // Rethrows without wrapping, so an InvalidProtocolException reaches the caller
            // unchanged even though the constructor declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    public ItemListMessage(ItemListBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
