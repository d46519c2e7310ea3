package unnamed

/**
 * The app's services by type: the application registers a factory for each, and the first get
 * calls its factory (with null) and keeps the instance that every later get returns.
 */
object ServiceRegistry {
    private val factories = HashMap<Class<*>, (Any?) -> Any>()
    private val instances = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> register(type: Class<T>, factory: (T?) -> Any) {
        factories[type] = factory as (Any?) -> Any
        instances.remove(type)
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(type: Class<T>): T {
        instances[type]?.let { return it as T }
        val factory = factories[type] ?: throw IllegalStateException("No service registered for " + type.name)
        return (factory(null) as T).also { instances[type] = it as Any }
    }
}

/**
 * The name some callers use for ServiceRegistry.
 */
typealias ServiceLocator = ServiceRegistry
