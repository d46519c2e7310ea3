/*
 * Shows a spinner whose single visible row summarizes a multi-item selection, with picking done in
 * a popup dialog instead of the usual dropdown. Callers load key-to-label pairs with setItems,
 * which clears any selection. A tap opens MultiSelectPopupDialog with the current keys, and its
 * callback stores the new keys, rewrites the summary row and notifies onItemsSelectedListener.
 * setSelection(List) applies keys from code through the same summary rules but notifies no one.
 */
package net.garvotec.android.commons.uilib.view.multiselectspinner

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatSpinner
import unnamed.Logger
import unnamed.MultiSelectPopupDialog
import unnamed.R
import unnamed.StringResources

class MultiSelectSpinner : AppCompatSpinner {

    /**
     * Maps keys to display labels; iteration follows insertion order because setItems copies the
     * map into a LinkedHashMap.
     */
    private var itemsByKey: Map<String, String> = linkedMapOf()

    var onItemsSelectedListener: ((List<String>) -> Unit)? = null

    private val adapter: ArrayAdapter<String>
    /**
     * Holds the chosen keys in the order they were chosen; because it is a set, duplicate keys are
     * dropped.
     */
    private var selectedItems = LinkedHashSet<String>()
    var spinnerName: String = ""
    var emptySelectionText: String = ""
    var noSelectionText: String = "Tap to select"
    var allowFilter: Boolean = false

    var allValuesText: String = "All values"

    constructor(context: Context) : super(context) {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item)
        // Calls the superclass directly because this class's own setAdapter override only logs, so
        // the internal one-row adapter stays the spinner's only adapter.
        super.setAdapter(adapter)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item)
        super.setAdapter(adapter)
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MultiSelectSpinner, 0, 0
        )

        try {
            spinnerName = attributes.getString(R.styleable.MultiSelectSpinner_mspName) ?: ""
            emptySelectionText = attributes.getString(R.styleable.MultiSelectSpinner_mspEmptySelectionText) ?: ""
            allValuesText = attributes.getString(R.styleable.MultiSelectSpinner_mspAllValuesText) ?: allValuesText
            // When the attribute is missing, this falls back to the string resource, so the "Tap
            // to select" initializer only holds for views built with the context-only constructor.
            noSelectionText = attributes.getString(R.styleable.MultiSelectSpinner_mspNoSelectionText) ?: context.getString(
                StringResources.view_multi_selection_spinner_tap_to_select)
            allowFilter = attributes.getBoolean(R.styleable.MultiSelectSpinner_mspAllowFiltering, false)
        } finally {
            attributes.recycle()
        }
    }

    fun setItems(map: Map<String, String>) {
        itemsByKey = LinkedHashMap(map)
        selectedItems = linkedSetOf()
        adapter.clear()
        // Shows noSelectionText, not emptySelectionText; the latter appears only after a selection
        // ends up empty.
        adapter.add(noSelectionText)
    }

    override fun performClick(): Boolean {
        MultiSelectPopupDialog(
            context,
            spinnerName,
            selectedItems,
            itemsByKey,
            allowFilter
        ) { newlySelectedItems ->
            selectedItems = newlySelectedItems.toCollection(LinkedHashSet())
            adapter.clear()
            adapter.add(
                when {
                    selectedItems.isEmpty() -> emptySelectionText
                    // Set equality ignores order. With a→Apple and b→Banana, choosing b then a
                    // shows allValuesText, and choosing only b shows Banana. A key missing from
                    // itemsByKey joins as an empty label.
                    itemsByKey.keys == selectedItems -> allValuesText
                    else -> selectedItems.joinToString { itemsByKey[it] ?: "" }
                }
            )
            onItemsSelectedListener?.invoke(selectedItems.toList())
        }.show()
        // Returns true without calling super, so the built-in dropdown never opens.
        return true
    }

    override fun setAdapter(adapter: SpinnerAdapter) {
        Logger.error(UnsupportedOperationException(), "This feature is not supported")
    }

    override fun setSelection(index: Int) {
        Logger.error(UnsupportedOperationException(), "This feature is not supported")
    }

    fun setSelection(newlySelectedItems: List<String>) {
        selectedItems = newlySelectedItems.toCollection(LinkedHashSet())
        adapter.clear()
        adapter.add(
            when {
                selectedItems.isEmpty() -> emptySelectionText
                itemsByKey.keys == selectedItems -> allValuesText
                else -> selectedItems.joinToString { itemsByKey[it] ?: "" }
            }
        )
    }
}
