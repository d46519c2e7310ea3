package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * The "switch off during the night" rows of the power saving tab. Each row is stored under
 * "night_mode_" and its key, apart from the status bar's toggles that use the bare keys.
 */
public final class KeyBuilder {
    public static final String NIGHT_MODE_PREFIX = "night_mode_";

    private KeyBuilder() {
    }

    /**
     * A hidden row (not available on this device) gets no label, state or listener. The label is
     * shown enabled while its switch is on.
     */
    public static void bindSwitch(ConfigHelper settings, View view, int rowId, int labelRes, String key, boolean hidden, FragmentActionDispatcher onChange) {
        View row = view.findViewById(rowId);
        if (hidden) {
            row.setVisibility(View.GONE);
            return;
        }
        TextView label = row.findViewById(ViewIds.powerSavingModeSwitchLabel);
        label.setText(labelRes);
        CompoundButton toggle = row.findViewById(ViewIds.powerSavingModeSwitchToggle);
        String prefKey = NIGHT_MODE_PREFIX + key;
        boolean checked = settings.getBoolean(prefKey, false);
        toggle.setChecked(checked);
        label.setEnabled(checked);
        toggle.setOnCheckedChangeListener((button, isChecked) -> {
            settings.putBoolean(prefKey, isChecked);
            label.setEnabled(isChecked);
            if (onChange != null) {
                onChange.onSwitchChanged(isChecked);
            }
        });
    }

    /**
     * Appends the text and the closing character to the builder and returns the whole text.
     */
    public static String build(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    /**
     * The prefix followed by the number: (3, "code ") gives "code 3".
     */
    public static String join(int number, String prefix) {
        return prefix + number;
    }

    /**
     * The number followed by the suffix: (57, "%") gives "57%".
     */
    public static String concat(int number, String suffix) {
        return number + suffix;
    }

    /**
     * Appends the separator and the number to the builder and returns the whole text:
     * (7, "/", "a/b") gives "a/b/7".
     */
    public static String build(int number, String separator, StringBuilder builder) {
        return builder.append(separator).append(number).toString();
    }
}
