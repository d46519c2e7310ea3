package net.garvotec.android.apps.reborn.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.ListenerAdapter;
import unnamed.Logger3;
import unnamed.NameValuePair;
import unnamed.NameValuePairAdapter;
import unnamed.NoOpCheckedChangeListener;
import unnamed.OnValueChangedListener;
import unnamed.PreviewNameValuePair;
import unnamed.R;
import unnamed.SelectionListener;
import unnamed.SettingsType;
import unnamed.ViewIds;

/**
 * Component which is used for application settings
 */
public class SettingsItem extends LinearLayout {
    public static final Logger LOG = LoggerFactory.getLogger(SettingsItem.class);
    public List dropdownValues = Collections.emptyList();
    public OnValueChangedListener onValueChangedListener;
    public Object selectedItem;
    public String settingsSummary;
    public SettingsType settingsType;

    /**
     * Constructor for the settings item which looks programatically.
     *
     * @param context the context.
     */
    public SettingsItem(Context context) {
        super(context);
        initAttributes(null);
    }

    public SettingsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public SettingsItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * A null listener installs a no-op one, so switching back to null replaces any earlier
     * listener instead of keeping it.
     */
    private void setupCheckboxPreference(OnValueChangedListener valueChangedListener) {
        SwitchCompat checkBox = findViewById(ViewIds.settings_item_check_box);
        if (valueChangedListener != null) {
            checkBox.setOnCheckedChangeListener(new ListenerAdapter(4, checkBox, valueChangedListener));
        } else {
            checkBox.setOnCheckedChangeListener(new NoOpCheckedChangeListener());
        }
    }

