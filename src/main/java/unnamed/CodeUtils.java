package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;
import com.ironsource.mediationsdk.logger.IronLog;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlinx.datetime.internal.format.formatter.FormatterStructure;

import org.slf4j.Logger;
import org.slf4j.event.Level;

/**
 * A class with static utility methods.
 */
public abstract class CodeUtils {

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * The low three bits hold a type. 4 always matches, and 3 matches only when allowThree is set.
     * For example, 0x0C gives 12 & 7 = 4, which is true.
     */
    public static boolean matchesTypeFlags(int flags, boolean allowThree) {
        int typeMask = flags & 7;
        return typeMask == 4
                || (allowThree && typeMask == 3);
    }

    public static int toDensityPixels(float density) {
        return com.mbridge.msdk.foundation.tools.v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), density);
    }

    /**
     * Level codes 0 to 40, in steps of 10, map to the logger checks. Any other code goes to
     * failWithValue, and false is returned if that returns.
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
     * Integer math multiplies before dividing and truncates toward zero. For example, (7, 3, 2, 1)
     * gives 21 / 2 = 10, plus 1 = 11. value * numerator can overflow and wrap.
     */
    public static int scaleWithOffset(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    public static String concatStrings(String string1, String string2) {
        StringBuilder builder = new StringBuilder(string1);
        builder.append(string2);
        return builder.toString();
    }

    public static int combineFlags(int first, int second, int third, int fourth) {
        // Bit 128 is always set, so all-zero inputs give 128.
        return first | second | third | 128 | fourth;
    }

    /**
     * Default-argument bridge. Bit 4 of mask marks minusNotRequired as defaulted, which then
     * becomes false. A non-null handler is reported as unsupported.
     */
    public static void formatWithDefaults(
            FormatterStructure structure,
            Object value,
            Appendable appendable,
            boolean minusNotRequired,
            int mask,
            Object handler) throws IOException {
        if (handler == null) {
            if ((mask & 4) != 0) {
                minusNotRequired = false;
            }

            structure.format(value, appendable, minusNotRequired);
        } else {
            ErrorReporter.unsupportedOperation("Super calls with default arguments not supported in this target, function: format");
        }
    }

    /**
     * 1 and 2 give false, and 3 and 4 give true. Any other code throws NullPointerException.
     */
    public static boolean isValidResultCode(int code) {
        switch (code) {
            case 1:
            case 2:
                return false;
            case 3:
            case 4:
                return true;
            default:
                throw null;
        }
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    public static com.mbridge.msdk.foundation.same.report.l buildReportEntry(String debugMessage) {
        return new com.mbridge.msdk.foundation.same.report.l.b(debugMessage).a();
    }

    /**
     * The iterator is advanced. An exhausted iterator throws NoSuchElementException, and a null
     * element throws NullPointerException, before the ClassCastException is returned for the
     * caller to throw.
     */
    public static ClassCastException unexpectedElementException(Iterator<?> iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * The order is prefix, number, message. For example, (5, "a", "b") gives "a5b".
     */
    public static String concatWithInt(int number, String prefix, String debugMessage) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(number);
        builder.append(debugMessage);
        return builder.toString();
    }

    /**
     * The message comes first, then the number.
     */
    public static String concatWithLong(long number, String debugMessage) {
        StringBuilder builder = new StringBuilder(debugMessage);
        builder.append(number);
        return builder.toString();
    }

    public static String concatWithFragment(String string1, Fragment fragment, String string2) {
        StringBuilder builder = new StringBuilder(string1);
        // The fragment's toString is appended, and null appears as "null".
        builder.append(fragment);
        builder.append(string2);
        return builder.toString();
    }

    public static String concat(String debugMessage, String string1) {
        return debugMessage + string1;
    }

    public static String concatFive(String string1, String string2, String string3, String string4, String string5) {
        StringBuilder builder = new StringBuilder(string1);
        builder.append(string2);
        builder.append(string3);
        builder.append(string4);
        builder.append(string5);
        return builder.toString();
    }

    /**
     * The caller's builder is modified, not copied.
     */
    public static String appendAll(String str1, String val, StringBuilder stringBuilder, String str2) {
        stringBuilder.append(str1);
        stringBuilder.append(val);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int number, char ch) {
        builder.append(number);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendBoolChar(StringBuilder stringBuilder, boolean bool, char ch) {
        stringBuilder.append(bool);
        stringBuilder.append(ch);
        return stringBuilder.toString();
    }

    /**
     * A null message is appended as "null".
     */
    public static String appendMessage(Throwable thr, StringBuilder stringBuilder) {
        stringBuilder.append(thr.getMessage());
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderWith(String string1, String string2) {
        StringBuilder builder = new StringBuilder();
        builder.append(string1);
        builder.append(string2);
        return builder;
    }

    /**
     * str1 and str2 are joined and passed to the receiver as the second argument, after str3.
     */
    public static void postConcatenated(String str1, String str2, com.inmobi.media.u9 receiver, String str3) {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(str2);
        receiver.b(str3, sb.toString());
    }

    /**
     * The message is str followed by i. It is logged under str2.
     */
    public static void logWithCode(int i, String str, String str2) {
        BatteryInfoFormatter.logMessage(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * The first matching type wins, and AutoCloseable is checked first. Unmatched types go to
     * ErrorUtils.unsupportedType.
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

    public static void logVerbose(StringBuilder sb, String str, String str2, IronLog ironLog) {
        sb.append(str);
        sb.append(str2);
        ironLog.verbose(sb.toString());
    }

    public static void addIdToSet(com.ironsource.y5 source, Set set) {
        set.add(source.b());
    }

    /**
     * The anchor id is the hashCode of the suffix starting at i. For example, "abc" with i = 1
     * uses "bc".hashCode().
     */
    public static void addRuleWithHash(String str, int i, RelativeLayout.LayoutParams layoutParams, int i2) {
        layoutParams.addRule(i2, str.substring(i).hashCode());
    }
}
