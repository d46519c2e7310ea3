/*
 * Reads a value from a file through its serializer and returns serializer.defaultValue when the
 * file does not exist. close only sets a flag, after which every read fails.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileDataStore<T>(
    @JvmField val file: File,
    @JvmField val serializer: Serializer<T>,
) : DataReadScope<T> {
    @JvmField
    val closed = AtomicBoolean(false)

    open suspend fun readData(): T {
        // Reading after close throws IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            FileInputStream(file).use { stream -> serializer.readFrom(stream) }
        } catch (e: FileNotFoundException) {
            // The file may have been created after the first attempt failed.
            if (file.exists()) {
                FileInputStream(file).use { stream -> serializer.readFrom(stream) }
            } else {
                serializer.defaultValue
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
