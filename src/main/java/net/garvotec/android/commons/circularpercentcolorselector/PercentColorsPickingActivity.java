/*
 * Hosts a circular percent-color editor view and hands its palette back to the caller. The palette
 * arrives as a string extra and is parsed into the view's data set in onCreate. A color chosen in
 * the picker activity, which the view starts, comes back through onActivityResult and recolors the
 * selected slice. The up button returns the edited data set as a string result and finishes.
 */
package net.garvotec.android.commons.circularpercentcolorselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import net.garvotec.android.commons.circularpercentcolorselector.view.CircularPercentColorSelector;
import net.garvotec.android.commons.themes.activity.ThemeSupportingActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.ChoiceListAdapter;
import unnamed.ClickHandler2;
import unnamed.ColorCallback;
import unnamed.ColorDataSets;
import unnamed.CurvePoint;
import unnamed.DialogActionListener;
import unnamed.R;
import unnamed.StringResources;
import unnamed.ViewIds;

/**
 * The view casts its color callback to this class to start the picker, so onCreate registers this
 * activity as that callback.
 */
public abstract class PercentColorsPickingActivity extends ThemeSupportingActivity implements ColorCallback {
    /**
     * Extra key used both for the palette read in onCreate and for the palette returned on up.
     */
    public static final String EXTRA_COLOR_PALETTE = "colorPalette";
    public static final Logger LOG = LoggerFactory.getLogger(PercentColorsPickingActivity.class);
    /**
     * Each entry lists semicolon-separated stops, each a percent and a color joined by a comma,
     * with percents rising to 100.
     */
    public static final String[] PRESET_PALETTES = {"10,-10000;25,-2300;100,-ff3801",
            "10,-10000;25,-8200;37,-2be3;50,-fc8700;75,-c34d00;100,-b100e7"
    };
    public CircularPercentColorSelector colorSelector;

    /**
     * Applies the color chosen in the color picker to the currently selected slice.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code the selector view passes when it starts
            // ColorPickerActivity.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Also updates the view's selectedColor so the inner half circle shows the new
                    // color; a missing extra yields 0.
                    int selectedColor = colorSelector.selectedColor = data.getIntExtra("selected.color", 0);
                    ArrayList<CurvePoint> points = colorSelector.dataSet.points;
                    int index = colorSelector.selectedIndex;
                    CurvePoint point = points.get(index);
                    // The slice's percent is kept and only the color changes.
                    points.set(index, new CurvePoint(point.percent, selectedColor));
                    colorSelector.postInvalidate();
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The app's themes, which replace the manifest's for every activity, have no action bar;
        // the presets menu and the up button below need one.
        getTheme().applyStyle(R.style.ThemeOverlay_ThemeSupporting_ActionBar, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.percent_colors_picking_activity);
        colorSelector = (CircularPercentColorSelector) findViewById(ViewIds.cpcs_percentEditor);
        colorSelector.setColorPickerCallback(this);
        // Without this extra the view keeps its built-in default palette.
        String colorPaletteStr = getIntent().getStringExtra(EXTRA_COLOR_PALETTE);
        if (colorPaletteStr != null) {
            // setDataSet also reselects the first stop, via selectStopAt(0).
            colorSelector.setDataSet(ColorDataSets.parse(colorPaletteStr));
        }

        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        findViewById(ViewIds.fab_confirm).setOnClickListener(new ClickHandler2(this, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.percent_colors_picking_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent resultIntent = new Intent();
            // toString output is the form ColorDataSets.parse reads, as the view's own state
            // saving also relies on.
            resultIntent.putExtra(EXTRA_COLOR_PALETTE, colorSelector.getDataSet().toString());
            setResult(Activity.RESULT_OK, resultIntent);
            this.finish();
            return true;
        } else if (item.getItemId() == ViewIds.cpcs_menu_preset_themes) {
            // A theme id of 0 makes the builder use the context's default dialog theme.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 0);
            final ChoiceListAdapter choiceListAdapter = new ChoiceListAdapter(this, this, PRESET_PALETTES);
            DialogActionListener actionListener = new DialogActionListener(this, 3);
            dialogBuilder.setAdapter(choiceListAdapter, actionListener);
            dialogBuilder.setTitle(StringResources.cpcs_pick_preset_theme);
            dialogBuilder.create().show();
        }
        // The preset branch does not return true, so it also falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
