/*
 * Keeps timestamp and seek-point bookkeeping for a sample stream. It owns a SampleReader, two
 * LongQueues and a 16-slot LongRingBuffer, built at construction from the given clock and
 * listener. reset empties the ring buffer and returns lastTimestamp to its starting sentinel. It
 * also trims both queues, keeping state that activeSeekPoint and previousTimestamp do not share.
 */
package unnamed;

public final class SampleTimestampTracker {

    public SeekPoint pendingSeekPoint;

    public long previousTimestamp;

    public final Clock clock;

    public final SampleListener listener;

    public final SampleReader reader;

    public final LongQueue seekPointQueue;

    public final LongQueue timestampQueue;

    public final LongRingBuffer ringBuffer;

    public SeekPoint activeSeekPoint;

    public long lastTimestamp;

    public SampleTimestampTracker(Clock clock, SampleListener listener) {
        this.clock = clock;
        this.listener = listener;
        this.reader = new SampleReader();
        this.seekPointQueue = new LongQueue();
        this.timestampQueue = new LongQueue();
        LongRingBuffer buffer = new LongRingBuffer(3);
        int capacity = 16;
        // Round the capacity up to a power of two
        if (Integer.bitCount(16) != 1) {
            // 16 already has a single set bit, so this branch is skipped: capacity stays 16 and
            // the mask is 15 (binary 1111).
            capacity = Integer.highestOneBit(15) << 1;
        }
        buffer.head = 0;
        buffer.tail = 0;
        buffer.elements = new long[capacity];
        buffer.capacityMask = capacity - 1;
        this.ringBuffer = buffer;
        this.activeSeekPoint = SeekPoint.INITIAL;
        // reset restores this same sentinel.
        this.lastTimestamp = -9223372036854775807L;
    }

    public final void reset() {
        Object removed;
        LongRingBuffer longRingBuffer = this.ringBuffer;
        longRingBuffer.head = 0;
        longRingBuffer.tail = 0;
        this.lastTimestamp = -9223372036854775807L;
        LongQueue longQueue = this.timestampQueue;
        if (longQueue.size() > 0) {
            Assertions.checkState(longQueue.size() > 0);
            // Entries are dropped from the front until one remains; that entry is then re-added
            // through add(removed, 0L), leaving a single element.
            while (longQueue.size() > 1) {
                longQueue.removeFirst();
            }
            removed = longQueue.removeFirst();
            // Throws NullPointerException if the remaining entry is null.
            removed.getClass();
            longQueue.add((Long) removed, 0L);
        }
        SeekPoint seekPoint = this.pendingSeekPoint;
        LongQueue longQueue2 = this.seekPointQueue;
        // An already pending seek point wins: the queued seek points are discarded and
        // pendingSeekPoint is left unchanged.
        if (seekPoint != null) {
            longQueue2.clear();
            return;
        }
        if (longQueue2.size() <= 0) {
            return;
        }
        Assertions.checkState(longQueue2.size() > 0);
        while (longQueue2.size() > 1) {
            longQueue2.removeFirst();
        }
        removed = longQueue2.removeFirst();
        removed.getClass();
        // Example: a queue holding A, B, C loses A and B, and C becomes pendingSeekPoint, leaving
        // the queue empty.
        this.pendingSeekPoint = (SeekPoint) removed;
    }
}
