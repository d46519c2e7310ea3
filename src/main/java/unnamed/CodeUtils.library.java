// Library members of unnamed/CodeUtils.java, moved here unchanged: they reach only renamed or
// obfuscated internals (Mintegral and InMobi helpers, ironSource logging, slf4j's renamed level
// code, kotlinx-datetime's internal formatter, a media resource release, a battery-info logger),
// which no served library provides and no job of the app calls. This file stays out of the build.
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import com.ironsource.mediationsdk.logger.IronLog;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import org.slf4j.Logger;
import org.slf4j.event.Level;

abstract class CodeUtilsLibrary {

    public static int toDensityPixels(float density) {
        return com.mbridge.msdk.foundation.tools.v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), density);
    }

    /**
     * Maps the level's numeric code to the matching check on the logger: 0 trace, 10 debug, 20
     * info, 30 warn, 40 error; any other code is reported as "Level [" + level + "] not
     * recognized." and gives false.
     */
    public static boolean isLevelEnabled(Logger logger, Level level) {
        switch (level.a) {
            case 0:
                return logger.isTraceEnabled();
            case 10:
                return logger.isDebugEnabled();
            case 20:
                return logger.isInfoEnabled();
            case 30:
                return logger.isWarnEnabled();
            case 40:
                return logger.isErrorEnabled();
            default:
                Logger2.failWithValue(level, "] not recognized.", "Level [");
                return false;
        }
    }

    /**
     * Follows Kotlin's calling convention for a function with default arguments: mask marks which
     * arguments were left to their defaults, and handler is non-null only for a super call.
     */
    public static void formatWithDefaults(
            FormatterStructure structure,
            Object value,
            Appendable appendable,
            boolean minusNotRequired,
            int mask,
            Object handler) throws IOException {
        if (handler == null) {
            // Bit 4 set means minusNotRequired was defaulted, so the default false is used; e.g.
            // mask 4 with true passed formats with false.
            if ((mask & 4) != 0) {
                minusNotRequired = false;
            }

            structure.format(value, appendable, minusNotRequired);
        } else {
            // A non-null handler is not formatted at all; the unsupported super call is reported
            // instead.
            ErrorReporter.unsupportedOperation("Super calls with default arguments not supported in this target, function: format");
        }
    }

    public static com.mbridge.msdk.foundation.same.report.l buildReportEntry(String debugMessage) {
        return new com.mbridge.msdk.foundation.same.report.l.b(debugMessage).a();
    }

    /**
     * The receiver gets str3 first and the joined text second; e.g. str1 "ab" and str2 "cd" send
     * "abcd".
     */
    public static void postConcatenated(String str1, String str2, com.inmobi.media.u9 receiver, String str3) {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(str2);
        receiver.b(str3, sb.toString());
    }

    /**
     * The message is str followed by the decimal i, e.g. "level " and 5 give "level 5", logged
     * with str2 as the first argument.
     */
    public static void logWithCode(int i, String str, String str2) {
        BatteryInfoFormatter.logMessage(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * The checks run in order, so a resource that is also AutoCloseable is closed rather than
     * released or recycled; a type that matches none of the checks is reported as unsupported.
     */
    public static void releaseResource(ResourceHandle resource) throws Exception {
        if ((Object) resource instanceof AutoCloseable) {
            resource.close();
        } else if ((Object) resource instanceof ExecutorService) {
            ExecutorUtils.shutdown((ExecutorService) resource);
        } else if ((Object) resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if ((Object) resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else if ((Object) resource instanceof MediaDrm) {
            ((MediaDrm) (Object) resource).release();
        } else if ((Object) resource instanceof DrmManagerClient) {
            ((DrmManagerClient) resource).release();
        } else if ((Object) resource instanceof ContentProviderClient) {
            ((ContentProviderClient) resource).release();
        } else {
            ErrorUtils.unsupportedType();
        }
    }

    /**
     * The builder is appended to, not cleared, so anything it already holds leads the verbose
     * message and stays in it afterwards.
     */
    public static void logVerbose(StringBuilder sb, String str, String str2, IronLog ironLog) {
        sb.append(str);
        sb.append(str2);
        ironLog.verbose(sb.toString());
    }

    public static void addIdToSet(com.ironsource.y5 source, Set set) {
        // Being a Set, an id that is already present is not added twice.
        set.add(source.b());
    }
}
