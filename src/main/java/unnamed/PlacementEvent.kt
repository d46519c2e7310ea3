package unnamed

/**
 * Writes an event about one placement. Kind 0 (a failed load) names the placement and its format;
 * kind 1 (the ads gate closed while views were being set up) names the placement and the reason.
 */
class PlacementEvent(private val placement: AdPlacement2, private val kind: Int) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val attributes = argument as AttributeMap
        val adPlacement = placement as AdPlacement
        attributes.put(StringKeys.PLACEMENT_KEY, adPlacement.key)
        when (kind) {
            0 -> attributes.put(StringKeys.STYLE, adPlacement.style.toString())
            else -> attributes.put(StringKeys.REASON, "ads_not_allowed")
        }
        return Unit
    }
}
