/*
 * Preference row that shows its title, a color swatch and the color's hex value as its summary.
 * The row is inflated once and cached, and getView returns that same view on later calls. setColor
 * can store a color at any time but touches the views only once they exist. onCreateView then
 * replays the stored color into the freshly inflated swatch.
 */
package net.garvotec.android.commons.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.garvotec.android.commons.components.ColorRectangle;
import unnamed.R;

public class ColorDisplayingPreference extends Preference implements Comparable<Preference> {
    private LinearLayout   layout = null;
    private ColorRectangle colorRectangle;
    private TextView       titleView;
    private TextView       summaryView;
    private int            color;

    public ColorDisplayingPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorDisplayingPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = (LinearLayout) layoutInflater.inflate(R.layout.color_displaying_preference, parent, false);

        colorRectangle = (ColorRectangle) layout.findViewById(R.id.color_preference_color_rectangle);
        titleView = (TextView) layout.findViewById(android.R.id.title);
        summaryView = (TextView) layout.findViewById(android.R.id.summary);

        // Applies a color set before the view existed. The rectangle field is assigned just above,
        // so the view branch of setColor runs.
        setColor(color);

        titleView.setText(getTitle());

        return layout;
    }

    public void setColor(int color) {
        this.color = color;
        if (colorRectangle != null) {
            colorRectangle.setBackgroundColor(color);
            // Eight hex digits include alpha, so 0xFF336699 shows as "#FF336699". Negative ints
            // print in two's-complement form, so -1 shows as "#FFFFFFFF".
            summaryView.setText(String.format("#%08X", color));
            notifyChanged();
        }
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        // Returning the cached layout means setColor keeps updating the same swatch and summary
        // views that are shown.
        return layout == null ? onCreateView(parent) : layout;
    }
}
