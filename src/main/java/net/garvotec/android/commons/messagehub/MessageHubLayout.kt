package net.garvotec.android.commons.messagehub

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.Keep
import androidx.core.view.children
import androidx.core.view.isVisible

import unnamed.MessageStyleable

/**
 * Container view meant to hold multiple [MessageView].
 *
 * Arranges the views in vertical order while making sure only first [MessageView] visible to user
 * is shown limiting attention to the single message at a time.
 *
 * To override this set `showAllChildren="true"` while inflating
 */
@Keep
class MessageHubLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var initialized = false

    private val hiddenByHub = mutableSetOf<View>()

    private val showAllChildren: Boolean

    init {
        orientation = VERTICAL

        context.obtainStyledAttributes(attrs, MessageStyleable.MessageHubLayout).apply {
            showAllChildren = getBoolean(MessageStyleable.MessageHubLayout_showAllChildren, false)
            recycle()
        }
    }

    /**
     * Show only first visible [MessageView] (or other, if it becomes hidden)
     */
    fun showOnlyFirstVisibleChild() {
        // With showAllChildren set, children keep their own visibility.
        if (showAllChildren) return
        // Hides every child except the first visible one. If none is visible, the first child
        // hidden by an earlier pass is shown again.
        // Children hidden here are remembered so a later pass can bring the next one back; the
        // next pass keeps whichever comes first.
        children.toList()
            .run {
                val firstVisible = firstOrNull { it.isVisible } ?: firstOrNull { it in hiddenByHub }
                firstVisible?.let {
                    hiddenByHub.remove(it)
                    it.isVisible = true
                }
                for (child in this) {
                    if (child != firstVisible) {
                        if (child.isVisible) hiddenByHub.add(child)
                        child.isVisible = false
                    }
                }
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Listeners cover only the children present at inflation, so views added later are not
        // watched. The check reruns on every global layout, once for each registered child.
        children.toList().forEach {
            it.viewTreeObserver.addOnGlobalLayoutListener {
                showOnlyFirstVisibleChild()
            }
        }
        showOnlyFirstVisibleChild()
    }

}
