/*
 * Builds the quick-settings toggle row: buildAnimator creates each tile, binds it to its toggle
 * button through setupToggle, and returns one AnimatorSet that brings all buttons in with
 * staggered delays. Tiles that need later updates are kept in fields, and onStateChanged refreshes
 * them when a matching broadcast action arrives, or all of them when the action is null.
 * buildAnimator must run first; until then the fields are null and onStateChanged skips every
 * tile.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;

import java.util.ArrayList;

import net.garvotec.android.commons.materialdesignsupport.views.MDSToggleButton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QuickSettingsController
{
    public static final Logger LOG;
    /**
     * Each tile field stays null until buildAnimator assigns it, which is why onStateChanged
     * null-checks each one before refreshing.
     */
    public WifiTile wifiTile;
    public BluetoothTile bluetoothTile;
    public AirplaneModeTile airplaneTile;
    public BackgroundSyncSetting syncTile;
    public SettingsTile nightModeTile;
    public BrightnessTile brightnessTile;
    public SettingsTile rotationTile;
    public SettingsTile flashlightTile;
    public MuteAllToggleTile muteAllTile;
    public SettingsTile apnTile;
    
    /**
     * Binds one tile to the toggle button found by buttonId and appends that button's entrance
     * animation to animators; ignoreToggle is passed straight to the button and index sets the
     * start delay.
     */
    public static void setupToggle(final TileCallbacks group, final int buttonId, final ToggleTile tile, final int color, final int index, final ArrayList<Animator> animators, final boolean ignoreToggle) {
        final MDSToggleButton mdsToggleButton = (MDSToggleButton)group.getTileToggle(buttonId);
        mdsToggleButton.setIgnoreToggle(ignoreToggle);
        final boolean enabled = tile.isEnabled();
        group.removeTile(buttonId, enabled);
        mdsToggleButton.setButtonColorAndDrawable(color, tile.getIconResId());
        // Only enabled tiles get the button reference, an initial refresh and a click handler;
        // disabled tiles are still coloured and animated.
        if (enabled) {
            tile.toggleButton = mdsToggleButton;
            tile.refresh();
            mdsToggleButton.setOnClickListener(new IndexedClickListener(tile, 5));
        }
        // Each button fades from transparent to opaque and grows from 30% to full scale over 200
        // ms.
        final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder((Object)mdsToggleButton, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("alpha", new float[] { 0.0f, 1.0f }), PropertyValuesHolder.ofFloat("scaleX", new float[] { 0.3f, 1.0f }), PropertyValuesHolder.ofFloat("scaleY", new float[] { 0.3f, 1.0f }) });
        ofPropertyValuesHolder.setDuration(200L);
        // Start delay is index times 100 ms, so index 0 starts at once and index 10 after 1000 ms,
        // staggering the buttons.
        ofPropertyValuesHolder.setStartDelay((long)(index * 100));
        animators.add(ofPropertyValuesHolder);
    }
    
    public final AnimatorSet buildAnimator(final Context context, final TileCallbacks group) {
        // One palette colour from the theme attribute is shared by every button.
        final int color = ContextColors.getColorFromAttr(context, R.attr.palette_power_controls_color);
        final ArrayList<Animator> list = new ArrayList<>();
        final WifiTile wifi = new WifiTile(context);
        setupToggle(group, ViewIds.btnWifiSettings, wifi, color, 0, list, false);
        this.wifiTile = wifi;
        // The settings-intent and volume tiles are not kept in fields, so onStateChanged never
        // refreshes them.
        setupToggle(group, ViewIds.btnWifiSettingsIntent, new SettingsTile(context, 5), color, 1, list, true);
        final BluetoothTile bluetooth = new BluetoothTile(context);
        setupToggle(group, ViewIds.btnBluetoothSettings, bluetooth, color, 2, list, false);
        this.bluetoothTile = bluetooth;
        final BrightnessTile brightness = new BrightnessTile(context);
        setupToggle(group, ViewIds.btnBrightness, brightness, color, 3, list, true);
        this.brightnessTile = brightness;
        setupToggle(group, ViewIds.btnVolumeSettings, new SettingsTile(context, 4), color, 4, list, true);
        final SettingsTile apn = new SettingsTile(context, 0);
        setupToggle(group, ViewIds.btnApn, apn, color, 4, list, false);
        this.apnTile = apn;
        final BackgroundSyncSetting sync = new BackgroundSyncSetting(context);
        setupToggle(group, ViewIds.btnBkgSyncSettings, sync, color, 5, list, false);
        this.syncTile = sync;
        final SettingsTile nightMode = new SettingsTile(context, 2);
        setupToggle(group, ViewIds.btnNightMode, nightMode, color, 6, list, false);
        this.nightModeTile = nightMode;
        final AirplaneModeTile airplane = new AirplaneModeTile(context);
        setupToggle(group, ViewIds.btnFlightMode, airplane, color, 7, list, false);
        this.airplaneTile = airplane;
        final MuteAllToggleTile muteAll = new MuteAllToggleTile(context);
        setupToggle(group, ViewIds.btnMuteAll, muteAll, color, 8, list, true);
        this.muteAllTile = muteAll;
        final SettingsTile flashlight = new SettingsTile(context, 1);
        setupToggle(group, ViewIds.btnFlashLight, flashlight, color, 9, list, true);
        this.flashlightTile = flashlight;
        final SettingsTile rotation = new SettingsTile(context, 3);
        setupToggle(group, ViewIds.btnRotation, rotation, color, 10, list, false);
        this.rotationTile = rotation;
        final AnimatorSet set = new AnimatorSet();
        // playTogether starts all collected animators together; the per-button start delays alone
        // produce the stagger.
        set.playTogether(list.toArray(new Animator[list.size()]));
        // acquire and release the lock before invalidating
        synchronized (CircleDrawableFactory.cache.lock) {
        }
        CircleDrawableFactory.invalidate();
        return set;
    }
    
    public final void onStateChanged(final String action) {
        // A null action refreshes every stored tile; otherwise each tile refreshes only for its
        // own broadcast action string.
        if (this.wifiTile != null && (action == null || "android.net.wifi.STATE_CHANGE".equals(action))) {
            this.wifiTile.refresh();
        }
        if (this.bluetoothTile != null && (action == null || "android.bluetooth.adapter.action.STATE_CHANGED".equals(action))) {
            this.bluetoothTile.refresh();
        }
        if (this.nightModeTile != null && (action == null || "net.example.android.reborn.beta.action.NIGHT_MODE_STATE_CHANGED".equals(action))) {
            this.nightModeTile.refresh();
        }
        if (this.airplaneTile != null && (action == null || "android.intent.action.AIRPLANE_MODE".equals(action))) {
            this.airplaneTile.refresh();
        }
        if (this.syncTile != null && (action == null || "net.example.android.reborn.beta.action.KBG_SYNC_STATE_CHANGED".equals(action))) {
            this.syncTile.refresh();
        }
        if (this.muteAllTile != null && (action == null || "net.example.android.reborn.beta.action.MUTE_ALL_STATE_CHANGED".equals(action))) {
            this.muteAllTile.refresh();
        }
        if (this.apnTile != null && (action == null || "net.example.android.reborn.beta.action.APN_STATUS_CHANGED".equals(action))) {
            this.apnTile.refresh();
        }
        // Flashlight, rotation and brightness have no action filter and refresh on every call,
        // whatever the action.
        if (this.flashlightTile != null) {
            this.flashlightTile.refresh();
        }
        if (this.rotationTile != null) {
            this.rotationTile.refresh();
        }
        if (this.brightnessTile != null) {
            this.brightnessTile.refresh();
        }
    }
    
    static {
        LOG = LoggerFactory.getLogger(QuickSettingsController.class);
    }
}
