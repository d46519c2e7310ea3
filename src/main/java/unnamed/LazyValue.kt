package unnamed

/**
 * A value made by its initializer on first access and then kept, safely across threads (as
 * lazy {} makes it). The initializer's result is taken as T.
 */
class LazyValue<T>(initializer: () -> Any?) : Lazy<T> {
    @Suppress("UNCHECKED_CAST")
    private val lazyValue: Lazy<T> = lazy { initializer.invoke() as T }

    override val value: T
        get() = lazyValue.value

    override fun isInitialized(): Boolean = lazyValue.isInitialized()
}
