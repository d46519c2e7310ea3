/*
 * Labels a hellocharts axis by appending a percent sign to each formatted value.
 */
package unnamed;

import lecho.lib.hellocharts.formatter.SimpleAxisValueFormatter;

/**
 * Axis labels in percent, e.g. "50%".
 */
public final class PercentFormatter extends SimpleAxisValueFormatter {
    public PercentFormatter() {
        setAppendedText("%".toCharArray());
    }
}
