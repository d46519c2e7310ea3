package unnamed

import com.google.android.gms.ads.AdListener

/**
 * The listener of an ad view that is being destroyed: it ignores every callback that still
 * arrives.
 */
class DestroyedAdListener : AdListener()
