/*
 * Watches one path for the events in its mask and forwards each event's path to every
 * ActionFunction in its listener list.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileEventObserver extends FileObserver {

    public static final Object LOCK = new Object();

    public static final LinkedHashMap OBSERVERS = new LinkedHashMap();

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public FileEventObserver(String path) {
        // 128 is FileObserver.MOVED_TO
        super(path, 128);
    }

    @Override
    public final void onEvent(int event, String path) {
        // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed during
        // dispatch do not affect the current event and cause no ConcurrentModificationException.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ActionFunction) it.next()).invoke(path);
        }
    }
}
