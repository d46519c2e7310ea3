/*
 * Preference row whose content is a single frame filling a horizontal container. The frame is
 * painted with the drawable from android:background and can be fixed to the android:height
 * dimension. Both attributes are read once, in the constructors. Each onCreateView call builds a
 * new container and frame and applies the stored drawable and height.
 */
package net.garvotec.android.commons.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class DrawableBackgroundPreference extends Preference {
    private FrameLayout frame      = null;
    private Drawable    background = null;
    private LinearLayout container  = null;
    private Integer height;

    public DrawableBackgroundPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public DrawableBackgroundPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * Takes the drawable from android:background and the fixed height from android:height; a
     * missing height leaves it null.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Indexes 0 and 1 of the result follow the order of this attribute array, which the
        // getDrawable and getDimensionPixelSize calls below rely on.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.background, android.R.attr.height});
        background = a.getDrawable(0);
        if (a.hasValue(1)) {
            // Converts the dimension to whole pixels, so 48dp at density 2.0 becomes 96.
            height = a.getDimensionPixelSize(1, 0);
        }
        a.recycle();
    }


    @Override
    protected View onCreateView(ViewGroup parent) {
        final LinearLayout.LayoutParams layoutParams;

        container = new LinearLayout(getContext());
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Top-left gravity, match-parent size and weight 1 let the frame take all the space in the
        // horizontal container.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.weight = 1.0f;

        frame = new FrameLayout(getContext());
        if (getBackground() != null) {
            frame.setBackgroundDrawable(getBackground());
        }
        // Must come before setHeight, which reads these params back from the frame. A newly
        // created view has no params until they are set here.
        frame.setLayoutParams(layoutParams);
        setHeight(height);

        container.setPadding(0, 0, 0, 0);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(frame);
        container.setId(android.R.id.widget_frame);

        return container;
    }

    public Drawable getBackground() {
        return background;
    }

    private void setHeight(Integer height) {
        if (height != null) {
            final ViewGroup.LayoutParams lp = frame.getLayoutParams();
            // Edits the same params object the frame holds, so the height takes effect at the
            // frame's next layout without setting the params again.
            lp.height = height;
            frame.invalidate();
        }
    }


}
