/*
 * Hex text tab. The text field shows each broadcast color as #AARRGGBB. The parse button reads the
 * field and broadcasts the parsed color, and input that fails to parse only produces a toast.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts.UserUpdatedColorIntent;
import net.garvotec.classes.ColorBroadcaster;
import net.garvotec.classes.ResourceIds2;

public class ColorPickerFragment_HEX extends ColorEditingFragment {

    /**
     * Set in setupViews and written by onColorChanged; onCreateView runs setupViews before it
     * sends the color query.
     */
    private TextView valueText;
    private Button parseButton;

    @Override
    protected int getLayoutId() {
        return ResourceIds2.LayoutIds.mds_color_picker_fragment_hex;
    }

    @Override
    protected void setupViews(View rootView) {
        super.setupViews(rootView);

        valueText = (TextView) rootView.findViewById(ResourceIds2.ViewIds.mds_color_picker_fragment_hex_value);
        parseButton = (Button) rootView.findViewById(ResourceIds2.ViewIds.mds_color_picker_activity_tab_hex_button_parse);
        parseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Surrounding whitespace is trimmed before parsing. If Color.parseColor
                    // rejects the text with IllegalArgumentException, or fails on empty text with
                    // StringIndexOutOfBoundsException, a toast is shown and no color is sent.
                    int color = Color.parseColor(valueText.getText().toString().trim());
                    // Sent as one whole color, unlike the per-component intents that the slider
                    // tabs send.
                    ColorBroadcaster.sendIntent(getActivity(), new UserUpdatedColorIntent(color));
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                    Toast.makeText(getActivity(), ResourceIds2.StringIds.mds_color_picker_activity_tab_hex_invalid_color_color, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onColorChanged(int color) {
        super.onColorChanged(color);
        // %08X prints the int as eight unsigned, zero-padded hex digits with alpha first. For
        // example, 0xFF0000FF becomes FF0000FF, so the field shows #FF0000FF, and 0x0000FF00
        // becomes 0000FF00.
        String colorAsHex = String.format("%08X", color).toUpperCase();
        valueText.setText("#" + colorAsHex);
    }
}
