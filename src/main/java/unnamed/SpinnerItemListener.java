package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

/**
 * A spinner of a configuration screen whose entries are the stored values themselves: the
 * selected entry is stored, and the preview (when the screen gave one) is drawn again.
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final CharSequence[] items;
    public final PreviewRefreshable preview;
    public final ColorSetter value;
    public final Context context;

    public SpinnerItemListener(CharSequence[] items, PreviewRefreshable preview, ColorSetter value, Context context) {
        this.items = items;
        this.preview = preview;
        this.value = value;
        this.context = context;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        value.set(items[position].toString());
        if (preview != null) {
            preview.refresh();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
