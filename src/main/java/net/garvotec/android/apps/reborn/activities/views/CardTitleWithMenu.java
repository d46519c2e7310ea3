/*
 * Inflates a title row with a text label and a menu icon into this linear layout and exposes both
 * child views. Every constructor funnels into initViews, which applies the optional XML attributes
 * for title text and menu visibility.
 */
package net.garvotec.android.apps.reborn.activities.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;
import unnamed.ViewIds;

/**
 * Card title with menu.
 */
public class CardTitleWithMenu extends LinearLayout {


    public TextView titleView;
    public ImageView menuIcon;

    public CardTitleWithMenu(Context context) {
        super(context);

        initViews(null);
    }

    public CardTitleWithMenu(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(attrs);
    }

    public CardTitleWithMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews(attrs);
    }

    /**
     * Must run before titleView or menuIcon are used; with a null attribute set the inflated
     * layout's defaults are kept.
     */
    public final void initViews(AttributeSet attributeSet) {
        Context ctx = getContext();

        inflate(ctx, R.layout.card_title_with_menu, this);

        titleView = (TextView) findViewById(ViewIds.card_title);
        menuIcon = (ImageView) findViewById(ViewIds.card_menu_icon);

        if (attributeSet != null) {
            TypedArray ta = ctx.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CardTitleWithMenu, 0, 0);
            try {
                String text = ta.getString(R.styleable.CardTitleWithMenu_cardTitle);
                titleView.setText(text);

                // The menu icon stays visible unless the attribute is explicitly false, and hidden
                // means GONE so it takes no space in the row.
                boolean menuVisible = ta.getBoolean(R.styleable.CardTitleWithMenu_menuVisible, true);
                menuIcon.setVisibility(menuVisible ? VISIBLE : GONE);

            } finally {
                // Recycling in finally returns the styled attributes even if reading them throws.
                ta.recycle();
            }

        }
    }

    public View getMenuIcon() {
        return menuIcon;
    }
}