    /**
     * Initializes the component. It will try to inflate the internal layout component, decide which background to use
     * and inflate appropriately.
     *
     * @param attrs the attributes object.
     */
    public final void initAttributes(AttributeSet attrs) {
        boolean useCardBackground = true;
        try {
            if (attrs != null) {
                // The attributes are read twice. The background flag must be known before
                // inflating, while the title, summary and type setters need the inflated views to
                // exist.
                TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SettingsItem);
                useCardBackground = ta.getBoolean(R.styleable.SettingsItem_useCardBackground, true);
                ta.recycle();
            }
            // Inflation attaches the chosen layout to this view. Everything below looks up its
            // children by id.
            inflate(getContext(), useCardBackground ? R.layout.settings_layout_card_bkg : R.layout.settings_layout_no_card_bkg, this);
            if (attrs != null) {
                TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SettingsItem);
                String settingsTitle = ta.getString(R.styleable.SettingsItem_settingsTitle);
                if (settingsTitle != null) {
                    setSettingsTitle(settingsTitle);
                }
                String settingsSummary = ta.getString(R.styleable.SettingsItem_settingsSummary);
                if (settingsSummary != null) {
                    setSettingsSummary(settingsSummary);
                }
                // The integer is an index into SettingsType.values(), with 0 meaning the first
                // constant. An out-of-range value throws and is caught below.
                int settingsTypeInt = ta.getInt(R.styleable.SettingsItem_settingsType, 0);
                setSettingsType(SettingsType.values()[settingsTypeInt]);
                ta.recycle();
            }
        } catch (Throwable ex) {
            // Any failure is logged and swallowed, so a bad attribute leaves the item partly
            // configured instead of breaking inflation of the enclosing layout.
            LOG.warn("Exception during initializations of the component.", ex);
        }
        // In the layout editor, a dropdown gets one preview entry so the spinner has something to
        // show.
        if (isInEditMode() && settingsType == SettingsType.DROPDOWN) {
            setDropdownValues(Collections.<NameValuePair>singletonList(new PreviewNameValuePair()));
        }
    }

    /**
     * Shows only the widgets for the given type: the check box for CHECKBOX, the summary for
     * SIMPLE and CHECKBOX, and the spinner for DROPDOWN. Every other type hides all three. The
     * type must not be null.
     */
    public final void applySettingsType(SettingsType st) {
        findViewById(ViewIds.settings_item_check_box).setVisibility(st == SettingsType.CHECKBOX ? VISIBLE : GONE);
        findViewById(ViewIds.settings_item_summary).setVisibility(
                st == SettingsType.SIMPLE || st == SettingsType.CHECKBOX ? VISIBLE : GONE
        );
        findViewById(ViewIds.settings_item_spinner).setVisibility(st == SettingsType.DROPDOWN ? VISIBLE : GONE);

        switch (st) {
            case DROPDOWN:
                Logger3.debug("Configuring settings item as dropdown");
                setupSpinner(dropdownValues, selectedItem);
                break;
            case CHECKBOX:
                setupCheckboxPreference(getOnValueChangedListener());
                break;
        }
    }

    /**
     * values must contain NameValuePair objects, or the loop below throws ClassCastException.
     */
    public final void setupSpinner(List values, Object selectedValue) {
        Logger3.debug("Setting up spinner: %s, %s", values, selectedValue);

        Spinner spinner = findViewById(ViewIds.settings_item_spinner);
        // The listener is detached while the adapter and selection are replaced, so a programmatic
        // rebuild is not reported as a user choice. It is reattached at the end.
        spinner.setOnItemSelectedListener(null);
        SpinnerAdapter adapter = new NameValuePairAdapter(getContext(), values);
        spinner.setAdapter(adapter);

        // Stays -1 and is passed on as is when nothing matches.
        int selectionPosition = -1;
        for (int i = 0; i < values.size(); ++i) {
            NameValuePair value = (NameValuePair) values.get(i);
            // Compares by identity, so selectedValue must be the very object held by a pair, not
            // just an equal one.
            if (value.getValue() == selectedValue) {
                selectionPosition = i;
                break;
            }
        }
        Logger3.debug("Setting selection to position %d", selectionPosition);
        spinner.setSelection(selectionPosition);

        spinner.setOnItemSelectedListener(
                new SelectionListener(this, 3)
        );
    }

    @Nullable
    public OnValueChangedListener getOnValueChangedListener() {
        return onValueChangedListener;
    }

    public String getSettingsSummary() {
        return settingsSummary;
    }

    public TextView getSummaryTextView() {
        return (TextView) findViewById(ViewIds.settings_item_summary);
    }

    public void setChecked(boolean checked) {
        SwitchCompat checkBox = findViewById(ViewIds.settings_item_check_box);
        checkBox.setChecked(checked);
    }

    /**
     * Sets the dropdown values.
     *
     * @param nameValuePairs the name / values to populate dropdown list with.
     */
    public void setDropdownValues(List<NameValuePair> nameValuePairs) {
        dropdownValues = nameValuePairs;
        Logger3.debug("Dropdown values updated to %s", nameValuePairs);
        // Rebuilds the spinner with the new values and keeps the current selectedItem.
        setupSpinner(nameValuePairs, selectedItem);
    }

    /**
     * Sets, what action is in effect, when one clicks onto the summary or title of this settings item.
     *
     * @param onClickListener the click handler.
     */
    public void setItemClicked(View.OnClickListener onClickListener) {
        findViewById(ViewIds.settings_item_title).setOnClickListener(onClickListener);
        findViewById(ViewIds.settings_item_summary).setOnClickListener(onClickListener);
    }

    public void setOnValueChangedListener(@Nullable OnValueChangedListener onValueChangedListener) {
        this.onValueChangedListener = onValueChangedListener;
        // Reapplies the current type so a checkbox item picks up the new listener. settingsType
        // must already be set.
        applySettingsType(settingsType);
    }

    /**
     * Sets the selected value.
     *
     * @param selectedValue the selected value.
     */
    public void setSelectedDropDownItem(Object selectedValue) {
        selectedItem = selectedValue;
        Logger3.debug("Selected item updated updated to %s", selectedValue);
        // Rebuilds the whole spinner to show the new selection.
        setupSpinner(dropdownValues, selectedItem);
    }

    /**
     * Sets the settings summary string.
     *
     * @param summary the summary
     */
    public void setSettingsSummary(String summary) {
        settingsSummary = summary;
        TextView summaryTextView = ((TextView) findViewById(ViewIds.settings_item_summary));
        summaryTextView.setText(summary);
    }

    /**
     * Sets the settings title.
     *
     * @param title the title of this item.
     */
    public void setSettingsTitle(String title) {
        TextView titleTextView = ((TextView) findViewById(ViewIds.settings_item_title));
        titleTextView.setText(title);
    }

    /**
     * Sets the settings type for this control.
     *
     * @param settingsType the settings type.
     */
    public void setSettingsType(SettingsType settingsType) {
        this.settingsType = settingsType;
        applySettingsType(settingsType);
    }
}
