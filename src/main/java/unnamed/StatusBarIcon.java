/*
 * Lists the four status bar icon styles; each pairs the string resource of its title with the
 * drawable shown as its preview, and the title reaches settings lists through PreferenceEntry.
 */
package unnamed;

/**
 * Styles of the notification's status bar icon. iconRes is the picture the preview shows.
 */
public enum StatusBarIcon implements PreferenceEntry {
    CLASSIC(StringResources.status_bar_fragment_icon_list_classic, R.drawable.status_bar_icon_classic),
    CLASSIC_WHITE_ROUND(StringResources.status_bar_fragment_icon_list_classic_white_round, R.drawable.status_bar_icon_classic_white_round),
    WHITE_NUMBER(StringResources.status_bar_fragment_icon_list_white_number, R.drawable.status_bar_icon_white_number),
    BIG_WHITE_NUMBER(StringResources.status_bar_fragment_icon_list_big_white_number, R.drawable.status_bar_icon_big_white_number);

    public final int titleResId;
    /**
     * Drawable resource of the preview picture, read from the field because no getter for it is
     * declared here.
     */
    public final int iconRes;

    StatusBarIcon(int titleResId, int iconRes) {
        this.titleResId = titleResId;
        this.iconRes = iconRes;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }
}
