/*
 * Holds a File array and a count, stored as given without checks.
 */
package unnamed;

import java.io.File;

public final class FileSnapshot {
    public final File[] files;
    public final int fileCount;

    public FileSnapshot(File[] files, int fileCount) {
        this.files = files;
        this.fileCount = fileCount;
    }
}
