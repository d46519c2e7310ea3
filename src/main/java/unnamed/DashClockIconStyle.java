package unnamed;

import android.content.Context;

/**
 * Styles of the DashClock extension's icon; the same styles the notification's status bar icon
 * offers, with the same titles and pictures.
 */
public enum DashClockIconStyle implements PreferenceEntry {
    CLASSIC(StatusBarIcon.CLASSIC),
    CLASSIC_WHITE_ROUND(StatusBarIcon.CLASSIC_WHITE_ROUND),
    WHITE_NUMBER(StatusBarIcon.WHITE_NUMBER),
    BIG_WHITE_NUMBER(StatusBarIcon.BIG_WHITE_NUMBER);

    public final StatusBarIcon icon;

    DashClockIconStyle(StatusBarIcon icon) {
        this.icon = icon;
    }

    /**
     * The drawable shown for the level. The placeholder art has one picture per style, whatever
     * the level.
     */
    public int resolveIcon(Context context, int level) {
        return icon.iconRes;
    }

    @Override
    public int getTitleResId() {
        return icon.titleResId;
    }
}
