/*
 * Base intent that fixes its action at construction; each picker message subclasses it.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts;

import android.content.Intent;

public class AbstractBroadcast extends Intent {

    public AbstractBroadcast(final String action) {
        setAction(action);
    }
}
