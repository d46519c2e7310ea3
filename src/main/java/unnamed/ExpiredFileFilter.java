package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the storage's day files whose names are not among the kept ones.
 */
public final class ExpiredFileFilter implements FileFilter {
    public final CacheStorage storage;
    public final java.util.Set keptNames;

    public ExpiredFileFilter(CacheStorage storage, java.util.Set keptNames) {
        this.storage = storage;
        this.keptNames = keptNames;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().startsWith(storage.prefix) && !keptNames.contains(file.getName());
    }
}
