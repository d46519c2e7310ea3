package unnamed

/**
 * The app's services by class: each is made by the factory registered for its class, once, the
 * first time it is asked for.
 */
object ServiceRegistry {

    private val factories = HashMap<Class<*>, (Any?) -> Any>()
    private val instances = HashMap<Class<*>, Any>()

    @JvmStatic
    @Synchronized
    fun <T : Any> register(type: Class<T>, factory: (T?) -> T) {
        @Suppress("UNCHECKED_CAST")
        factories[type] = factory as (Any?) -> Any
        instances.remove(type)
    }

    @JvmStatic
    @Synchronized
    fun <T : Any> get(type: Class<T>): T {
        val instance = instances.getOrPut(type) {
            val factory = factories[type] ?: throw IllegalStateException("No service registered for " + type.name)
            factory(null)
        }
        return type.cast(instance)!!
    }
}

/**
 * The name some callers use for ServiceRegistry.
 */
typealias ServiceLocator = ServiceRegistry
