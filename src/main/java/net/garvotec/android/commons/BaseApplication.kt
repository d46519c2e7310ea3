package net.garvotec.android.commons

import android.app.Application
import androidx.annotation.CallSuper
import unnamed.ColorsConfig
import unnamed.ColorsLifecycleCallbacks

open class BaseApplication : Application() {
    /**
     * Final, so subclasses cannot skip registering the color callbacks before any activity is
     * created.
     */
    @CallSuper
    final override fun onCreate() {
        super.onCreate()
        /* Set colors according to the settings of the Activities */
        registerActivityLifecycleCallbacks(
            ColorsLifecycleCallbacks(
                ColorsConfig.colors()
            )
        )
    }
}
