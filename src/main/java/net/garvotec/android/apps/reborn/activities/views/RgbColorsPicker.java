/*
 * Lays out one ColorView per RgbColor value in a wrapping flow layout and tracks which color is
 * selected. Each swatch carries its enum value as a tag, which setSelectedColor reads back to mark
 * the matching swatch.
 */
package net.garvotec.android.apps.reborn.activities.views;

import android.content.Context;
import android.util.AttributeSet;

import com.wefika.flowlayout.FlowLayout;

import unnamed.ClickDispatcher;
import unnamed.R;
import unnamed.RgbColor;

/**
 * Picker for RGB colors.
 */
public class RgbColorsPicker extends FlowLayout {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public int selectedColor = 0xff0000;

    public RgbColorsPicker(Context context) {
        super(context);
        addColorViews();
    }

    public RgbColorsPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        addColorViews();
    }

    public final void addColorViews() {
        getContext().getResources().getDimensionPixelSize(R.dimen.settings_color_shape_padding);
        for (RgbColor rawColor : RgbColor.values()) {
            // ORing in a full alpha byte makes the swatch opaque, e.g. 0x00ff00 becomes
            // 0xff00ff00.
            final int color = rawColor.rgb | 0xff000000;
            ColorView colorView = new ColorView(getContext(),
                    color, color);
            colorView.setTag(rawColor);
            colorView.setOnClickListener(new ClickDispatcher(14, this, rawColor));
            colorView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(colorView);
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * Every child must be a ColorView tagged with an RgbColor, or the casts fail. The value is
     * stored even when no child matches, in which case all swatches end up unselected.
     */
    public void setSelectedColor(int rgbColor) {
        for (int i = 0; i < getChildCount(); i++) {
            ColorView v = (ColorView) getChildAt(i);
            RgbColor rawColor = (RgbColor) v.getTag();
            v.setSelected(rawColor.colorValue == rgbColor);
        }
        selectedColor = rgbColor;
    }
}
