package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Looks views up the way a view binding does.
 */
object ViewFinder {

    /**
     * The first child of [root] (searched below each direct child in turn) with the id, or null.
     */
    @JvmStatic
    fun findChild(id: Int, root: View): View? {
        if (root !is ViewGroup) {
            return null
        }
        for (i in 0 until root.childCount) {
            val view = root.getChildAt(i).findViewById<View>(id)
            if (view != null) {
                return view
            }
        }
        return null
    }
}
