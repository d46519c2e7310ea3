package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ViewModels {

    /**
     * The owner's view model of the class; when the owner has none yet, it is made by the class's
     * one-argument constructor with the value of [argument].
     */
    @JvmStatic
    fun <T : ViewModel> get(owner: ViewModelStoreOwner, modelClass: Class<T>, argument: () -> Any?): T {
        val factory = object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V {
                val constructor = modelClass.constructors.single { it.parameterTypes.size == 1 }
                return modelClass.cast(constructor.newInstance(argument()))!!
            }
        }
        return ViewModelProvider(owner, factory)[modelClass]
    }
}
