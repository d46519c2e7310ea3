/*
 * Creates threads in one of two ways, chosen by kind, with nameSource holding the naming data for
 * that kind.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfm;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;
    public final Serializable nameSource;

    public NamedThreadFactory(int kind, Serializable nameSource) {
        this.kind = kind;
        this.nameSource = nameSource;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an AtomicLong: the name gets the counter's current value appended
                // and the counter advances, so a counter at 3 names this thread with 3 and the
                // next with 4.
                Thread newThread = Executors.defaultThreadFactory().newThread(new WrappedRunnable(runnable, 0));
                newThread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) this.nameSource).getAndIncrement());
                return newThread;
            // Any other kind uses nameSource directly as the thread name String.
            default:
                String str = zzfm.a;
                return new Thread(runnable, (String) this.nameSource);
        }
    }
}
