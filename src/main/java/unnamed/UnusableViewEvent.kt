package unnamed

import android.view.ViewGroup

/**
 * Writes how many views a container already holds for a placement (kind 0), when views are set up
 * again.
 */
class UnusableViewEvent(
    kind: Int,
    private val placement: AdPlacement2,
    private val count: Int,
    private val group: ViewGroup,
) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val attributes = argument as AttributeMap
        attributes.put(StringKeys.PLACEMENT_KEY, (placement as AdPlacement).key)
        attributes.put(ActionKeys.VIEW_COUNT, count.toLong())
        return Unit
    }
}
