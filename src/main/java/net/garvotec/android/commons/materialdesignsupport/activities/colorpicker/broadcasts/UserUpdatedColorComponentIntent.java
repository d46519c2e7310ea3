/*
 * Reports one changed color component, with the ColorComponent in extra.updateType and its new
 * value in extra.value; the color picker activity applies it to its current color.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts;

import net.garvotec.classes.ColorComponent;

public class UserUpdatedColorComponentIntent extends AbstractBroadcast {

    public UserUpdatedColorComponentIntent(final ColorComponent updateType, final int value) {
        super("net.garvotec.android.commons.materialdesignsupport.actions.COLOR_COMPONENT_CHANGED");
        putExtra("extra.updateType", updateType);
        putExtra("extra.value", value);
    }
}
