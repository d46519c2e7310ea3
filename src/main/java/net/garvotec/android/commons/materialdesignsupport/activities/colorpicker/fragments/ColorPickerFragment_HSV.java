/*
 * HSV tab. It binds hue, saturation, V-channel and opacity sliders to the color broadcasts through
 * bindSlider, and each slider reads its value from Color.colorToHSV or Color.alpha. Once the
 * preview has been laid out, the tab broadcasts the preview rectangle's measured height.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.fragments;

import android.graphics.Color;
import android.view.View;

import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts.PreviewRectHeightChangedIntent;
import net.garvotec.classes.ColorBroadcaster;
import net.garvotec.classes.ResourceIds2;

public class ColorPickerFragment_HSV extends ColorEditingFragment {

    @Override
    protected int getLayoutId() {
        return ResourceIds2.LayoutIds.mds_color_picker_fragment_hsv;
    }

    @Override
    protected void setupViews(View rootView) {
        super.setupViews(rootView);

        bindSlider(rootView, ResourceIds2.ViewIds.mds_color_picker_fragment_hsv_hue, new ColorComponent() {
            @Override
            public net.garvotec.classes.ColorComponent getComponent() {
                return net.garvotec.classes.ColorComponent.HUE;
            }

            @Override
            public int getValue(int color) {
                // colorToHSV gives hue in degrees from 0 up to but not including 360, and the cast
                // truncates it, so the slider gets 0 to 359. Pure red 0xFFFF0000 gives 0.
                float[] _hsv = new float[3];
                Color.colorToHSV(color, _hsv);
                return (int) _hsv[0];
            }
        });

        bindSlider(rootView, ResourceIds2.ViewIds.mds_color_picker_fragment_hsv_lightness, new ColorComponent() {
            @Override
            public net.garvotec.classes.ColorComponent getComponent() {
                return net.garvotec.classes.ColorComponent.LIGHTNESS;
            }

            @Override
            public int getValue(int color) {
                float[] _hsv = new float[3];
                Color.colorToHSV(color, _hsv);
                // The V channel runs from 0 to 1 and is scaled to 0 to 255, then truncated. Pure
                // red gives 255 and black gives 0.
                return (int) (_hsv[2] * 255);
            }
        });

        bindSlider(rootView, ResourceIds2.ViewIds.mds_color_picker_fragment_hsv_saturation, new ColorComponent() {
            @Override
            public net.garvotec.classes.ColorComponent getComponent() {
                return net.garvotec.classes.ColorComponent.SATURATION;
            }

            @Override
            public int getValue(int color) {
                float[] _hsv = new float[3];
                Color.colorToHSV(color, _hsv);
                // Saturation is scaled the same way: pure red gives 255, and any gray, white or
                // black gives 0.
                return (int) (_hsv[1] * 255);
            }
        });

        bindSlider(rootView, ResourceIds2.ViewIds.mds_color_picker_fragment_opacity, new ColorComponent() {
            @Override
            public net.garvotec.classes.ColorComponent getComponent() {
                return net.garvotec.classes.ColorComponent.ALPHA;
            }

            @Override
            public int getValue(int color) {
                // Opacity is the top byte of the color, so a fully opaque color sets this slider
                // to 255.
                return Color.alpha(color);
            }
        });

        // Posted so that it runs after the view is laid out. Read directly in setupViews, the
        // height would still be 0, which the base class receiver ignores.
        colorPreview.post(new Runnable() {
            @Override
            public void run() {
                ColorBroadcaster.sendIntent(getActivity(), new PreviewRectHeightChangedIntent(colorPreview.getHeight()));
            }
        });
    }

}
