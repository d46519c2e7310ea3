package unnamed

/**
 * Writes the start of a banner load: placement, style, screen and the timeout the caller asked for
 * (-1 for none).
 */
class PlacementEventType(
    private val name: String,
    private val style: String,
    private val screen: AdSize2,
    private val timeoutMillis: Long,
) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val attributes = argument as AttributeMap
        ActionHelper.putAdInfo(attributes, name, style, screen)
        attributes.put(ActionKeys.TIMEOUT, timeoutMillis)
        return Unit
    }
}
