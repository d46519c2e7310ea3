package unnamed

import android.content.SharedPreferences

/**
 * A set of IDs (offer IDs or SKUs) kept in its own preferences file, one key per ID. ids() is the
 * set in memory, read from the file on first use; add puts an ID into both.
 */
class ActiveOfferSource(@JvmField val preferences: SharedPreferences) {
    private val idSet: MutableSet<String> by lazy { preferences.all.keys.toMutableSet() }

    fun ids(): MutableSet<String> = idSet

    fun add(id: String) {
        idSet.add(id)
        preferences.edit().putBoolean(id, true).apply()
    }
}
