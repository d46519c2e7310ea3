package unnamed;

import android.content.Context;

/**
 * The entry a dropdown shows in the layout editor.
 */
public final class PreviewNameValuePair implements NameValuePair {
    @Override
    public CharSequence getName(Context context) {
        return "Preview";
    }

    @Override
    public Object getValue() {
        return null;
    }
}
