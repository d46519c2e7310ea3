package unnamed

/**
 * A screen was started without what its intent must carry.
 */
class ConfigurationException(message: String) : RuntimeException(message)
