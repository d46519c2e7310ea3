package unnamed

/** The features the user's completed purchases unlock; a feature not listed is locked. */
class LicenseState(val features: Set<AppFeatures>) {
    fun accepts(feature: AppFeatures): Boolean = feature in features

    override fun toString(): String = "LicenseState(features=$features)"
}
