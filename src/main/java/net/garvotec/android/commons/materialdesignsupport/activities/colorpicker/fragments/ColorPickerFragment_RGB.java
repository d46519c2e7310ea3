/*
 * RGB tab. It binds red, green, blue and opacity sliders to the color broadcasts through
 * bindSlider. Each value is read from the packed color with Color.red, green, blue or alpha, so
 * every slider gets 0 to 255. Unlike the HSV tab, it sends no preview height report.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.fragments;

import android.graphics.Color;
import android.view.View;

import net.garvotec.classes.ResourceIds2;

public class ColorPickerFragment_RGB extends ColorEditingFragment {


    @Override
    protected int getLayoutId() {
        return ResourceIds2.LayoutIds.mds_color_picker_fragment_rgb;
    }

    @Override
    protected void setupViews(View rootView) {
        super.setupViews(rootView);


        bindSlider(rootView, ResourceIds2.ViewIds.mds_color_picker_fragment_rgb_red, new ColorComponent() {
            @Override
            public net.garvotec.classes.ColorComponent getComponent() {
                return net.garvotec.classes.ColorComponent.RED;
            }

            @Override
            public int getValue(int color) {
                // Channels are read straight from the ARGB int. For 0xFF336699, the red, green and
                // blue sliders get 51, 102 and 153, and opacity gets 255.
                return Color.red(color);
            }
        });

        bindSlider(rootView, ResourceIds2.ViewIds.mds_color_picker_fragment_rgb_green, new ColorComponent() {
            @Override
            public net.garvotec.classes.ColorComponent getComponent() {
                return net.garvotec.classes.ColorComponent.GREEN;
            }

            @Override
            public int getValue(int color) {
                return Color.green(color);
            }
        });


        bindSlider(rootView, ResourceIds2.ViewIds.mds_color_picker_fragment_rgb_blue, new ColorComponent() {
            @Override
            public net.garvotec.classes.ColorComponent getComponent() {
                return net.garvotec.classes.ColorComponent.BLUE;
            }

            @Override
            public int getValue(int color) {
                return Color.blue(color);
            }
        });


        // Uses the same view id as the HSV tab's opacity slider and maps it to ALPHA the same way,
        // so both tabs show the same opacity for a given color.
        bindSlider(rootView, ResourceIds2.ViewIds.mds_color_picker_fragment_opacity, new ColorComponent() {
            @Override
            public net.garvotec.classes.ColorComponent getComponent() {
                return net.garvotec.classes.ColorComponent.ALPHA;
            }

            @Override
            public int getValue(int color) {
                return Color.alpha(color);
            }
        });
    }

}
