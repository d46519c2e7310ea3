/*
 * Configures the ring-style battery widget on top of AbstractAddWidgetActivity, whose widget
 * config and content view it works with. populateContent binds each option to a numbered slot of
 * the config through WidgetColorSource, while the palette chosen from the colour table comes back
 * through onActivityResult. Each change ends in updatePercentView, which copies the config's look
 * into a fresh ClassicRenderer and draws one square bitmap into the preview. The preview can only
 * appear once its ImageView has been laid out.
 */
package net.garvotec.android.apps.reborn.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.List;

import net.garvotec.android.apps.reborn.activities.helpers.AbstractAddWidgetActivity;

import unnamed.ActiveOfferSource;
import unnamed.AdPlacement;
import unnamed.ClassicRenderer;
import unnamed.ClickDispatcher;
import unnamed.ColorUser;
import unnamed.PreviewRefreshable;
import unnamed.R;
import unnamed.SharedUtils;
import unnamed.StringResources;
import unnamed.ViewIds;
import unnamed.WidgetColorSource;
import unnamed.WidgetInfo;
import unnamed.WidgetType;

/**
 * Activity for configuring a battery widget: the ring's colours and line width, the inner text,
 * drop shadow, charging indicator and background, the colour palette by level and the tap action,
 * with a live preview of the ring.
 */
public class AddWidgetActivity extends AbstractAddWidgetActivity implements PreviewRefreshable, ColorUser {

    /**
     * Level the preview shows.
     */
    public static final int DEFAULT_INDEX = 75;

    @Override
    public final List<AdPlacement> getSupportedWidgetTypes() {
        return Arrays.asList(AdPlacement.CONFIGURE_WIDGET_NATIVE, AdPlacement.CONFIGURE_WIDGET);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.add_widget_activity;
    }

    @Override
    public final String getScreenName() {
        return "Add Widget Activity";
    }

    @Override
    public final WidgetType getWidgetType() {
        return WidgetType.WIDGET;
    }

    @Override
    public final String getWidgetName() {
        return "add_widget";
    }

    /**
     * Request codes 5 to 10 are the colour options; the first two are free, the others paid.
     */
    @Override
    public final void populateContent(ViewGroup contentView, WidgetInfo info) {
        // The same number goes both to WidgetColorSource and as the option's code, so 5 here and 6
        // below must stay paired. Only these two go through the base class's attachColorPicker;
        // the later ones go through SharedUtils.bindColorOption.
        attachColorPicker(this, contentView, colorSetters, colorViews, ViewIds.addWidgetBatteryRemainingContent,
                ViewIds.colorOption, new WidgetColorSource(info, 5), 5, StringResources.add_widget_activity_color_option);
        attachColorPicker(this, contentView, colorSetters, colorViews, ViewIds.addWidgetBatterySpentContent,
                ViewIds.colorOption, new WidgetColorSource(info, 6), 6, StringResources.add_widget_activity_color_option);
        SharedUtils.bindColorOption(this, contentView, colorSetters, colorViews, ViewIds.addWidgetInnerTextContent,
                ViewIds.colorOptionInnerText, new WidgetColorSource(info, 7), 7,
                StringResources.add_widget_look_n_feel_inner_text_color, true);
        SharedUtils.bindColorOption(this, contentView, colorSetters, colorViews, ViewIds.addWidgetDropShadowContent,
                ViewIds.colorOptionDropShadow, new WidgetColorSource(info, 8), 8,
                StringResources.add_widget_drop_shadow_color, true);
        SharedUtils.bindColorOption(this, contentView, colorSetters, colorViews, ViewIds.addWidgetChargingIndicatorContent,
                ViewIds.colorOptionChargingIndicator, new WidgetColorSource(info, 9), 9,
                StringResources.add_widget_charging_indicator_color, true);
        SharedUtils.bindColorOption(this, contentView, colorSetters, colorViews, ViewIds.colorOptionBackgroundContent,
                ViewIds.colorOptionBackground, new WidgetColorSource(info, 10), 10,
                StringResources.add_widget_look_n_feel_inner_background_color, true);
        // Slot 11 holds the ring's line width, which is edited with a seek bar rather than a
        // colour picker.
        SharedUtils.bindSeekBar(this, contentView, ViewIds.addWidgetRemainingBatteryLineConfig,
                StringResources.add_widget_line_configuration_line_width, new WidgetColorSource(info, 11));
        // Slot 4 holds the tap action, picked from the entries of
        // add_widget_activity_on_click_action_values.
        SharedUtils.bindSpinner(this, contentView, ViewIds.spinnerOnClickAction,
                R.array.add_widget_activity_on_click_action_values, new WidgetColorSource(info, 4),
                this);
        contentView.findViewById(ViewIds.colorTable).setOnClickListener(new ClickDispatcher(0, this, info));
    }

