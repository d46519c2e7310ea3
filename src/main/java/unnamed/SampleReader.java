/*
 * Abstract reader state for parsing samples, with two parallel families: readTimestamp and
 * readSampleData use a HeaderState, while getDurationUs and readData use an AdsHeaderState. The
 * constructor picks the lock parser and the initial header state by n, and reset and
 * resetForNewStream each reinitialize their own family's header state on a full reset.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzeu;

public abstract class SampleReader {
    public long position;
    public long bytesRead;
    public long timestampUs;
    public int state;
    public int flags;
    public long durationUs;
    public boolean hasPendingData;
    public boolean endOfStream;
    public Object bufferHolder;
    public Object trackHolder;
    public Object formatHolder;
    public final Object lock;
    public Object sampleQueue;

    public SampleReader(int n) {
        // n equal to 1 selects PacketParser(2) with an AdsHeaderState; any other value selects
        // PacketParser(1) with a HeaderState.
        if (n != 1) {
            this.lock = new PacketParser(1);
            this.sampleQueue = new HeaderState(25, false);
        } else {
            this.lock = new PacketParser(2);
            this.sampleQueue = new AdsHeaderState(11);
        }
    }

    public void setTimestamp(long timestampUs) {
        this.timestampUs = timestampUs;
    }

    public abstract long readTimestamp(ByteBufferReader reader);

    public abstract boolean readSampleData(ByteBufferReader reader, long position, HeaderState headerState) throws MalformedDataException;

    public void reset(boolean fullReset) {
        // a full reset starts over with fresh header state
        if (fullReset) {
            this.sampleQueue = new HeaderState(25, false);
            this.bytesRead = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        // Both branches set position to -1 and the timestamp to 0; a partial reset keeps bytesRead
        // and the header state and sets state 1.
        this.position = -1L;
        this.timestampUs = 0L;
    }

    public void resetForNewStream(boolean fullReset) {
        int newState;
        if (fullReset) {
            this.sampleQueue = new AdsHeaderState(11);
            this.bytesRead = 0L;
            newState = 0;
        } else {
            newState = 1;
        }
        this.state = newState;
        this.position = -1L;
        this.timestampUs = 0L;
    }

    public abstract long getDurationUs(zzeu data);

    public abstract boolean readData(zzeu data, long position, AdsHeaderState headerState) throws zzat;

    public void resetTimestamp(long timestampUs) {
        this.timestampUs = timestampUs;
    }
}
