/*
 * Lets the user edit one ARGB color across three pager tabs (HSV, RGB and HEX) and returns it to
 * the caller when the confirm menu item is chosen. The activity holds the current color and acts
 * as a hub on a local broadcast bus. Senders report either a whole new color or one changed
 * component. The activity updates its field and rebroadcasts the result as a USER_UPDATED_COLOR
 * intent. It also answers requests for the current color and for the last known preview rectangle
 * height. The color survives recreation through the saved instance state, and subclasses supply
 * the theme and accent color resources.
 */
package net.garvotec.android.commons.materialdesignsupport.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts.ColorChangedUpdateYourViewsIntent;
import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts.PreviewRectHeightChangedIntent;
import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.fragments.ColorEditingFragment;
import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.fragments.ColorPickerFragment_HEX;
import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.fragments.ColorPickerFragment_HSV;
import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.fragments.ColorPickerFragment_RGB;
import net.garvotec.classes.ColorBroadcaster;
import net.garvotec.classes.ColorComponent;
import net.garvotec.classes.ResourceIds2.DimenIds;
import net.garvotec.classes.ResourceIds2.LayoutIds;
import net.garvotec.classes.ResourceIds2.MenuIds;
import net.garvotec.classes.ResourceIds2.StringIds;
import net.garvotec.classes.ResourceIds2.ViewIds;
import net.garvotec.classes.ThemeUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import unnamed.R;

/**
 * Activity that allows user to change a color.
 */
abstract public class ColorPickerActivity extends AppCompatActivity {


    private static final Logger LOG = LoggerFactory.getLogger(ColorPickerActivity.class);
    /**
     * Receives the five picker actions; it is created and registered in onCreate and unregistered
     * in onDestroy.
     */
    private BroadcastReceiver colorReceiver;
    /**
     * The color being edited as a packed ARGB int; Color.GREEN remains only when neither the saved
     * state nor the launching intent carries extra.color.
     */
    private int color = Color.GREEN;
    /**
     * Last positive preview rectangle height reported by a broadcast; 0 means none has arrived
     * yet, and height queries go unanswered until then.
     */
    private int previewRectHeight;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeUtils.resolveColor(this, getThemeResId());

        // The accent color tints both the tab labels and the tab indicator below.
        int accentColor = ThemeUtils.resolveColor(this, getAccentColorResId());

        setContentView(R.layout.mds_color_picker_activity);

        PagerTabStrip tabStrip = (PagerTabStrip) findViewById(ViewIds.mds_pager_tab_strip);
        tabStrip.setTextColor(accentColor);
        tabStrip.setTabIndicatorColor(accentColor);
        tabStrip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tabStrip.setTextSpacing(getResources().getDimensionPixelSize(R.dimen.mds_color_picker_activity_tab_text_padding));

        ViewPager viewPager = (ViewPager) findViewById(ViewIds.mds_view_pager);
        // Tabs come from ColorPagerAdapter, which builds one editing fragment per TabInfo entry.
        viewPager.setAdapter(new ColorPagerAdapter(getSupportFragmentManager()));


        ViewGroup relativeContainer = (ViewGroup) findViewById(ViewIds.mds_content_frame);

        ThemeUtils.setupActivity(this, getThemeResId(), true);
        ThemeUtils.setupContainer(relativeContainer, true);


