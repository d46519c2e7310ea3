/*
 * A SwitchCompat subtype that adds no behaviour: each constructor passes its arguments unchanged
 * to the superclass, so it acts like SwitchCompat wherever it is created.
 */
package net.garvotec.android.commons.materialdesignsupport.views;

import android.content.Context;
import androidx.appcompat.widget.SwitchCompat;
import android.util.AttributeSet;

public class MDSSwitchCompat extends SwitchCompat {
    public MDSSwitchCompat(final Context context) {
        super(context);
    }

    public MDSSwitchCompat(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MDSSwitchCompat(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
