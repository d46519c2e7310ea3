package net.garvotec.android.commons.appbase.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import net.garvotec.android.commons.appbase.AppInfo
import net.garvotec.android.commons.appbase.activity.sendlog.SendLogActivity
import unnamed.ServiceRegistry

/**
 * Opens SendLogActivity; [text] goes with it as the text the log is about.
 */
fun Context.createSendLogActivityIntent(text: String): Intent {
    return Intent(this, SendLogActivity::class.java).putExtra(Intent.EXTRA_TEXT, text)
}

/**
 * Opens the page where users translate the app, as AppInfo names it.
 */
fun Context.createSuggestNewTranslationActivityIntent(): Intent {
    val appInfo = ServiceRegistry.get(AppInfo::class.java)
    return Intent(Intent.ACTION_VIEW, Uri.parse(appInfo.translationWebUrl))
}
