package unnamed

/**
 * A theme the app offers: its name, its style and whether only the paid version may use it.
 */
class ThemeOption(@JvmField val nameRes: Int, @JvmField val base: Int, @JvmField val isPaidOnly: Boolean)
