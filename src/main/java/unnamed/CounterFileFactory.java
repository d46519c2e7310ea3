/*
 * Lazily produces the files and the native counter for a CounterFileStore; the kind chosen at
 * construction picks the result. Kind 0 returns the counter file, named as the store's base path
 * plus counterFileSuffix. Kind 1 builds a CounterHandle over that file. Every other kind returns
 * the lock file, named as the base path plus lockFileSuffix. Both file branches run
 * CounterFileStore.prepareFile before returning. Checked exceptions leave invoke unwrapped through
 * sneakyThrow.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;

public final class CounterFileFactory extends LambdaBase implements ActionClickCallback {
    /**
     * Only 0 and 1 have dedicated branches; any other value yields the lock file.
     */
    public final int kind;
    public final CounterFileStore store;


    public CounterFileFactory(CounterFileStore store, int n10) {
        super(0);
        kind = n10;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        try {
            Object object;
            switch (kind) {
                default: {
                    object = store.baseFile.getAbsolutePath() + store.lockFileSuffix;
                    object = new File((String)object);
                    CounterFileStore.prepareFile(store, (File)object);
                    return object;
                }
                case 1: {
                    // The native library must be loaded before any NativeSharedCounter call below.
                    System.loadLibrary("datastore_shared_counter");
                    // Reuses the kind-0 path, so the counter is always backed by the same prepared
                    // counter file.
                    File file = (File)new CounterFileFactory(store, 0).invoke();
                    ParcelFileDescriptor descriptor = null;
                    CounterHandle counter;
                    try {
                        descriptor = ParcelFileDescriptor.open(file, 939524096);
                        int n11 = descriptor.getFd();
                        NativeSharedCounter nativeSharedCounter = CounterHandle.NATIVE;
                        // A nonzero result from the native truncate is treated as failure.
                        if (nativeSharedCounter.nativeTruncateFile(n11) != 0) {
                            throw new IOException("Failed to truncate counter file");
                        }
                        long l10 = nativeSharedCounter.nativeCreateSharedCounter(n11);
                        // A negative value from the native call signals failure; a non-negative
                        // value becomes the CounterHandle's argument.
                        if (l10 < 0L) {
                            throw new IOException("Failed to mmap counter file");
                        }
                        counter = new CounterHandle(l10);
                    }
                    catch (Throwable throwable) {
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        throw throwable;
                    }
                    // On success the descriptor is also closed, after the handle has been built
                    // from the native value.
                    descriptor.close();
                    return counter;
                }
                // Case 0 has no body, so it leaves the switch and reaches the counter-file code
                // below.
                case 0:
            }
            object = store.baseFile.getAbsolutePath() + store.counterFileSuffix;
            object = new File((String)object);
            CounterFileStore.prepareFile(store, (File)object);
            return object;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, since invoke() has no throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
