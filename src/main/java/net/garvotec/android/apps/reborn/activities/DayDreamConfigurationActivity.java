/*
 * Edits the daydream's look and previews it on a PercentView. applyPreviewStyle reads stored
 * colors, widths and the inner-text format from ConfigHelper into the preview's ClassicRenderer.
 * refresh applies that style, paints the preview background and redraws. Color options are
 * registered under request codes 1 to 5 in colorSetters and colorViews, and a picked color comes
 * back through onActivityResult, which stores it, recolors the swatch and refreshes. rootView is
 * assigned only in getContentViewFactory, and onCreate reads it after super.onCreate, so that
 * factory must have run by then. If the saved state says the theme picker was open, onCreate
 * rebuilds that dialog.
 */
package net.garvotec.android.apps.reborn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import androidx.appcompat.app.AlertDialog;

import net.garvotec.android.apps.reborn.activities.helpers.AbstractAddWidgetActivity;
import net.garvotec.android.apps.reborn.components.PercentView;
import net.garvotec.android.commons.components.ColorRectangle;
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity;

import unnamed.AddThemeItem;
import unnamed.Analytics;
import unnamed.BatteryFormats;
import unnamed.ClassicRenderer;
import unnamed.ColorSetter;
import unnamed.ConfigHelper;
import unnamed.DismissListener;
import unnamed.DialogCloseListener;
import unnamed.DismissibleCheck;
import unnamed.HintCloseListener;
import unnamed.LayoutListener;
import unnamed.OptionClickListener;
import unnamed.PreviewRefreshable;
import unnamed.R;
import unnamed.SharedUtils;
import unnamed.StringResources;
import unnamed.TaskInvoker;
import unnamed.ThemeBase;
import unnamed.ThemeDismissCallback;
import unnamed.ThemeItemClickListener;
import unnamed.ThemeRepository;
import unnamed.ThemeSelectionHandler;
import unnamed.ThemeSwipeTouchListener;
import unnamed.ThemesAdapter;
import unnamed.ThemesScrollListener;
import unnamed.ViewIds;
import unnamed.WidgetInfo;

public class DayDreamConfigurationActivity extends EdgeToEdgeSupportingThemeActivity implements PreviewRefreshable {

    /**
     * Settings store, fetched in onCreate before super.onCreate.
     */
    public ConfigHelper preferences;
    public PercentView preview;
    public ViewGroup rootView;
    /**
     * Keyed by request code; colorViews uses the same keys, and onActivityResult reads both for
     * one code.
     */
    public final HashMap<Integer, ColorSetter> colorSetters = new HashMap<>();
    public final HashMap<Integer, ColorRectangle> colorViews = new HashMap<>();

    /**
     * Registered as a global layout listener on rootView in getContentViewFactory.
     */
    public LayoutListener layoutListener;

    public DayDreamConfigurationActivity() {
        super(false, 15, true);
    }

    /**
     * Each getInt call takes the default first and the key second, while getString takes the key
     * first and the default second. BatteryFormats.valueOf throws IllegalArgumentException if the
     * stored format name matches no constant.
     */
    public static void applyPreviewStyle(ClassicRenderer renderer, ConfigHelper preferences) {
        renderer.progressColor = preferences.getInt(-16738680, "dayDreamRemainingLineColor");
        renderer.trackColor = preferences.getInt(0xff888888, "dayDreamBatterySpentColor");
        renderer.textColor = preferences.getInt(-1, "dayDreamTextColor");
        // The ring width divisor defaults to 15 and the percent scale to 100 when no value is
        // stored.
        renderer.ringWidthDivisor = preferences.getInt(15, "dayDreamRemainingLineWidth");
        renderer.percentScale = preferences.getInt(100, "dayDreamBatterySpentLineWidth");
        renderer.textFormatter = BatteryFormats.valueOf(preferences.getString("dayDreamInnerTextFormatter", "BATTERY_REMAINING_PERCENT_SIGN")).formatter;
        renderer.backgroundColor = preferences.getInt(0, "dayDreamInnerColor");
    }

