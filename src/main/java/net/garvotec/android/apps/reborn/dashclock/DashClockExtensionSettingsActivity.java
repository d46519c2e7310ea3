/*
 * Shows the settings screen for the DashClock extension. onPostCreate loads the preference XML,
 * fills each list preference with labels and values from the matching enum, and then binds each
 * one to a ConfigHelper-backed preference object so changes go through an EnumPreferenceListener.
 * The action bar home button closes the screen.
 */
package net.garvotec.android.apps.reborn.dashclock;

import android.app.ActionBar;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigHelper;
import unnamed.DashClockIconStyle;
import unnamed.DashClockKindPreference;
import unnamed.DashClockOnClickAction;
import unnamed.DashClockPreference;
import unnamed.DashClockTopTextMode;
import unnamed.DashClockCondensedTextMode;
import unnamed.EnumPreference;
import unnamed.EnumPreferenceListener;
import unnamed.PreferenceEntry;
import unnamed.R;

/**
 * Settings screen for this extension.
 */
public class DashClockExtensionSettingsActivity extends PreferenceActivity {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("deprecation")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // add icon + back button to title bar
        final ActionBar actionBar = getActionBar();
        // getActionBar can return null, for example under a theme without an action bar, so the
        // icon and up button are set only when one exists.
        if(actionBar != null) {
            actionBar.setIcon(R.drawable.ic_launcher);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    /** {@inheritDoc} */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up button just closes this activity rather than navigating to a parent screen.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * {@inheritDoc}
     *
     * Load prefs, populate listvalues using their descriptions.
     */
    @Override
    @SuppressWarnings("deprecation")
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // findPreference below returns null for any key not in this XML, and null passes neither
        // instanceof check, so such a preference is silently skipped.
        addPreferencesFromResource(R.xml.dash_clock_extension_preferences);

        Preference iconsStyle = findPreference("dashclockExtensionIconStyle");
        Preference textPrimary = findPreference("dashclockExtensionPrimaryText");
        Preference textSecondary = findPreference("dashclockExtensionSecondaryText");
        Preference condensedText = findPreference("dashclockExtensionCondensedText");
        Preference clickAction = findPreference("dashclockExtensionOnClickAction");
        // Entries are filled before binding so each list already has its labels and values when
        // its current value is set.
        populateEntries(iconsStyle, DashClockIconStyle.values());
        populateEntries(textPrimary, DashClockTopTextMode.values());
        // Both text preferences share the same top text mode choices.
        populateEntries(textSecondary, DashClockTopTextMode.values());
        populateEntries(clickAction, DashClockOnClickAction.values());
        populateEntries(condensedText, DashClockCondensedTextMode.values());

        ConfigHelper configHelper = ConfigHelper.getInstance(this);

        bindPreference(iconsStyle, new DashClockKindPreference(configHelper, 0));
        bindPreference(textPrimary, new DashClockPreference(configHelper, 0));
        bindPreference(textSecondary, new DashClockKindPreference(configHelper, 1));
        bindPreference(condensedText, new DashClockPreference(configHelper, 1));
        bindPreference(clickAction, new DashClockKindPreference(configHelper, 2));
    }

    /**
     * Only list preferences are handled; others are left untouched. The shown value comes from the
     * bound enum's name, then the listener is called once right away with the string stored under
     * the preference key in the default shared preferences, or an empty string if none is stored,
     * so it sees the stored value before any user change.
     */
    public static void bindPreference(Preference p, EnumPreference e) {
        if(p instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) p;
            listPreference.setValue(e.get().name());
            EnumPreferenceListener listener = new EnumPreferenceListener(e);
            p.setOnPreferenceChangeListener(listener);
            String emptyValue = "";
            listener.onPreferenceChange(p,
                            PreferenceManager.getDefaultSharedPreferences(p.getContext())
                            .getString(p.getKey(), emptyValue));
        }
    }

    /**
     * Given preference and list of entries from enum, reads their corresponding names and
     * resolves them to string entries.
     *
     * @param p Preference
     * @param entries Entries.
     */
    public final void populateEntries(final Preference p, final PreferenceEntry[] entries) {
        // Non-list preferences, and a null preference, are ignored.
        if(p instanceof ListPreference) {
            final List<CharSequence> labels = new ArrayList<CharSequence>(entries.length);
            final List<CharSequence> values = new ArrayList<CharSequence>(entries.length);
            Resources r = getResources();
            for(PreferenceEntry e : entries) {
                // Labels come from each entry's title resource while values use its toString, so
                // the listener receives that string when an item is picked; both lists keep the
                // array order and match index for index.
                labels.add(r.getString(e.getTitleResId()));
                values.add(e.toString());
            }
            final ListPreference listPreference = (ListPreference) p;
            listPreference.setEntries(labels.toArray(new CharSequence[labels.size()]));
            listPreference.setEntryValues(values.toArray(new CharSequence[values.size()]));
        }
    }

}
