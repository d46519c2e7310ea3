/*
 * Feeds a list dialog with preset colour palettes. Each palette string is parsed by ColorDataSets
 * and drawn in a PatternPreviewView row, and the row's position also serves as its item id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import net.garvotec.android.commons.circularpercentcolorselector.view.PatternPreviewView;

/**
 * The preset palettes of the percent colour picker's dialog, each drawn as a strip of its colour
 * bands; the dialog's item index is the palette's index.
 */
public final class ChoiceListAdapter extends BaseAdapter {
    public final Context context;
    public final ColorCallback host;
    public final String[] palettes;

    public ChoiceListAdapter(Context context, ColorCallback host, String[] palettes) {
        this.context = context;
        this.host = host;
        this.palettes = palettes;
    }

    @Override
    public int getCount() {
        return palettes.length;
    }

    @Override
    public Object getItem(int position) {
        return palettes[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is already a preview view, otherwise a new one is
        // built.
        PatternPreviewView view = convertView instanceof PatternPreviewView ? (PatternPreviewView) convertView : new PatternPreviewView(context, null);
        // Converts 48 density-independent pixels to pixels, so a density of 2.0 gives 96 px. The
        // cast drops any fraction.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.dataSet = ColorDataSets.parse(palettes[position]);
        // A reused view may still show an earlier palette, so it is redrawn after the palette is
        // parsed again on each bind.
        view.invalidate();
        return view;
    }
}