        // Register for broadcasts to know which color changed.
        this.colorReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // Each action maps to one step: replace the whole color, store a height, echo the
                // color, answer a height query, or change one component. Every color change ends
                // in a USER_UPDATED_COLOR broadcast, an action this receiver's filter does not
                // include, so the activity does not receive its own updates.
                switch (intent.getAction()) {
                    case "net.garvotec.android.commons.materialdesignsupport.actions.COLOR_CHANGED":
                        // A missing extra yields 0, which is fully transparent black.
                        setColor(intent.getIntExtra("extra.color", 0));
                        break;
                    case "net.garvotec.android.commons.materialdesignsupport.actions.PREVIEW_RECT_HEIGHT_CHANGED":
                        int potentialPreviewRectHeight = intent.getIntExtra("extra.previewRectHeight", 0);
                        // Zero or negative heights, including a missing extra, are ignored so that
                        // a known height is not overwritten.
                        if (potentialPreviewRectHeight > 0) {
                            previewRectHeight = potentialPreviewRectHeight;
                        }
                        break;
                    case "net.garvotec.android.commons.materialdesignsupport.actions.BROADCAST_CURRENT_COLOR":
                        // The reply uses the same USER_UPDATED_COLOR action as a real change, so
                        // askers handle it like any other update.
                        ColorBroadcaster.send(context, new ColorChangedUpdateYourViewsIntent(ColorPickerActivity.this.color));
                        break;
                    case "net.garvotec.android.commons.materialdesignsupport.actions.I_WANNA_TO_KNOW_WHAT_PREVIEW_RECT_HEIGHT_IS":
                        // No reply is sent until a positive height has been stored.
                        if (previewRectHeight > 0) {
                            ColorBroadcaster.send(context, new PreviewRectHeightChangedIntent(previewRectHeight));
                        }
                        break;
                    case "net.garvotec.android.commons.materialdesignsupport.actions.COLOR_COMPONENT_CHANGED":
                        // The extra.updateType extra must be present; a null component makes the
                        // switch in applyColorComponent throw NullPointerException.
                        applyColorComponent((ColorComponent) intent.getSerializableExtra("extra.updateType"),
                                intent.getIntExtra("extra.value", 0));
                        break;

                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("net.garvotec.android.commons.materialdesignsupport.actions.BROADCAST_CURRENT_COLOR");
        intentFilter.addAction("net.garvotec.android.commons.materialdesignsupport.actions.COLOR_COMPONENT_CHANGED");
        intentFilter.addAction("net.garvotec.android.commons.materialdesignsupport.actions.I_WANNA_TO_KNOW_WHAT_PREVIEW_RECT_HEIGHT_IS");
        intentFilter.addAction("net.garvotec.android.commons.materialdesignsupport.actions.PREVIEW_RECT_HEIGHT_CHANGED");
        intentFilter.addAction("net.garvotec.android.commons.materialdesignsupport.actions.COLOR_CHANGED");

        // Registration happens before the color is restored and announced, so any request sent
        // from then on is answered.
        LocalBroadcastManager.getInstance(this).registerReceiver(colorReceiver, intentFilter);

        // Check whether we have color to edit.
        if (savedInstanceState != null && savedInstanceState.containsKey("extra.color")) {
            this.color = savedInstanceState.getInt("extra.color");
        } else {
            Intent intent = getIntent();
            if (intent != null && intent.hasExtra("extra.color")) {
                this.color = intent.getIntExtra("extra.color", 0);
            }
        }

        // Tell anyone to update its views to current state.
        ColorBroadcaster.send(this, new ColorChangedUpdateYourViewsIntent(color));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The inflated menu supplies the confirm item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.mds_color_picker_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;
        // Confirm returns the color under extra.color with RESULT_OK; leaving any other way sets
        // no result, so the caller sees the default RESULT_CANCELED.
        if (item.getItemId() == ViewIds.mds_color_picker_activity_menu_confirm) {
            // Return color to caller!
            Intent intent = new Intent();
            intent.putExtra("extra.color", color);
            setResult(RESULT_OK, intent);
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same extra.color key that onCreate checks first when the activity is recreated.
        outState.putInt("extra.color", color);
    }

    /**
     * Rebuilds the color with one component replaced and keeps the others from the current color.
     * ARGB components take 0–255 directly, hue is passed as degrees, and saturation and lightness
     * arrive on a 0–255 scale and are divided by 255. For example, with color 0xFF00FF00 (h 120, s
     * 1, v 1), RED 128 gives argb(255, 128, 255, 0), and LIGHTNESS 128 gives v ≈ 0.502, which is
     * about 0xFF008000.
     */
    private void applyColorComponent(final ColorComponent updateType, final int updateValue) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // HSV is computed from the color before the change, so the untouched components carry
        // over; alpha is kept separately because HSV has no alpha.
        float hsv[] = new float[3];
        Color.colorToHSV(color, hsv);

        float h = hsv[0];
        float s = hsv[1];
        float v = hsv[2];

        switch (updateType) {
            case ALPHA:
                setArgbColor(updateValue, red, green, blue);
                break;
            case RED:
                setArgbColor(alpha, updateValue, green, blue);
                break;
            case GREEN:
                setArgbColor(alpha, red, updateValue, blue);
                break;
            case BLUE:
                setArgbColor(alpha, red, green, updateValue);
                break;
            case HUE:
                setHsvColor(alpha, updateValue, s, v);
                break;
            case SATURATION:
                setHsvColor(alpha, h, updateValue / 255f, v);
                break;
            case LIGHTNESS:
                setHsvColor(alpha, h, s, updateValue / 255f);
                break;

        }
    }

