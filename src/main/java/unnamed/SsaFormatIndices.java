/*
 * Finds the column positions of the named fields in a comma-separated SSA Format line and keeps
 * them together with the total field count. parseFormatLine requires the "Format:" prefix, matches
 * each trimmed field name after passing it through zzgts.a, and records its index. Unknown names
 * are ignored and a repeated name keeps its last position. Layer and style are optional and stay
 * -1 when absent, while start, end and text must all be present.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzgts;
import com.google.android.gms.internal.ads.zzguk;

/** Represents fields of a single SSA format line. */
public final class SsaFormatIndices {
    public final int layerIndex;
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    /**
     * Number of comma-separated fields in the Format line, known fields or not.
     */
    public final int fieldCount;

    public SsaFormatIndices(
            int layerIndex,
            int startIndex,
            int endIndex,
            int styleIndex,
            int textIndex,
            int fieldCount) {
        this.layerIndex = layerIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    /** Parses an SSA format line, returning null if the start, end or text field is missing. */
    public static SsaFormatIndices parseFormatLine(String formatLine) {
        // The prefix check result goes to zzguk.a before the prefix is cut off by length.
        zzguk.a(formatLine.startsWith("Format:"));
        // An empty remainder gives no parts, so the required indices stay -1 and the result is
        // null.
        String[] parts = TextUtils.split(formatLine.substring("Format:".length()), ",");
        int layerIndex = -1;
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        // Example: if zzgts.a maps five parts to layer, start, end, style and text in that order,
        // the result holds 0, 1, 2, 3, 4 and fieldCount 5.
        for (int i = 0; i < parts.length; i++) {
            switch (zzgts.a(parts[i].trim())) {
                case "layer":
                    layerIndex = i;
                    break;
                case "start":
                    startIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
            }
        }

        // A missing layer or style does not reject the line; they are passed on as -1.
        return (startIndex != -1 && endIndex != -1 && textIndex != -1)
                ? new SsaFormatIndices(
                layerIndex, startIndex, endIndex, styleIndex, textIndex, parts.length)
                : null;
    }
}
