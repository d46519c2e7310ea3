/*
 * Inflates the live screen's layout and binds its label and two buttons, looking them up one at a
 * time.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The views of activity_live (LiVeActivity).
 */
class ActivityBinding(
    @JvmField val root: LinearLayout,
    @JvmField val label: TextView,
    @JvmField val firstButton: Button,
    @JvmField val secondButton: Button,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBinding {
            val root = inflater.inflate(R.layout.activity_live, null, false)
            // id is reassigned before each lookup, so on the first null it still holds the id that
            // failed. A missing second button, for example, leaves id as R.id.secondButton for the
            // message.
            var id = R.id.label
            val label = ViewFinder.findChild(id, root) as TextView?
            if (label != null) {
                id = R.id.firstButton
                val firstButton = ViewFinder.findChild(id, root) as Button?
                if (firstButton != null) {
                    id = R.id.secondButton
                    val secondButton = ViewFinder.findChild(id, root) as Button?
                    if (secondButton != null) {
                        return ActivityBinding(root as LinearLayout, label, firstButton, secondButton)
                    }
                }
            }
            // Reached only when a lookup gave null; fail must not return, since the function has
            // no other result.
            ErrorUtils.fail("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
