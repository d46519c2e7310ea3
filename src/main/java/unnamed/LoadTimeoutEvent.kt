package unnamed

/**
 * Writes a load that ran out of time: placement, style and the manager's load timeout. Kind 0 is
 * a native banner, 1 a banner view; the style names which.
 */
class LoadTimeoutEvent(
    private val name: String,
    private val manager: AdPlacementManager,
    private val style: String,
    kind: Int,
) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val attributes = argument as AttributeMap
        attributes.put(StringKeys.PLACEMENT_KEY, name)
        attributes.put(StringKeys.STYLE, style)
        attributes.put(ActionKeys.TIMEOUT, manager.loadTimeoutMillis)
        return Unit
    }
}
