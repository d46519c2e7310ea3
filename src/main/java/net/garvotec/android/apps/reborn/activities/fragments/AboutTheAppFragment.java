package net.garvotec.android.apps.reborn.activities.fragments;

import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

import net.garvotec.android.apps.reborn.activities.MainActivity;
import net.garvotec.android.apps.reborn.settings.SettingsItem;
import net.garvotec.android.reborn.beta.R;
import net.garvotec.classes.Analytics;
import net.garvotec.classes.BetaSegmentHelper;
import net.garvotec.classes.DialogBuilder;
import net.garvotec.classes.ItemClickListener;

public class AboutTheAppFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Analytics.logScreen(getActivity(), "About The App Fragment");

        // Inflated with no parent and not attached; the fragment framework adds the returned view
        // to its container.
        View v = inflater.inflate(R.layout.fragment_about_the_app, null, false);
        final boolean isPro = isProVersion();
        SettingsItem buyPro = (SettingsItem) v.findViewById(R.id.settingsBuyPro);
        // Only hidden, not removed; its click handler below is still attached.
        if (isPro) {
            buyPro.setVisibility(View.GONE);
        }
        buyPro.setItemClicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showScreen("about_the_app");
            }
        });

        SettingsItem translate = (SettingsItem) v.findViewById(R.id.settingsTranslate);
        String lang = getString(R.string.lang_code);
        // A lang_code of "--" selects the generic summary; any other code is inserted into the
        // corrections summary, e.g. "de" gives the corrections text naming de.
        if (lang.equals("--")) {
            translate.setSettingsSummary(getString(R.string.settings_fragment_setting_help_translate_summary));
        } else {
            translate.setSettingsSummary(getString(R.string.settings_fragment_setting_help_translate_summary_corrections, lang));
        }

        String versionName = getAppVersionName();

        SettingsItem about = (SettingsItem) v.findViewById(R.id.settingsAbout);
        about.setSettingsSummary(String.format(
                "Copyright © 2012-" + Calendar.getInstance().get(Calendar.YEAR) + " by Alex Example\n" +
                        "Version %1$s\nhttp://app.example", versionName));
        about.setItemClicked(new ItemClickListener() {
            @Override
            public void onItemClick() {
                // Shows the segment from BetaSegmentHelper in a non-cancelable dialog whose OK
                // handler does nothing of its own.
                new DialogBuilder.Builder(getActivity())
                        .setTitle("Beta Version Info")
                        .setMessage("Segment: " + BetaSegmentHelper.getSegment(getActivity()))
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        });


        v.findViewById(R.id.classic_promo_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.logEvent(getActivity(), "Download Classic Clicked");
                InstallClassicIntent intent = new InstallClassicIntent();
                // Without this check, a device with no app for the store scheme would raise
                // ActivityNotFoundException; in that case the tap is ignored.
                if (getActivity().getPackageManager().resolveActivity(intent, 0) != null) {
                    startActivity(intent);
                }
            }
        });

        // This is the same view as the translate row above, looked up again only to attach its
        // click handler.
        SettingsItem translateButton = (SettingsItem) v.findViewById(R.id.settingsTranslate);
        translateButton.setItemClicked(new ItemClickListener() {
            @Override
            public void onItemClick() {
                ((MainActivity) getActivity()).openTranslations();
            }
        });

        return v;
    }

    /**
     * Falls back to "?" when the package lookup fails; the "" + concatenation turns a null
     * versionName into the text "null".
     */
    private String getAppVersionName() {
        String versionName = "?";
        try {
            versionName = "" + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // ignored
        }
        return versionName;
    }

    /**
     * Throws ClassCastException if the host activity is not MainActivity.
     */
    private boolean isProVersion() {
        return ((MainActivity) getActivity()).isProVersion();
    }

    /**
     * A VIEW intent carrying a store URI for the classic package with campaign referral
     * parameters; it is an inner class, so it holds a reference to the fragment.
     */
    class InstallClassicIntent extends Intent {

        public InstallClassicIntent() {
            super(Intent.ACTION_VIEW);
            setData(Uri.parse("market://details?id=net.garvotec.android.apps.reborn.classic&referrer=utm_source%3Dapp20%26utm_medium%3Dbanner%26utm_campaign%3Ddowngrade"));
        }
    }
}