    @Override
    public final void refresh() {
        // Restyles the existing renderer, then sets the container background from its own key;
        // invalidate makes the view draw again with the new style.
        applyPreviewStyle(preview.renderer, preferences);
        findViewById(ViewIds.dayDreamConfigPreview).setBackgroundColor(
                preferences.getInt(0xff000000, "dayDreamBackgroundColor")
        );
        preview.invalidate();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for a registered request code count; for example, code 3 updates
        // the inner text color setter and its swatch. The intent must be non-null, and a missing
        // "selected.color" extra gives 0.
        if (resultCode == RESULT_OK) {
            if (colorSetters.containsKey(requestCode)) {
                int color = data.getIntExtra("selected.color", 0);
                colorSetters.get(requestCode).set(color);
                colorViews.get(requestCode).setBackgroundColor(color);
                refresh();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The screen is logged before the base creation runs.
        Analytics.logScreen(this, "Daydream Config Activity");

        preferences = ConfigHelper.getInstance(this);

        super.onCreate(savedInstanceState);

        preview = findViewById(ViewIds.dayDreamPreviewPercent);

        // rootView is expected to be set by getContentViewFactory during super.onCreate.
        ViewGroup parentView = rootView;

        // The background color uses request code 5, and the other four options below use codes 1
        // to 4. OptionClickListener codes 0 to 7 each belong to one option.
        AbstractAddWidgetActivity.attachColorPicker(this,
                parentView,
                colorSetters,
                colorViews,
                ViewIds.dayDreamBackgroundColorContent,
                ViewIds.dayDreamBackgroundColor,
                new OptionClickListener(this, 0),
                5,
                StringResources.add_widget_activity_color_option);

        // The remaining-line and spent-line options both use ViewIds.colorOption, told apart by
        // their different parent containers.
        SharedUtils.bindColorOption(this,
                parentView,
                colorSetters,
                colorViews,
                ViewIds.addWidgetRemainingBatteryLineConfig,
                ViewIds.colorOption,
                new OptionClickListener(this, 1),
                1,
                StringResources.add_widget_activity_color_option,
                false);

        SharedUtils.bindColorOption(this,
                parentView,
                colorSetters,
                colorViews,
                ViewIds.addWidgetBatterySpentLineConfig,
                ViewIds.colorOption,
                new OptionClickListener(this, 2),
                2,
                StringResources.add_widget_activity_color_option,
                false);

        SharedUtils.bindColorOption(this,
                parentView,
                colorSetters,
                colorViews,
                ViewIds.addWidgetInnerTextContent,
                ViewIds.colorOptionInnerText,
                new OptionClickListener(this, 3),
                3,
                StringResources.add_widget_look_n_feel_inner_text_color,
                false);

        SharedUtils.bindColorOption(this,
                parentView,
                colorSetters,
                colorViews,
                ViewIds.addWidgetInnerTextContent,
                ViewIds.colorOptionBackground,
                new OptionClickListener(this, 4),
                4, StringResources.add_widget_look_n_feel_inner_background_color,
                false);

        // Both seek bars live in the same containers as the two line color options and get 20 and
        // 100 as their scale arguments.
        SharedUtils.bindScaledSeekBar(this,
                parentView,
                ViewIds.addWidgetRemainingBatteryLineConfig,
                20,
                new OptionClickListener(this, 5),
                "Day Dream Battery Remaining");

        SharedUtils.bindScaledSeekBar(this, parentView,
                ViewIds.addWidgetBatterySpentLineConfig,
                100,
                new OptionClickListener(this, 6),
                "Day Dream Battery Spent"
        );

        // The inner-text spinner uses listener code 7 and gets null where the chart widget passes
        // a refreshable.
        SharedUtils.bindSpinner(this,
                parentView,
                ViewIds.spinnerInnerText,
                R.array.add_widget_activity_inner_text_entry_values,
                new OptionClickListener(this, 7),
                null
        );

        // Sets a fixed sample level so the preview shows something before the first refresh.
        preview.setProgressPercent(50, 50);
        refresh();

        // reopen the theme picker if it was open before the activity was recreated
        if (savedInstanceState != null && savedInstanceState.getBoolean("isThemePickerOpened")) {
            ThemeSelectionHandler selectionHandler = new ThemeSelectionHandler(this, 27);
            ThemeRepository repository;
            // Lazily creates the shared repository named "DayDreamThemes"; locking on the class
            // stops two threads from each creating one.
            synchronized (ThemeRepository.class) {
                if (ThemeRepository.instance == null) {
                    ThemeRepository.instance = new ThemeRepository(this, "DayDreamThemes");
                }
                repository = ThemeRepository.instance;
            }
            View selectorView = (LinearLayout) getLayoutInflater().inflate(R.layout.themes_selector, null);
            ListView themesList = (ListView) selectorView.findViewById(ViewIds.themesSelectorList);
            ConfigHelper settings = ConfigHelper.getInstance(this);
            View hintView = selectorView.findViewById(ViewIds.themesSelectorHint);
            // When the hint was dismissed for good, it stays hidden; otherwise its close button
            // gets a HintCloseListener.
            if (settings.getBoolean("dontShowThemesSelectorHintMessage", false)) {
                hintView.setVisibility(View.GONE);
            } else {
                hintView.findViewById(ViewIds.themesSelectorHintClose).setOnClickListener(new HintCloseListener(hintView, this, settings, 1));
            }
            ArrayList<Object> items = new ArrayList<>();
            // Ids are stored comma-separated: "3,7,x" yields {3, 7}, and an empty value gives one
            // empty token that fails to parse and is skipped. The HashSet drops duplicates, so the
            // theme order follows set iteration rather than the stored order.
            String[] storedIds = repository.getPreferences().getString("themesIds", "").split(",");
            HashSet<Integer> themeIds = new HashSet<>();
            for (String storedId : storedIds) {
                try {
                    themeIds.add(Integer.parseInt(storedId));
                } catch (Exception e) {
                    // invalid ids are skipped
                }
            }
            ArrayList<WidgetInfo> themes = new ArrayList<>();
            for (Integer themeId : themeIds) {
                // Each loaded theme gets its id and is cached in repository.themes, replacing any
                // earlier entry for that id.
                WidgetInfo theme = WidgetInfo.load(repository.getPreferences(), themeId.toString());
                theme.themeId = themeId;
                repository.themes.put(themeId, theme);
                themes.add(theme);
            }
            items.addAll(themes);
            // The add-theme entry is appended last, so it follows every stored theme.
            items.add(new AddThemeItem());
            ThemesAdapter adapter = new ThemesAdapter(this, 0, items);
            adapter.previewConfig = new ClassicRenderer();
            adapter.items = items;
            adapter.previewWidth = getResources().getDimensionPixelSize(R.dimen.themesListPreviewWidth);
            themesList.setAdapter(adapter);
            // The swipe listener gets a dismiss callback holding the adapter, repository, items
            // and selection handler, plus a check built with code 16.
            ThemeSwipeTouchListener touchListener = new ThemeSwipeTouchListener(themesList,
                    new ThemeDismissCallback(adapter, repository, items, this, selectionHandler),
                    new DismissibleCheck(16, this, items));
            AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
            builder.setTitle(StringResources.add_widget_pick_theme_dialog_title);
            builder.setView(selectorView);
            builder.setNegativeButton(StringResources.button_close, new DialogCloseListener(selectionHandler));
            DismissListener dismissListener = new DismissListener();
            builder.setOnDismissListener(dismissListener);
            builder.setCancelable(true);
            // The dialog is created before the item click listener so that listener can hold a
            // reference to it.
            AlertDialog dialog = builder.create();
            themesList.setOnTouchListener(touchListener);
            // Scrolling is reported to the same touch listener that handles swipes.
            themesList.setOnScrollListener(new ThemesScrollListener(touchListener, 1));
            themesList.setOnItemClickListener(new ThemeItemClickListener(items, this, selectionHandler, repository, adapter, dialog));
            dialog.show();
        }
    }

    @Override
    public final ThemeBase getContentViewFactory() {
        // Inflates the root with no parent and records it in rootView, which onCreate then uses
        // for option binding.
        rootView = (ViewGroup) getLayoutInflater().inflate(R.layout.daydream_configuration_activity, null);
        layoutListener = new LayoutListener(this);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return new ThemeBase(new TaskInvoker(this, 12));
    }

    @Override
    public final int getContainerLayoutId() {
        return R.layout.activity_add_widget_transparent_layout;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the activity; any other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
