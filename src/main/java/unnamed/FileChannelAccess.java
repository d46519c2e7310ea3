/*
 * Computes once, at class load, the UnsafeAccess offset of FileOutputStream's channel field. A
 * missing class, unsupported offsets or any reflection error leaves channelFieldOffset at -1,
 * which users must check before using it.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class FileChannelAccess {
    public static final ThreadLocal threadLocalState = new ThreadLocal();
    public static final long channelFieldOffset;
    public static final Class fileOutputStreamClass;
    static {
        Class cls2;
        try {
            cls2 = Class.forName("java.io.FileOutputStream");
        } catch (final ClassNotFoundException cnfe) {
            cls2 = null;
        }
        fileOutputStreamClass = cls2;
        // -1 when the field offset cannot be determined
        long offset;
        if (fileOutputStreamClass != null) {
            try {
                if (UnsafeAccess.fieldOffsetsSupported) {
                    final Field field = fileOutputStreamClass.getDeclaredField("channel");
                    offset = UnsafeAccess.memory.objectFieldOffset(field);
                } else {
                    offset = -1L;
                }
            } catch (Throwable t) {
                offset = -1L;
            }
        } else {
            offset = -1L;
        }
        channelFieldOffset = offset;
    }
}
