/*
 * A vertical LinearLayout that acts like a radio group for SubscriptionView descendants at any
 * depth. It rescans its subtree into subscriptionViews after inflation, on attach, and whenever a
 * direct child is added or removed. Each view it finds gets this group as its checked-change
 * listener. Assigning selectedId checks the view with that id, unchecks the others and reports the
 * checked view through onItemSelected.
 */
package net.garvotec.android.commons.uilib.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import net.garvotec.android.commons.iab.view.SubscriptionView
import unnamed.CheckedChangeListener

internal class GenericRadioButtonsGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), CheckedChangeListener {
    var subscriptionViews: ArrayList<SubscriptionView>
    var onItemSelected: ((SubscriptionView, Int) -> Unit)? = null

    init {
        orientation = VERTICAL

        subscriptionViews = ArrayList()
    }

    var selectedId: Int = NO_ID
        set(value) {


            subscriptionViews.forEach {
                // Views are matched by id. With an id that no view has, every view is unchecked
                // and the callback is not called.
                val checked = it.id == value
                it.setChecked(checked)
                if (checked) {
                    // The callback fires on every assignment, even when the same id is assigned
                    // again.
                    onItemSelected?.invoke(it, it.id)
                }
            }

            field = value
        }

    private fun findSubscriptionViews(viewGroup: ViewGroup): ArrayList<SubscriptionView> {
        val answer: ArrayList<SubscriptionView> = arrayListOf()
        for (i in 0 until viewGroup.childCount) {
            val childView = viewGroup.getChildAt(i)
            // The search does not go inside a SubscriptionView, so one nested in another is never
            // found.
            if (childView is SubscriptionView) {
                answer.add(childView)
                childView.checkedChangedListener = this
            } else if (childView is ViewGroup) {
                answer.addAll(findSubscriptionViews(childView))
            }
        }
        return answer
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The list is rebuilt here because detaching cleared it.
        subscriptionViews = findSubscriptionViews(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The list stays empty after detaching until the group is attached again.
        subscriptionViews.clear()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        subscriptionViews = findSubscriptionViews(this)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // This is called only for direct children. A view added inside a nested group is picked up
        // only at the next rescan.
        subscriptionViews = findSubscriptionViews(this)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        subscriptionViews = findSubscriptionViews(this)
    }
}
