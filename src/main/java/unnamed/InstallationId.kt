package unnamed

import android.content.Context
import java.util.UUID

/**
 * This installation's id: made at random the first time it is asked for and kept in the app's
 * preferences. Support asks users for it to tell their logs and reports apart.
 */
fun Context.describe(): String {
    val preferences = applicationContext.getSharedPreferences("InstallationId", Context.MODE_PRIVATE)
    synchronized(InstallationIdLock) {
        return preferences.getString("id", null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString("id", it).apply()
        }
    }
}

private object InstallationIdLock
