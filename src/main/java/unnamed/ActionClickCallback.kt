package unnamed

import android.view.View

/**
 * What a view runs when one of its buttons is clicked.
 */
typealias ActionClickCallback = () -> Unit

@Suppress("UNUSED_PARAMETER")
fun ActionClickCallback.onActionButtonClicked(view: View) {
    invoke()
}
