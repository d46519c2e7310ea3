package unnamed

import android.content.Context

object AppInfoUtils {

    /** The app's package name, by which servers tell the app apart. */
    @JvmStatic
    fun getAppIdentifier(context: Context): String = context.packageName
}

object VersionUtils {

    /** The app's version name, as the manifest gives it ("" when it has none). */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
