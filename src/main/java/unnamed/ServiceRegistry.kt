package unnamed

/**
 * The app's services by type. register keeps a factory for the type; the first get calls it (with
 * null, as no instance exists yet) and keeps the result, so every later get returns that same
 * instance. get of a type nobody registered fails.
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
        val instance = instances[type] ?: run {
            val factory = factories[type] ?: ErrorReporter.failCheck("No service registered for ${type.name}")
            factory(null).also { instances[type] = it }
        }
        return type.cast(instance)!!
    }
}
