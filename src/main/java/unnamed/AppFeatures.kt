package unnamed

/** What a purchase unlocks. PLATINUM is the full version. */
enum class AppFeatures {
    PLATINUM,
}
