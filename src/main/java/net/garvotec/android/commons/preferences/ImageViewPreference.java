/*
 * Preference row showing one ImageView, centered and stretched across a horizontal container. Each
 * onCreateView call builds a fresh container and image view. It shows the drawable from
 * getDrawable when that is not null, and fixes the image height when the height field is set;
 * otherwise the image fills the row.
 */
package net.garvotec.android.commons.preferences;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ImageViewPreference extends Preference {
    private ImageView    imageView = null;
    private Drawable     drawable = null;
    private LinearLayout container  = null;
    private Integer      height;

    public ImageViewPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected View onCreateView(ViewGroup parent) {
        final LinearLayout.LayoutParams layoutParams;

        container = new LinearLayout(getContext());
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Center gravity, match-parent size and weight 1 let the image take the whole row.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.weight = 1.0f;

        imageView = new ImageView(getContext());
        if (getDrawable() != null) {
            imageView.setImageDrawable(getDrawable());
        }
        // Must come before setHeight, which reads the layout params back from the image view and
        // would find none on a fresh view.
        imageView.setLayoutParams(layoutParams);
        setHeight(height);

        container.setPadding(0, 0, 0, 0);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(imageView);
        container.setId(android.R.id.widget_frame);

        return container;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    private void setHeight(Integer height) {
        if (height != null) {
            final ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            // Writes into the params object the image view already holds, so the new height
            // applies at its next layout.
            lp.height = height;
            imageView.invalidate();
        }
    }


}
