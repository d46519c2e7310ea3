/*
 * Read-only view of a recorded event sequence: start, stop, last-event and current times, running
 * state, entries, emptiness.
 */
package unnamed;

import java.util.ArrayList;

public interface EventBuffer {
    public long getStartTime();

    public boolean isRunning();

    public long getStopTime();

    ArrayList getEntries();

    public long getLastEventTime();

    public long getCurrentTime();

    public boolean isEmpty();
}
