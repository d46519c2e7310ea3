/*
 * A FullScreenMessageView with a fixed no-network message, button label and icon. Its button opens
 * the system wireless settings screen.
 */
package net.garvotec.android.commons.uilib.view

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import unnamed.R
import unnamed.StringResources

/**
 * Full screen message shown when there is no network connection.
 */
class NoNetworkMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FullScreenMessageView(context, attrs, defStyleAttr) {

    /**
     * This block runs after the parent's init, so these values replace any matching XML attributes
     * given in a layout.
     */
    init {
        messageStringResId = StringResources.no_network_full_screen_message_view_message
        actionButtonStringResId = StringResources.no_network_full_screen_message_view_button
        icon = context.getDrawable(R.drawable.ic_network_check_black_24dp)
        onActionButtonClickCallback = { context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS)) }
    }

}
