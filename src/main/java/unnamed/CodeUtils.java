/*
 * Static helpers for flag tests, integer scaling, string building, billing results and layout
 * rules. None of them keeps state, and the helpers that take a StringBuilder append to the
 * caller's builder before returning its contents.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;

import java.util.Iterator;

/**
 * A class with static utility methods.
 */
public abstract class CodeUtils {

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean matchesTypeFlags(int flags, boolean allowThree) {
        // Only the low three bits count. Flags 12 gives 4 and matches; flags 11 gives 3 and
        // matches only when allowThree is set.
        int typeMask = flags & 7;
        return typeMask == 4
                || (allowThree && typeMask == 3);
    }

    public static int scaleWithOffset(int value, int numerator, int denominator, int offset) {
        // Multiplies before dividing, so integer truncation happens once: 10, 3, 4, 1 gives 30 / 4
        // = 7, plus 1 is 8. The product itself must fit in an int.
        return value * numerator / denominator + offset;
    }

    public static String concatStrings(String string1, String string2) {
        StringBuilder builder = new StringBuilder(string1);
        builder.append(string2);
        return builder.toString();
    }

    public static int combineFlags(int first, int second, int third, int fourth) {
        // Bit 128 is set in every result, whatever the four inputs are.
        return first | second | third | 128 | fourth;
    }

    public static boolean isValidResultCode(int code) {
        switch (code) {
            case 1:
            case 2:
                return false;
            case 3:
            case 4:
                return true;
            default:
                // Codes outside 1 to 4 end in a NullPointerException, because throwing null raises
                // one.
                throw null;
        }
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    public static ClassCastException unexpectedElementException(Iterator<?> iterator) {
        // Consumes one element from the iterator, and a null element raises NullPointerException
        // here. The returned exception is not thrown.
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static String concatWithInt(int number, String prefix, String debugMessage) {
        // The result is the prefix, then the number, then the message. A null prefix makes the
        // StringBuilder constructor throw.
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(number);
        builder.append(debugMessage);
        return builder.toString();
    }

    public static String concatWithLong(long number, String debugMessage) {
        StringBuilder builder = new StringBuilder(debugMessage);
        builder.append(number);
        return builder.toString();
    }

    public static String concatWithFragment(String string1, Fragment fragment, String string2) {
        StringBuilder builder = new StringBuilder(string1);
        builder.append(fragment);
        builder.append(string2);
        return builder.toString();
    }

    public static String concat(String debugMessage, String string1) {
        // Unlike the StringBuilder helpers, plain concatenation turns a null operand into the text
        // null.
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

    public static String appendAll(String str1, String val, StringBuilder stringBuilder, String str2) {
        // Writes into the caller's builder, so its earlier contents lead the returned string and
        // the builder keeps the appended text.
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

    public static String appendMessage(Throwable thr, StringBuilder stringBuilder) {
        // A throwable with no message appends the text null.
        stringBuilder.append(thr.getMessage());
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderWith(String string1, String string2) {
        StringBuilder builder = new StringBuilder();
        builder.append(string1);
        builder.append(string2);
        return builder;
    }

    public static void addRuleWithHash(String str, int i, RelativeLayout.LayoutParams layoutParams, int i2) {
        // The anchor id is the hash of the suffix of str from index i, so the same suffix always
        // gives the same anchor.
        layoutParams.addRule(i2, str.substring(i).hashCode());
    }

}
