package unnamed

import androidx.lifecycle.Observer

/**
 * Hands each value that a LiveData delivers to [handler].
 */
class ObserverHolder(private val handler: (Any?) -> Any?) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        handler(value)
    }
}
