/*
 * Turns a mixed list of themes and one add entry into rows: an AddThemeItem becomes a padded text
 * row, and any other item is cast to WidgetInfo and drawn as a preview into a new square bitmap.
 * Each theme row copies its settings into the one shared previewConfig before it renders, so
 * previewConfig and previewWidth must be set before the list first draws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The screensaver's theme list: each theme (a WidgetInfo) drawn as a ring preview of
 * previewWidth pixels with previewConfig, then the AddThemeItem entry.
 */
public final class ThemesAdapter extends ArrayAdapter<Object> {
    public ClassicRenderer previewConfig;
    public ArrayList<Object> items;
    public int previewWidth;

    public ThemesAdapter(Context context, int resource, ArrayList<Object> items) {
        super(context, resource, items);
        this.items = items;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add entry and type 0 a theme, within the two types declared above, so
        // the list hands back a recycled view of the matching kind.
        return items.get(position) instanceof AddThemeItem ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = items.get(position);
        // Converts 8 dp to pixels; at a density of 2.0 the padding is 16 px.
        int padding = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        if (item instanceof AddThemeItem) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            view.setPadding(padding, padding, padding, padding);
            view.setText(R.string.add_widget_save_as_theme);
            return view;
        }
        WidgetInfo theme = (WidgetInfo) item;
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
        view.setPadding(padding, padding, padding, padding);
        // A previewWidth of 0 or less still gives a 1 x 1 bitmap, since Bitmap.createBitmap
        // rejects sizes below 1.
        int size = Math.max(previewWidth, 1);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // These settings are overwritten for every theme row, so none of them carries over from
        // the row drawn before.
        previewConfig.progressColor = theme.progressColor;
        previewConfig.trackColor = theme.trackColor;
        previewConfig.textColor = theme.textColor;
        previewConfig.ringWidthDivisor = theme.ringWidthDivisor;
        previewConfig.percentScale = theme.percentScale;
        previewConfig.textFormatter = theme.textFormat.formatter;
        previewConfig.backgroundColor = theme.backgroundColor;
        previewConfig.render(getContext(), new Canvas(bitmap), size, size, 50, 50, -1L, 0f);
        view.setImageBitmap(bitmap);
        return view;
    }
}
