/*
 * Detects and reads a raw ADTS audio stream. sniff skips leading ID3 tags, then looks for a run of
 * consecutive frame headers. init connects the single AudioStreamReader to the TrackSource, and
 * read feeds input to that reader in chunks of up to 2048 bytes. init must run before read,
 * because read requires output to be set. seek clears seenFirst and stores a time that the next
 * read passes to the reader before any data.
 */
package unnamed;

import java.util.List;

public final class AdtsExtractor implements Releasable {

    public final AudioStreamReader adtsReader = new AudioStreamReader(0, null, true);
    public final ByteBufferReader packetBuffer = new ByteBufferReader(2048);

    /**
     * Total bytes of leading ID3 tags, set by the first sniff; -1 until then, and later sniffs
     * leave it unchanged.
     */
    public long id3Size = -1;
    public final ByteBufferReader id3Header;
    public final BitReader adtsScratch;
    public TrackSource output;
    public boolean seenFirst;
    public long timeUs;
    public boolean outputInitialized;

    public AdtsExtractor() {
        ByteBufferReader header = new ByteBufferReader(10);
        this.id3Header = header;
        this.adtsScratch = new BitReader(header.data, header.data.length);
    }

    @Override
    public final int read(PeekableInput input, SeekPosition position) throws MalformedDataException {
        StateChecks.checkNotNull(this.output);
        input.getLength();
        ByteBufferReader buffer = this.packetBuffer;
        int read = input.read(buffer.data, 0, 2048);
        boolean endOfInput = read == -1;
        if (!this.outputInitialized) {
            // Registered once, before the end-of-input check, so even an empty stream gets a seek
            // map.
            this.output.setSeekMap(new UnseekableMap(-9223372036854775807L));
            this.outputInitialized = true;
        }
        if (endOfInput) {
            return -1;
        }
        buffer.setPosition(0);
        buffer.setLimit(read);
        // Only the first chunk after construction or a seek carries the stored time into the
        // reader.
        if (!this.seenFirst) {
            this.adtsReader.timeUs = (long) this.timeUs;
            this.seenFirst = true;
        }
        this.adtsReader.consume(buffer);
        return 0;
    }

    @Override
    public final boolean sniff(PeekableInput input) {
        ByteBufferReader buffer;
        BitReader scratch;
        int i = 0;
        // Skip any leading ID3 tags ("ID3" magic).
        while (true) {
            buffer = this.id3Header;
            input.peekFully(buffer.data, 0, 10);
            buffer.setPosition(0);
            if (buffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips header bytes 3 to 5 so the synchsafe size is read next; i adds header plus
            // body, e.g. a tag of size 100 adds 110.
            buffer.skipBytes(3);
            int s = buffer.readSynchsafeInt();
            i += s + 10;
            input.advancePeekPosition(s);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(i);
        if (this.id3Size == -1) {
            this.id3Size = i;
        }
        int i2 = 0;
        int i3 = i2;
        int i4 = i;
        do {
            DefaultPeekableInput peekable = (DefaultPeekableInput) input;
            peekable.peekFully(buffer.data, 0, 2, false);
            buffer.setPosition(0);
            int syncWord = buffer.readUnsignedShort();
            // The mask keeps the top twelve bits and bits 1 and 2; a match needs the top twelve
            // set and those two clear. Success comes on the fourth header in a row once earlier
            // frames total over 188 bytes, e.g. three 200-byte frames give 600.
            if ((syncWord & 65526) == 65520) {
                i2++;
                if (i2 >= 4 && i3 > 188) {
                    return true;
                }
                peekable.peekFully(buffer.data, 0, 4, false);
                scratch = new BitReader(this.id3Header.data, this.id3Header.data.length);
                scratch.skipBits(14);
                // Six bytes of this header are already peeked, so a length of 6 or less cannot be
                // a frame and forces a resync one byte later.
                int i5 = scratch.readBits(13);
                if (i5 <= 6) {
                    i4++;
                    peekable.peekPosition = 0;
                    peekable.advancePeek(i4, false);
                } else {
                    peekable.advancePeek(i5 - 6, false);
                    i3 += i5;
                    continue;
                }
            } else {
                i4++;
                peekable.peekPosition = 0;
                peekable.advancePeek(i4, false);
            }
            i3 = 0;
            i2 = 0;
        } while (i4 - i < 8192);
        return false;
    }

    @Override
    public final Releasable unwrap() {
        return this;
    }

    @Override
    public final List sniffFailures() {
        SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
        return ArraySeq.EMPTY;
    }

    @Override
    public final void init(TrackSource trackSource) {
        this.output = trackSource;
        TrackIds trackIds = new TrackIds(0, 1);
        this.adtsReader.createTracks(trackSource, trackIds);
        trackSource.endTracks();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.seenFirst = false;
        this.adtsReader.seek();
        this.timeUs = timeUs;
    }
}
