package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Closes the theme list's hint for good: hides it and remembers not to show it again. kind tells
 * its makers apart; every kind does the same.
 */
public final class HintCloseListener implements View.OnClickListener {
    public final View hintView;
    public final Activity activity;
    public final ConfigHelper settings;
    public final int kind;

    public HintCloseListener(View hintView, Activity activity, ConfigHelper settings, int kind) {
        this.hintView = hintView;
        this.activity = activity;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        hintView.setVisibility(View.GONE);
        settings.putBoolean("dontShowThemesSelectorHintMessage", true);
    }
}
