package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Two jobs, chosen by the constructor. Made with a time, a manager and a container, it is called
 * with each ad view of the container and starts that view's impression record at the given time
 * (an existing record is kept). Made with a placement name, a screen, a timeout and kind 0, it
 * writes the start of a native banner load.
 */
class BannerEvent private constructor(
    private val kind: Int,
    private val value: Long,
    private val manager: AdPlacementManager?,
    private val group: ViewGroup?,
    private val name: String?,
    private val screen: AdSize2?,
) : ActionFunction {

    constructor(time: Long, manager: AdPlacementManager, group: ViewGroup) :
        this(KIND_START_IMPRESSION, time, manager, group, null, null)

    constructor(name: String, screen: AdSize2, timeoutMillis: Long, kind: Int) :
        this(kind, timeoutMillis, null, null, name, screen)

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            KIND_START_IMPRESSION -> {
                val placementId = (argument as View).getTag(ViewIds.ad_placement_id) as Int
                manager!!.getImpressionMap(group!!).putIfAbsent(placementId, ImpressionRecord(value))
            }
            else -> {
                val attributes = argument as AttributeMap
                ActionHelper.putAdInfo(attributes, name!!, AdFormat.NATIVE_AD_BANNER_STYLE.toString(), screen!!)
                attributes.put(ActionKeys.TIMEOUT, value)
            }
        }
        return Unit
    }

    private companion object {
        const val KIND_START_IMPRESSION = -1
    }
}
