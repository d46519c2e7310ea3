/*
 * Base for the color picker tabs. Each subclass supplies a layout, and onCreateView inflates it
 * and wires the shared preview rectangle to color and preview-height broadcasts. It then lets the
 * subclass add its own views through setupViews, and finally asks by broadcast for the current
 * color and preview height. Subclasses bind sliders both ways with bindSlider: a broadcast color
 * moves the slider, and moving the slider broadcasts a component update. Every receiver registered
 * here is kept in one set, so onDestroyView can unregister all of them.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.fragments;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts.AbstractBroadcastReceiver;
import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts.ColorChangedBroadcastReceiver;
import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts.IWannaToKnowWhatCurrentColorIsIntent;
import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts.IWannaToKnowWhatPreviewRectHeightIsIntent;
import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts.PreviewRectHeightChangedBroadcastReceiver;
import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts.UserUpdatedColorComponentIntent;
import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.views.ColorRectangle;
import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.views.RangeSlider;
import net.garvotec.classes.ColorBroadcaster;
import net.garvotec.classes.ResourceIds2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A fragment that configures your root view when inflating<br/>
 * - optionally configures color preview with intent of change color<br/>
 */
public abstract class ColorEditingFragment extends Fragment {

    private static final Logger logger = LoggerFactory.getLogger(ColorEditingFragment.class);

    /**
     * Found in onCreateView before setupViews runs, so subclasses may already use it there. The
     * receivers update its color and height.
     */
    protected ColorRectangle colorPreview;

    /**
     * Holds the receivers added by registerReceiver for the current view. It is emptied in
     * onDestroyView, so a recreated view starts with none.
     */
    private Set<BroadcastReceiver> receivers = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View result = layoutInflater.inflate(getLayoutId(), viewGroup, false);

        colorPreview = (ColorRectangle) result.findViewById(ResourceIds2.ViewIds.mds_color_picker_fragment_color_preview);

        // Keeps the preview in step with the broadcast color, then hands the same color to the
        // subclass hook.
        registerReceiver(new ColorChangedBroadcastReceiver() {
            @Override
            public void onColorChanged(int color) {
                colorPreview.setColor(color);

                ColorEditingFragment.this.onColorChanged(color);
            }
        });

        registerReceiver(new PreviewRectHeightChangedBroadcastReceiver() {
            @Override
            public void onPreviewRectHeightChanged(int previewRectHeightChangedIntent) {
                logger.debug("Updating preview rect height to {}", previewRectHeightChangedIntent);
                // Heights of zero or less are ignored, so a report taken before layout cannot
                // collapse the preview. The layout params are reset only when the height really
                // differs, for example 240 replacing 200.
                if (previewRectHeightChangedIntent > 0) {
                    ViewGroup.LayoutParams layoutParams = colorPreview.getLayoutParams();
                    if (layoutParams.height != previewRectHeightChangedIntent) {
                        layoutParams.height = previewRectHeightChangedIntent;
                        colorPreview.setLayoutParams(layoutParams);
                    }
                }
            }
        });

        // Runs after the two base receivers are registered, so any receivers the subclass adds
        // through bindSlider come after them in the set.
        setupViews(result);

        // Both queries go out after setupViews, so the preview receivers and any slider receivers
        // from bindSlider are registered before the current color and height are asked for.
        ColorBroadcaster.sendIntent(getActivity(), new IWannaToKnowWhatCurrentColorIsIntent());
        ColorBroadcaster.sendIntent(getActivity(), new IWannaToKnowWhatPreviewRectHeightIsIntent());

        return result;
    }

    /**
     * Override this method to enable own initialization routine for a view.
     *
     * @param rootView inflated root view
     */
    protected void setupViews(View rootView) {
    }

    /**
     * Callback called when color changed.
     *
     * @param color the new color
     */
    protected void onColorChanged(int color) {
    }

    /**
     * @return layout id used for inflation view in {@link #onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)}
     */
    protected abstract int getLayoutId();

    /**
     * Every receiver must go through here. One registered directly with ColorBroadcaster would not
     * be in the set and would not be unregistered in onDestroyView.
     */
    private void registerReceiver(AbstractBroadcastReceiver broadcastReceiver) {
        ColorBroadcaster.registerReceiver(getActivity(), broadcastReceiver);
        receivers.add(broadcastReceiver);
    }

    /**
     * Binds slider to color component bounded type.
     *
     * @param rootView      sliders container root view
     * @param sliderId      the id of the slider component
     * @param colorComponent the color component it should bound to
     */
    protected void bindSlider(View rootView, int sliderId, final ColorComponent colorComponent) {

        final RangeSlider slider = (RangeSlider) rootView.findViewById(sliderId);

        // This is the color-to-slider direction: each broadcast color is reduced to this
        // component's value, for example Color.red for a red slider.
        registerReceiver(new ColorChangedBroadcastReceiver() {
            @Override
            public void onColorChanged(int color) {
                slider.setValue(colorComponent.getValue(color));
            }
        });

        // This is the slider-to-color direction: the new value is sent together with the component
        // type, rather than as a full color.
        slider.setOnValueChangedListener(new RangeSlider.OnValueChangedListener() {
            @Override
            public void onValueChanged(int value) {
                ColorBroadcaster.sendIntent(getActivity(), new UserUpdatedColorComponentIntent(colorComponent.getComponent(), value));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregisters each receiver through LocalBroadcastManager for the hosting activity, then
        // clears the set ready for the next onCreateView.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity());
        for (BroadcastReceiver broadcastReceiver : receivers) {
            manager.unregisterReceiver(broadcastReceiver);
        }
        receivers.clear();
    }

    /**
     * Maps one slider to one color channel. getValue pulls the slider position out of a packed
     * color int, and getComponent names the channel that goes into the update intent. It is an
     * inner class, so each instance is tied to its fragment.
     */
    public abstract class ColorComponent {
        protected ColorComponent() {
        }

        /**
         * @return get value of the component based on color
         */
        public abstract int getValue(int color);

        /**
         * @return Get color component type
         */
        public abstract net.garvotec.classes.ColorComponent getComponent();
    }
}
