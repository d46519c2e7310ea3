package net.garvotec.android.commons

import android.app.Application
import androidx.annotation.CallSuper
import unnamed.ColorsConfig
import unnamed.ColorsLifecycleCallbacks

open class BaseApplication : Application() {
    /**
     * Subclasses must call super (CallSuper), so the color callbacks are registered before any
     * activity is created.
     */
    @CallSuper
    override fun onCreate() {
        super.onCreate()
        /* Set colors according to the settings of the Activities */
        registerActivityLifecycleCallbacks(
            ColorsLifecycleCallbacks(
                ColorsConfig.colors()
            )
        )
    }
}
