/*
 * Base preference fragment that shows ListPreference dialogs through AlertDialogFragment and keeps
 * list and switch preferences in step with changes to SharedPreferences. The change listener is
 * registered in onResume and removed in onPause, so updates arrive only while the fragment is
 * resumed. When a list key changes, a converter stored under that key in converters supplies the
 * summary. Without a converter, the entry that matches the stored value becomes both the summary
 * and the selected index. Companion helpers walk preference groups and view trees recursively.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.preference.DialogPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat

abstract class SettingsPreferenceFragment : aa3(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    protected val simpleScreen = true
    /**
     * Read only in onSharedPreferenceChanged; a list key without an entry falls back to the list's
     * own entries for its summary.
     */
    val converters = mutableMapOf<String, (newValue: String?) -> String?>()


    override fun e(preferenceScreen: PreferenceScreen): da3 =
        if (simpleScreen) da3(preferenceScreen)
        else SimplePreferenceScreen(preferenceScreen)

    /**
     * ListPreference dialogs open AlertDialogFragment, which gets the key in its arguments and
     * this fragment as its target; other dialog preferences use the base handling.
     */
    override fun g(preference: DialogPreference) {

        when (preference) {
            is ListPreference -> {
                val f = AlertDialogFragment().apply {
                    arguments = Bundle(1).apply {
                        putString("key", preference.key)
                    }
                    setTargetFragment(this@SettingsPreferenceFragment, 0)
                }
                // This tag matches the one androidx.preference uses for its own preference
                // dialogs.
                f.show(parentFragmentManager, "androidx.preference.PreferenceFragment.DIALOG")
            }

            else -> super.g(preference)
        }
    }


    /**
     * error() throws IllegalStateException naming the key when no preference matches.
     */
    protected fun findPreferenceOrThrow(preferenceName: String): Preference =
        findPreferenceOrNull(preferenceName)
            ?: error("Unable to find preference `$preferenceName`")

    override fun onPause() {
        super.onPause()
        // The !! throws if a.g has no SharedPreferences; pairing this call with onResume keeps one
        // registration at a time.
        a.g.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        a.g.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key matches no preference, so nothing is updated.
        if (key == null) return

        val preference: Preference? = findPreferenceOrNull(key)

        when (preference) {
            is ListPreference -> {
                val newValue = sharedPreferences.getString(key, null)
                Logger3.debug("Preference %s has new value %s", key, newValue)
                val converter = converters[preference.key]
                if (converter != null) {
                    // Example: a stored value "5" with a converter gives converter("5") as the
                    // summary, while a removed value (null) gives an empty summary without calling
                    // the converter.
                    val s = when {
                        newValue != null -> converter(newValue)
                        else -> {
                            Logger3.warn("New value is null, setting summary to empty string")
                            ""
                        }
                    }
                    Logger3.debug("New summary `%s` got via converter %s", s, converter)
                    preference.summary = s
                } else {
                    // findIndexOfValue returns -1 for a null or unknown value, and in that case
                    // only a warning is logged.
                    val i = preference.findIndexOfValue(newValue)
                    if (i >= 0) {
                        val entry = preference.entries[i]
                        Logger3.debug("Updating summary to %s", entry)
                        preference.summary = entry
                        Logger3.debug("Updating value index to %d", i)
                        preference.setValueIndex(i)
                    } else {
                        Logger3.warn("Index of value `%s` not found", newValue)
                    }
                }
            }

            is SwitchPreferenceCompat -> {
                // A key with no stored value reads as false.
                val value = sharedPreferences.getBoolean(key, false)
                preference.isChecked = value
                Logger3.debug("Preference %s has new value %s", key, value)
            }

            else -> {
                // preference is null when the key is not on this screen, and the safe call then
                // logs "null" as the type.
                Logger3.debug("Preference %s of type %s has new value", key, preference?.javaClass.toString())
            }
        }
    }

    /**
     * Returns null when a or a.g is null, and also when no preference has that key.
     */
    private fun findPreferenceOrNull(preferenceName: String): Preference? =
        a?.g?.findPreference(preferenceName)

    companion object {

        /** Applies action to all preferences in the group and its nested groups that pass the filter */
        fun PreferenceGroup.forEachPreference(
            filter: Preference.() -> Boolean,
            action: Preference.() -> Unit
        ) {

            // Groups are only recursed into and are never passed to filter or action; for example,
            // a category holding two switches gives two action calls and none for the category.
            for (i in 0 until preferenceCount) {
                when (val it: Preference = getPreference(i)) {
                    is PreferenceGroup -> it.forEachPreference(filter, action)
                    else -> if (it.filter()) it.action()
                }
            }
        }

        // Whatever the name says, this sets the start padding of every ViewGroup in the tree to
        // zero and keeps its top, end and bottom padding; leaf views are left as they are.
        fun copyPaddingRecursively(view: View) {
            if (view is ViewGroup) {
                repeat(view.childCount) { index ->
                    copyPaddingRecursively(view.getChildAt(index))
                    // The assignment runs once for each child, so a ViewGroup with no children
                    // keeps its padding.
                    view.setPaddingRelative(
                        0,
                        view.paddingTop,
                        view.paddingEnd,
                        view.paddingBottom
                    )
                }
            }
        }
    }
}