    /**
     * Both setters store the new color and announce it, so every component edit ends in the same
     * broadcast.
     */
    private void setHsvColor(final int alpha, final float h, final float s, final float v) {
        color = Color.HSVToColor(alpha, new float[]{h, s, v});
        ColorBroadcaster.send(this, new ColorChangedUpdateYourViewsIntent(color));
    }

    private void setArgbColor(final int a, final int r, final int g, final int b) {
        color = Color.argb(a, r, g, b);
        ColorBroadcaster.send(this, new ColorChangedUpdateYourViewsIntent(color));
    }

    /**
     * Used for whole-color replacements from COLOR_CHANGED; no component is recomputed here.
     */
    private void setColor(final int newColor) {
        this.color = newColor;
        ColorBroadcaster.send(this, new ColorChangedUpdateYourViewsIntent(this.color));
    }

    /**
     * Theme resource used when resolving colors and setting up the activity.
     */
    protected abstract int getThemeResId();

    /**
     * Passed to ThemeUtils.resolveColor to obtain the accent color for the tab strip.
     */
    protected abstract int getAccentColorResId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when no receiver was created.
        if (colorReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(colorReceiver);
        }
    }

    /**
     * Pager adapter.
     */
    class ColorPagerAdapter extends FragmentPagerAdapter {


        /**
         * Tab order is fixed by this array: HSV first, then RGB, then HEX. getCount and
         * getPageTitle read the same array, so adding an entry adds a tab.
         */
        private final TabInfo[] tabs = {
                new TabInfo(ColorPickerFragment_HSV.class, R.string.mds_color_picker_activity_tab_hsv),
                new TabInfo(ColorPickerFragment_RGB.class, R.string.mds_color_picker_activity_tab_rgb),
                new TabInfo(ColorPickerFragment_HEX.class, R.string.mds_color_picker_activity_tab_hex),
        };


        public ColorPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public synchronized Fragment getItem(final int position) {

            // FragmentPagerAdapter calls getItem only when it has no fragment for this position
            // yet; newInstance needs each class to have a public no-argument constructor.
            final Class<? extends ColorEditingFragment> fragmentClass = tabs[position].getFragmentClass();
            Fragment fragment = null;
            try {
                fragment = fragmentClass.newInstance();
            } catch (Exception e) {
                LOG.error("Error instantiating fragment " + fragmentClass, e);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            // The tab label is the string resource stored with the tab's fragment class.
            return getBaseContext().getString(tabs[position].getTitleResId());
        }

        @Override
        public int getCount() {
            return tabs.length;
        }
    }

    /**
     * Fragment info.
     */
    static class TabInfo {
        /**
         * Pairs the fragment class instantiated for a tab with the string resource of its title;
         * both are fixed at construction.
         */
        private final Class<? extends ColorEditingFragment> fragmentClass;
        private final int titleResId;

        public TabInfo(final Class<? extends ColorEditingFragment> fragmentClass, final int titleResId) {
            this.fragmentClass = fragmentClass;
            this.titleResId = titleResId;
        }

        public Class<? extends ColorEditingFragment> getFragmentClass() {
            return fragmentClass;
        }

        public int getTitleResId() {
            return titleResId;
        }
    }
}
