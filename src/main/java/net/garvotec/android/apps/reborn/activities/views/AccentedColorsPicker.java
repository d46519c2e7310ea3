/*
 * A flow layout that fills itself with one ColorView per AccentColor constant when constructed.
 * Each view carries its constant as a tag. A tap passes that constant to setSelectedTheme, which
 * marks the matching view selected and records the choice for getSelectedTheme.
 */
package net.garvotec.android.apps.reborn.activities.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import com.wefika.flowlayout.FlowLayout;

import net.garvotec.android.reborn.beta.R;
import net.garvotec.classes.AccentColor;

public class AccentedColorsPicker extends FlowLayout {

    /**
     * Defaults to AMBER, but no view shows as selected until setSelectedTheme is called.
     */
    private AccentColor selectedTheme = AccentColor.AMBER;

    public AccentedColorsPicker(Context context) {
        super(context);
        addColorViews();
    }

    public AccentedColorsPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        addColorViews();
    }

    private void addColorViews() {
        Resources resources = getResources();
        resources.getDimensionPixelSize(R.dimen.settings_color_shape_padding);
        for (final AccentColor accentColor : AccentColor.values()) {
            ColorView colorView = new ColorView(getContext(), resources.getColor(accentColor.getColorResId()), resources.getColor(accentColor.getAccentColorResId()));
            // The tag lets setSelectedTheme match each child back to its constant.
            colorView.setTag(accentColor);
            colorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedTheme(accentColor);
                }
            });
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            colorView.setLayoutParams(params);
            addView(colorView);
        }
    }

    /**
     * Assumes every child is a ColorView. Enum identity makes exactly one child selected when a
     * constant is passed, while null clears all of them.
     */
    public void setSelectedTheme(AccentColor newSelectedTheme) {
        for (int i = 0; i < getChildCount(); i++) {
            ColorView colorView = (ColorView) getChildAt(i);
            AccentColor cellTheme = (AccentColor) colorView.getTag();
            colorView.setSelected(cellTheme == newSelectedTheme);
        }
        this.selectedTheme = newSelectedTheme;
    }

    public AccentColor getSelectedTheme() {
        return selectedTheme;
    }
}
