package unnamed

import android.content.Context
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Starts the Mobile Ads SDK and waits until it reports that its initialization is complete.
 */
class SwitchableCoroutine(private val context: Context) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = suspendCancellableCoroutine { continuation ->
        MobileAds.initialize(context) { status ->
            if (continuation.isActive) {
                continuation.resume(status)
            }
        }
    }
}
