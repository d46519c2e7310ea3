package unnamed

import android.view.View

/**
 * An action run on a click, e.g. a view's onBadgeClicked or onDismissButtonClicked. It is Kotlin's
 * function type, so a lambda can be assigned directly; Java classes implement
 * kotlin.jvm.functions.Function0.
 */
typealias ActionClickCallback = () -> Any?

@Suppress("UNUSED_PARAMETER")
fun ActionClickCallback.onActionButtonClicked(view: View) {
    invoke()
}
