/*
 * A preference whose view is one button labelled with u() that fills a padded horizontal
 * LinearLayout; clicks go to a SaveAndCloseClickListener given this preference. The callback field
 * is exposed through the static getCallback.
 */
package net.garvotec.android.commons.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import org.holoeverywhere.preference.Preference;

import unnamed.SaveAndCloseCallback;
import unnamed.SaveAndCloseClickListener;

public class SaveAndClosePreference extends Preference {

    private SaveAndCloseCallback callback;

    public static SaveAndCloseCallback getCallback(SaveAndClosePreference f) {
        return f.callback;
    }

    private LinearLayout layout = null;

    public SaveAndClosePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SaveAndClosePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View a(ViewGroup parent) {
        // Each call builds a new layout and replaces the stored one.
        layout = new LinearLayout(m());
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.weight = 1;
        final float scale = m().getResources().getDisplayMetrics().density;
        Button button = new Button(m());
        button.setText(u());
        button.setGravity(Gravity.CENTER);
        button.setLayoutParams(layoutParams);
        button.setOnClickListener(new SaveAndCloseClickListener(this));
        // Converts 5 dp to pixels with the display density; at density 2.0 the padding is 10 px
        // per side, and the cast truncates any fraction.
        int px5 = (int) (5f * scale);
        layout.setPadding(px5, px5, px5, px5);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(button);
        // The layout gets the platform's widget_frame id, android.R.id.widget_frame.
        layout.setId(android.R.id.widget_frame);
        return layout;
    }
}
