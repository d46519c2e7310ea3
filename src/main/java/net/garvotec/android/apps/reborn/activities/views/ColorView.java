/*
 * Shows one color swatch with a selection marker on top of it, as used by color pickers. initViews
 * inflates the layout, draws the swatch through ColorUtils.shape and prepares two marker
 * drawables: a filled gray circle for the selected state and a transparent drawable otherwise.
 * setSelected swaps between them and keeps the view's own selected state in step.
 */
package net.garvotec.android.apps.reborn.activities.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.slf4j.Logger;

import unnamed.AppSettingsFragment;
import unnamed.ColorResources;
import unnamed.ColorUtils;
import unnamed.R;
import unnamed.ViewIds;

/**
 * Color view with selection indicator.
 */
public class ColorView extends FrameLayout {


    public ImageView colorImage;
    public ImageView selectionMarker;
    public ShapeDrawable circleDrawable;
    public ColorDrawable emptyDrawable;

    public ColorView(Context context) {
        super(context);
        // Constructors without explicit colors fall back to the same fixed opaque defaults for
        // both color arguments.
        initViews(context, 0xffff0000, 0xff00ff00);
    }

    public ColorView(Context context, int color, int rbg) {
        super(context);
        initViews(context, color, rbg);
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, 0xffff0000, 0xff00ff00);
    }

    public ColorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, 0xffff0000, 0xff00ff00);
    }

    public final void initViews(final Context context, final int color, final int rgb) {
        LayoutInflater.from(context).inflate(R.layout.color_view, this);
        colorImage = (ImageView) findViewById(ViewIds.settings_fragment_colors_dialog_item_image);
        // colorImage has to be assigned first because setColor draws into it.
        setColor(color, rgb);

        selectionMarker = (ImageView) findViewById(ViewIds.settings_fragment_colors_dialog_item_image_selection_marker);
        Logger logger = AppSettingsFragment.logger;
        Resources r = getResources();
        int backgroundColor = getResources().getColor(ColorResources.neutral_gray);
        int dimenId = R.dimen.settings_fragment_colors_dialog_image_view_size;
        // filled circle shown as the selection marker
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        // The same dimension is used for height, width and bounds, so the oval is a circle of that
        // diameter.
        int size = r.getDimensionPixelSize(dimenId);
        circle.setIntrinsicHeight(size);
        circle.setIntrinsicWidth(size);
        circle.setBounds(0, 0, size, size);
        circle.getPaint().setStyle(Paint.Style.FILL);
        circle.getPaint().setColor(backgroundColor);
        circleDrawable = circle;
        emptyDrawable = new ColorDrawable(Color.TRANSPARENT);

        // Runs last because setSelected needs selectionMarker and emptyDrawable; every new view
        // therefore starts unselected.
        setSelected(false);
    }


    /**
     * Replaces the swatch image, so it can be called again after construction to recolor the view.
     */
    public void setColor(int color, int rgb) {
        Drawable shapeDrawable = ColorUtils.shape(getResources(), R.dimen.settings_color_shape_size, color, rgb);
        colorImage.setImageDrawable(shapeDrawable);
    }

    @Override
    public void setSelected(final boolean selected) {
        if (selected) {
            selectionMarker.setImageDrawable(circleDrawable);
        } else {
            selectionMarker.setImageDrawable(emptyDrawable);
        }
        // Calling the superclass keeps isSelected and any selector-based drawables consistent with
        // the marker shown.
        super.setSelected(selected);
    }
}
