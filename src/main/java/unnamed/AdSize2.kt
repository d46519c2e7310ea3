package unnamed

/**
 * The screen an ad is requested for, as analytics records it: size in dp, font scale and
 * orientation ("portrait", "landscape" or "undefined").
 */
class AdSize2(
    @JvmField val widthDp: Int,
    @JvmField val heightDp: Int,
    @JvmField val fontScale: Float,
    @JvmField val orientation: String,
)
