package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Looks up the views of an inflated layout for its binding.
 */
object ViewFinder {
    /**
     * The direct child of rootView with the given id, or null. Only the children are searched,
     * as a binding reaches deeper views through the child that holds them.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildViewById(id: Int, rootView: View): T? {
        if (rootView !is ViewGroup) {
            return null
        }
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<View>(id)
            if (view != null) {
                return view as T
            }
        }
        return null
    }
}
