package unnamed;

import android.content.Context;

/**
 * One entry of a settings dropdown: the text shown and the value it stands for.
 */
public interface NameValuePair {
    CharSequence getName(Context context);

    Object getValue();
}
