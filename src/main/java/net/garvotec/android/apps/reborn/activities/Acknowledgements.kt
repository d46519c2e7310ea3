package net.garvotec.android.apps.reborn.activities

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import net.garvotec.android.commons.appbase.AppInfo
import unnamed.ServiceRegistry

/**
 * Shows the acknowledgement that the app info carries (its extra credit), if it carries one.
 */
fun showAcknowledgements(activity: Activity) {
    val appInfo = ServiceRegistry.get(AppInfo::class.java)
    val title = appInfo.extraCreditTitle ?: return
    val content = appInfo.extraCreditContent ?: return
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(content)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
