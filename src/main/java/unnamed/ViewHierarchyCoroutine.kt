package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

class ViewHierarchyCoroutine(
    private val view: View
) {
    /** Yields [view] itself and, for a view group, every view below it. */
    suspend fun SequenceScope<View>.run() {
        // The view itself comes first; a view that is not a group yields only itself.
        yield(view)
        if (view is ViewGroup) {
            yieldAll(ViewTreeIterator(ChildViewIterators(view, 7)))
        }
    }
}
