/*
 * Compound control that inflates a title, a SeekBar and minus and plus buttons into itself, and
 * reports value changes to one optional listener. Drags are forwarded only when they come from the
 * user. The buttons change progress by one and notify the listener themselves, while setValue
 * moves the bar with no notification at all. The title text and the bar's maximum come from XML
 * attributes, which only the constructors that receive an AttributeSet read.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import net.garvotec.classes.ResourceIds2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RangeSlider extends LinearLayout {
    private static final Logger LOG = LoggerFactory.getLogger(RangeSlider.class);
    private OnValueChangedListener valueChangedListener;
    private SeekBar                seekBar;
    private TextView               title;

    public RangeSlider(Context context) {
        super(context);
        // No attributes are applied here, so the SeekBar keeps whatever maximum the inflated
        // layout gives it.
        initViews();
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        // Must come after initViews, because applying attributes writes into the title and SeekBar
        // that inflation looks up.
        applyAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        applyAttributes(context, attrs);
    }

    private void initViews() {
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating into this view makes the layout's views children of the slider, which is why
        // findViewById on this works right after.
        layoutInflater.inflate(ResourceIds2.LayoutIds.mds_color_picker_view_range_slider, this);

        title = (TextView) findViewById(ResourceIds2.ViewIds.mds_color_picker_view_range_slider_title);
        seekBar = (SeekBar) findViewById(ResourceIds2.ViewIds.mds_color_picker_view_range_slider);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (valueChangedListener != null) {
                        // Progress set from code, including by the buttons and by setValue,
                        // arrives with fromUser false and is dropped here. This means a button
                        // press notifies the listener only once.
                        if (fromUser) {
                            valueChangedListener.onValueChanged(progress);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }

        final Button minusButton = (Button) findViewById(ResourceIds2.ViewIds.mds_color_picker_view_range_slider_button_minus);
        if (minusButton != null) {
            minusButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int progress = seekBar.getProgress();
                    // Decrements stop at zero, so at progress 0 a press does nothing and the
                    // listener is not called.
                    if (progress > 0) {
                        final int newProgress = progress - 1;
                        // The SeekBar listener filters out this programmatic change, so the call
                        // just below is the only notification.
                        seekBar.setProgress(newProgress);
                        if (valueChangedListener != null) {
                            valueChangedListener.onValueChanged(newProgress);
                        }
                    }
                }
            });
        }

        final Button plusButton = (Button) findViewById(ResourceIds2.ViewIds.mds_color_picker_view_range_slider_button_plus);
        if (plusButton != null) {
            plusButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int progress = seekBar.getProgress();
                    // Incrementing happens only while progress is below max; with a max of 255
                    // the buttons stop at 255.
                    if (progress < seekBar.getMax()) {
                        final int newProgress = progress + 1;
                        seekBar.setProgress(newProgress);
                        if (valueChangedListener != null) {
                            valueChangedListener.onValueChanged(newProgress);
                        }
                    }
                }
            });
        }

    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds2.StyleableIds.RangeSlider);
        final int indexCount = typedArray.getIndexCount();

        // Used when the maxRange attribute is absent, so a slider declared in XML without it runs
        // from 0 to 255.
        int maxRange = 255;

        for (int i = 0; i < indexCount; ++i) {
            final int attr = typedArray.getIndex(i);
            if (attr == ResourceIds2.StyleableIds.RangeSlider_mdsRangeSlider_title) {
                final String text = typedArray.getString(attr);
                if (text != null && title != null) {
                    title.setText(text);
                }
            } else if (attr == ResourceIds2.StyleableIds.RangeSlider_mdsRangeSlider_maxRange) {
                maxRange = typedArray.getInt(attr, 255);
            }

        }

        // Set after the loop, so the maximum is applied once whether or not the attribute
        // appeared.
        seekBar.setMax(maxRange);

        // Returns the TypedArray to the framework, so it must not be read after this.
        typedArray.recycle();

    }

    public void setOnValueChangedListener(OnValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    public void setValue(int value) {
        // A programmatic progress change reaches the SeekBar listener with fromUser false, so
        // setValue never reaches the value listener.
        if (seekBar.getProgress() != value) {
            seekBar.setProgress(value);
        }
    }

    public interface OnValueChangedListener {
        void onValueChanged(int progress);
    }

}
