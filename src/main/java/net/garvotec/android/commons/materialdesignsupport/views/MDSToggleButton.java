/*
 * A ToggleButton with no text and a transparent background, whose button color, drawable resource
 * and optional fixed pixel width and height come from XML style attributes or setters. Each change
 * to these values posts a TaskDispatcher, built from this view and 16, to the view's queue, so
 * that work runs after the current call returns. The setters post only when a value actually
 * changes. Clicks toggle the checked state unless ignoreToggle is set, which lets callers drive
 * the state through setChecked.
 */
package net.garvotec.android.commons.materialdesignsupport.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.R;
import unnamed.TaskDispatcher;

public class MDSToggleButton extends ToggleButton {

    public static final Logger logger = LoggerFactory.getLogger(MDSToggleButton.class);

    /**
     * Set to red in initialize and overridden by a nonzero color attribute or a setter.
     */
    public int buttonColor;
    /**
     * Stays 0 until an attribute or setter assigns a resource id.
     */
    public int buttonDrawableResourceId;

    public boolean ignoreToggle;

    /**
     * -1 means no fixed size. Attribute reading leaves the value at -1 when the dimension is
     * absent.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;

    public MDSToggleButton(Context context) {
        super(context);

        initialize();

    }

    public MDSToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();

        readStyleAttributes(context, attrs);
    }

    public MDSToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize();

        readStyleAttributes(context, attrs);
    }

    /**
     * Every constructor calls this before reading attributes, so attribute values replace the red
     * default. The dispatch posted here runs later, after those values are in place.
     */
    public final void initialize() {
        buttonColor = Color.RED;
        post(new TaskDispatcher(this, 16));
        setBackgroundColor(Color.TRANSPARENT);
        setTextOn("");
        setTextOff("");
    }

    /**
     * Walks only the attributes present in the XML. A color of 0 (transparent black), a resource
     * id of 0 or a dimension of -1 counts as absent and keeps the current value. At most one extra
     * dispatch is posted, however many attributes changed.
     */
    public final void readStyleAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MDSToggleButton);
        final int count = typedArray.getIndexCount();
        boolean needsUpdate = false;
        for (int i = 0; i < count; i++) {
            final int attr = typedArray.getIndex(i);

            if (attr == R.styleable.MDSToggleButton_mdsToggleButton_buttonColor) {
                int color = typedArray.getColor(attr, 0);
                if (color == 0) {
                    continue;
                } else {
                    buttonColor = color;
                    needsUpdate = true;
                }
            } else if (attr == R.styleable.MDSToggleButton_mdsToggleButton_drawable) {
                int drawableResId = typedArray.getResourceId(attr, 0);
                if (drawableResId == 0) {
                    continue;
                } else {
                    this.buttonDrawableResourceId = drawableResId;
                    needsUpdate = true;
                }
            } else if (attr == R.styleable.MDSToggleButton_mdsToggleButton_fixedWidth) {
                int fixedWidth = typedArray.getDimensionPixelSize(attr, -1);
                if (fixedWidth == -1) {
                    continue;
                } else {
                    this.fixedWidth = fixedWidth;
                    needsUpdate = true;
                }
            } else if (attr == R.styleable.MDSToggleButton_mdsToggleButton_fixedHeight) {
                int fixedHeight = typedArray.getDimensionPixelSize(attr, -1);
                if (fixedHeight == -1) {
                    continue;
                } else {
                    this.fixedHeight = fixedHeight;
                    needsUpdate = true;
                }
            }
        }
        // The TypedArray must not be read after recycle, so this call comes after the loop.
        typedArray.recycle();

        if (needsUpdate) {
            post(new TaskDispatcher(this, 16));
        }
    }

    public void setButtonColor(int buttonColor) {
        if (this.buttonColor != buttonColor) {
            this.buttonColor = buttonColor;
            post(new TaskDispatcher(this, 16));
        }
    }

    /**
     * Both values are compared before anything is posted. For example, changing the color and the
     * drawable together queues one dispatch rather than two.
     */
    public void setButtonColorAndDrawable(int buttonColor, int drawableResId) {
        boolean needsUpdate = false;
        if (this.buttonColor != buttonColor) {
            this.buttonColor = buttonColor;
            needsUpdate = true;
        }
        if (buttonDrawableResourceId != drawableResId) {
            buttonDrawableResourceId = drawableResId;
            needsUpdate = true;
        }

        if (needsUpdate) {
            post(new TaskDispatcher(this, 16));
        }
    }

    public void setButtonDrawableResourceId(int drawableResId) {
        if (buttonDrawableResourceId != drawableResId) {
            buttonDrawableResourceId = drawableResId;
            post(new TaskDispatcher(this, 16));
        }
    }

    /**
     * Sets the flag on the button that will make sure btn is not toggled, when button's toggle method is called.
     * Default value for this flag on each new object is false.
     *
     * @param ignoreToggle set this to true, if you wish to implement your own toggle using {@link #setChecked(boolean)}. Setting
     *                     this flag to true ensures that users clicking on the button will not toggle the button state based on button's 'checked'
     *                     property.
     */
    public void setIgnoreToggle(boolean ignoreToggle) {
        this.ignoreToggle = ignoreToggle;
    }

    /**
     * A click reaches toggle through performClick. With ignoreToggle true, the checked state stays
     * put, while setChecked still changes it.
     */
    @Override
    public final void toggle() {
        if (!ignoreToggle) {
            super.toggle();
        }
    }
}