    @Override
    public final void initWidgetUi() {
        SharedUtils.setExpandableHeaderText(contentView(), ViewIds.addWidgetOnClickAction, StringResources.configurable_elements_view_on_click_action);
        // Draws the preview once now. If the ImageView has no width yet, this returns without
        // drawing, and only a later refresh, setColors or palette result draws it.
        updatePercentView();
    }

    /**
     * The palette picked in MyPercentColorPickingActivity (request code 8) colours the ring by
     * level.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first; only a palette result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without the colorPalette extra, leaves the config as it
        // was.
        if (requestCode == 8 && resultCode == RESULT_OK && data != null && data.hasExtra("colorPalette")) {
            getWidgetConfig().colorTable = data.getStringExtra("colorPalette");
            // Turning the level table on makes the renderer below set useFixedColor to false, so
            // the ring takes its colour from the palette by level.
            getWidgetConfig().useLevelTable = true;
            updatePercentView();
        }
    }

    /**
     * Draws the ring as the widget will show it, at DEFAULT_INDEX percent.
     */
    public final void updatePercentView() {
        ImageView preview = findViewById(ViewIds.addWidgetPercentView);
        // Before layout the width is 0, and Bitmap.createBitmap throws on a zero size, so drawing
        // waits for a later call.
        if (preview == null || preview.getWidth() == 0) {
            return;
        }
        WidgetInfo info = getWidgetConfig();
        // The ring is drawn square on the shorter side: a 300 by 200 pixel preview gets a 200 by
        // 200 bitmap.
        int size = Math.min(preview.getWidth(), preview.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // A new renderer is made on each call and filled from the current config, so no earlier
        // state carries over between previews.
        ClassicRenderer renderer = new ClassicRenderer();
        renderer.progressColor = info.progressColor;
        renderer.trackColor = info.trackColor;
        renderer.textColor = info.textColor;
        renderer.ringWidthDivisor = info.ringWidthDivisor;
        renderer.percentScale = info.percentScale;
        renderer.textFormatter = info.textFormat.formatter;
        renderer.backgroundColor = info.backgroundColor;
        renderer.shadowEnabled = info.shadowEnabled;
        renderer.shadowColor = info.shadowColor;
        renderer.iconColor = info.iconColor;
        renderer.showIcon = info.showIcon;
        // The colour stays fixed unless a palette was chosen, but the table is loaded either way.
        renderer.useFixedColor = !info.useLevelTable;
        renderer.loadColorTable(info.colorTable);
        // Renders at DEFAULT_INDEX, passed twice, so the preview always shows 75 percent whatever
        // the battery holds.
        renderer.render(this, new Canvas(bitmap), size, size, DEFAULT_INDEX, DEFAULT_INDEX, -1L, 0f);
        preview.setImageBitmap(bitmap);
    }

    @Override
    public final void refresh() {
        updatePercentView();
    }

    @Override
    public final void setColors() {
        updatePercentView();
    }

    private ViewGroup contentView() {
        return getContentView();
    }
}
