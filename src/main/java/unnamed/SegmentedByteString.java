/*
 * Byte string stored as a sequence of array slices instead of one array; the superclass
 * constructor receives the data of ByteSequence.EMPTY and the real bytes live only in the slices.
 * Size, indexing, equality, hashing, digest and writing to a Buffer walk the slices in order,
 * while base64, hex, string, lowercase and toString first flatten them with internalArray.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class SegmentedByteString extends ByteSequence
{
    /**
     * segmentEnds has two halves: entry i is the cumulative logical end of segment i, and entry
     * segments.length + i is where that segment's bytes start inside segments[i]; e.g. segments
     * {A, B} with segmentEnds {3, 7, 2, 0} hold A[2..4] then B[0..3], seven bytes in all.
     */
    public final transient byte[][] segments;
    public final transient int[] segmentEnds;
    
    public SegmentedByteString(final byte[][] segments, final int[] segmentEnds) {
        super(ByteSequence.EMPTY.data);
        this.segments = segments;
        this.segmentEnds = segmentEnds;
    }
    
    @Override
    public final String base64() {
        return new ByteSequence(this.internalArray()).base64();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any ByteSequence of the same size holding the same bytes, segmented or not;
        // prefixEquals does the comparison across slices.
        if (o instanceof ByteSequence) {
            final ByteSequence other = (ByteSequence)o;
            if (other.size() == this.size() && this.prefixEquals(other, this.size())) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final ByteSequence digest(final String algorithm) {
        try {
            final MessageDigest instance = MessageDigest.getInstance(algorithm);
            final byte[][] segments = this.segments;
            final int segmentCount = segments.length;
            int i = 0;
            int previousEnd = 0;
            while (i < segmentCount) {
                final int[] segmentEnds = this.segmentEnds;
                // Each slice feeds end minus previous end bytes from its start offset, so the
                // digest equals that of the flattened bytes.
                final int offset = segmentEnds[segmentCount + i];
                final int end = segmentEnds[i];
                instance.update(segments[i], offset, end - previousEnd);
                ++i;
                previousEnd = end;
            }
            return new ByteSequence(instance.digest());
        }
        catch (final Throwable thrown) {
            // Any failure, including a checked exception for an unknown algorithm, is rethrown
            // unchanged without wrapping.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public final int size() {
        // The last cumulative end is the total length; with an empty segments array this index is
        // -1 and throws.
        return this.segmentEnds[this.segments.length - 1];
    }
    
    @Override
    public final int hashCode() {
        // A cached 0 counts as not yet computed, so content whose hash is 0 is rehashed on every
        // call.
        final int cached = this.cachedHashCode;
        if (cached != 0) {
            return cached;
        }
        final byte[][] segments = this.segments;
        final int segmentCount = segments.length;
        int i = 0;
        int previousEnd = 0;
        int result = 1;
        while (i < segmentCount) {
            final int[] segmentEnds = this.segmentEnds;
            final int offset = segmentEnds[segmentCount + i];
            final int end = segmentEnds[i];
            final byte[] segment = segments[i];
            for (int limit = offset + (end - previousEnd), j = offset; j < limit; ++j) {
                // A 31-based polynomial starting from 1 over bytes in logical order, so the hash
                // does not depend on where the slices are split.
                result = result * 31 + segment[j];
            }
            ++i;
            previousEnd = end;
        }
        return this.cachedHashCode = result;
    }
    
    @Override
    public final String hex() {
        return new ByteSequence(this.internalArray()).hex();
    }
    
    @Override
    public final byte[] toByteArray() {
        return this.internalArray();
    }
    
    @Override
    public final byte internalGet(final int pos) {
        final byte[][] segments = this.segments;
        final int lastIndex = segments.length - 1;
        final int[] segmentEnds = this.segmentEnds;
        // Checks pos against the total size before the slice lookup.
        Bounds.checkOffsetAndCount((long)segmentEnds[lastIndex], pos, 1L);
        final int segment = SegmentIndex.segmentOf(this, pos);
        int segmentStart;
        if (segment == 0) {
            segmentStart = 0;
        }
        else {
            segmentStart = segmentEnds[segment - 1];
        }
        // Index in the slice is pos minus the segment's logical start plus its start offset; in
        // the example pos 4 lies in segment 1 with start 3 and offset 0, reading B[1].
        return segments[segment][pos - segmentStart + segmentEnds[segments.length + segment]];
    }
    
    @Override
    public final boolean rangeEquals(int offset, int otherOffset, final int byteCount, final byte[] other) {
        // Offsets or counts out of range on either side return false rather than throwing.
        if (offset < 0 || offset > this.size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        final int endOffset = byteCount + offset;
        int segment = SegmentIndex.segmentOf(this, offset);
        while (offset < endOffset) {
            final int[] segmentEnds = this.segmentEnds;
            int segmentStart;
            if (segment == 0) {
                segmentStart = 0;
            }
            else {
                segmentStart = segmentEnds[segment - 1];
            }
            final int segmentSize = segmentEnds[segment] - segmentStart;
            final byte[][] segments = this.segments;
            final int segmentOffset = segmentEnds[segments.length + segment];
            // count stops at the end of the current slice or at endOffset, whichever comes first,
            // so each pass compares one slice's share and moves on to the next slice.
            final int count = Math.min(endOffset, segmentSize + segmentStart) - offset;
            final int start = segmentOffset + (offset - segmentStart);
            final byte[] bytes = segments[segment];
            for (int k = 0; k < count; ++k) {
                if (bytes[start + k] != other[otherOffset + k]) {
                    return false;
                }
            }
            otherOffset += count;
            offset += count;
            ++segment;
        }
        return true;
    }
    
    @Override
    public final boolean prefixEquals(final ByteSequence other, final int byteCount) {
        // Returns false when byteCount is larger than this string.
        if (this.size() - byteCount < 0) {
            return false;
        }
        int offset = 0;
        int segment = SegmentIndex.segmentOf(this, 0);
        int otherOffset = 0;
        while (offset < byteCount) {
            final int[] segmentEnds = this.segmentEnds;
            int segmentStart;
            if (segment == 0) {
                segmentStart = 0;
            }
            else {
                segmentStart = segmentEnds[segment - 1];
            }
            final int segmentSize = segmentEnds[segment] - segmentStart;
            final byte[][] segments = this.segments;
            final int segmentOffset = segmentEnds[segments.length + segment];
            final int count = Math.min(byteCount, segmentSize + segmentStart) - offset;
            // Each slice is checked by handing it as the array to other.rangeEquals, comparing
            // other's bytes from otherOffset with the slice's bytes from its start offset.
            if (!other.rangeEquals(otherOffset, segmentOffset + (offset - segmentStart), count, segments[segment])) {
                return false;
            }
            otherOffset += count;
            offset += count;
            ++segment;
        }
        return true;
    }
    
    @Override
    public final String string(final Charset charset) {
        return new ByteSequence(this.internalArray()).string(charset);
    }
    
    @Override
    public final ByteSequence toAsciiLowercase() {
        return new ByteSequence(this.internalArray()).toAsciiLowercase();
    }
    
    @Override
    public final byte[] internalArray() {
        final byte[] array = new byte[this.size()];
        final byte[][] segments = this.segments;
        final int segmentCount = segments.length;
        int i = 0;
        int position = 0;
        int previousEnd = 0;
        while (i < segmentCount) {
            final int[] segmentEnds = this.segmentEnds;
            final int offset = segmentEnds[segmentCount + i];
            final int end = segmentEnds[i];
            // Copies the slice from its start offset into the next free position; in the example
            // segment 0 copies A[2..4] into array[0..2], and segment 1 then copies B[0..3] into
            // array[3..6].
            ArraysKt.copyInto(segments[i], array, position, offset, end - previousEnd + offset);
            position += end - previousEnd;
            ++i;
            previousEnd = end;
        }
        return array;
    }
    
    @Override
    public final void write(final Buffer buffer, final int byteCount) {
        // Appends the first byteCount logical bytes to buffer, adding one Segment per slice
        // touched.
        int offset = 0;
        int segment = SegmentIndex.segmentOf(this, 0);
        while (offset < byteCount) {
            final int[] segmentEnds = this.segmentEnds;
            int segmentStart;
            if (segment == 0) {
                segmentStart = 0;
            }
            else {
                segmentStart = segmentEnds[segment - 1];
            }
            final int segmentSize = segmentEnds[segment] - segmentStart;
            final byte[][] segments = this.segments;
            final int segmentOffset = segmentEnds[segments.length + segment];
            final int end = Math.min(byteCount, segmentSize + segmentStart);
            final int count = end - offset;
            final int pos = segmentOffset + (offset - segmentStart);
            final byte[] bytes = segments[segment];
            // The new Segment covers bytes pos to pos + count of the slice array.
            final Segment newSegment = new Segment(bytes, pos, pos + count, true);
            final Segment head = buffer.head;
            // An empty buffer gets the segment as a one-element circular list; otherwise it is
            // pushed after the tail, which is head.prev.
            if (head == null) {
                newSegment.prev = newSegment;
                newSegment.next = newSegment;
                buffer.head = newSegment;
            }
            else {
                final Segment tail = head.prev;
                tail.push(newSegment);
            }
            offset = end;
            ++segment;
        }
        // Buffer size grows by byteCount once, after all segments are linked.
        buffer.size += (long)byteCount;
    }
    
    @Override
    public final String toString() {
        return new ByteSequence(this.internalArray()).toString();
    }
    
    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
