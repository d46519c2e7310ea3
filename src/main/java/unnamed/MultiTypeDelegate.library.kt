// Library members of unnamed/MultiTypeDelegate.kt, moved here unchanged: the constructor from a
// SessionEventPublisher (Firebase sessions) and the members of the renamed library interfaces
// ComponentCreator (Firebase component registrars and executors), PayloadTransformer (session event
// encoding), ListenerAction (media3 player listener calls) and InsetsHandler (window insets as
// margins). They reach only renamed internals with no served home, and no job of the app reaches
// them (nothing builds a MultiTypeDelegate but SessionEventPublisher). This file stays out of the
// build. The class declared:
//
// class MultiTypeDelegate(@JvmField val type: Int) : ComponentCreator, PayloadTransformer, ListenerAction, InsetsHandler,
//     OnFailureListener {
package unnamed

import android.graphics.Insets
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import java.util.concurrent.ScheduledExecutorService

import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity

/**
 * One class backs several interfaces, and `type` picks the branch in createComponent and invoke,
 * so each instance must carry the code that its caller's interface expects.
 */
private class MultiTypeDelegateLibrary(@JvmField val type: Int) {

    /**
     * Instances built from a SessionEventPublisher always get type 9, which reaches only the else
     * branches.
     */
    constructor(publisher: SessionEventPublisher) : this(9)

    /**
     * Codes 11 to 14 return shared executors, and 26 and 28 call registrar factories with the
     * container. Any other code falls to the last branch rather than failing.
     */
    override fun createComponent(componentContainer: RuleSet): Any = when (this.type) {
        11 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
        12 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
        13 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
        14 -> {
            val backgroundExecutors = ExecutorsRegistrar.a
            MainThreadExecutor.INSTANCE
        }
        26 -> FirebaseInstallationsRegistrar.a(componentContainer)
        28 -> FirebaseSessionsRegistrar.b(componentContainer)
        else -> FirebaseSessionsRegistrar.a(componentContainer)
    }

    override fun apply(`object`: Any?): Any {
        // Encodes the event to a string, then to bytes with the shared charset. An argument that
        // is not a SessionEvent throws ClassCastException.
        return ConfigHelper.encoder.encode(`object` as SessionEvent).toByteArray(CharsetHolder.charset)
    }

    override fun invoke(p1: Any?) {
        val listener = p1 as PlayerListener
        // Type 15 reports a release timeout as a player error. Every other type reports the first
        // rendered frame.
        when (this.type) {
            15 -> {
                val initFlag = PlayerCore.initFlag
                val cause = ReleaseTimeoutException("Player release timed out.")
                listener.onPlayerError(PlaybackFailure(2, cause, 1003))
            }
            else -> listener.onRenderedFirstFrame()
        }
    }

    override fun applyWindowInsets(
        v: View,
        insets: InsetsSnapshot
    ): InsetsSnapshot? {
        val flags = EdgeToEdgeSupportingThemeActivity.NO_FLAGS
        // The insets for mask 519 become margins on all four sides, and CONSUMED is then returned.
        val f = insets.impl.getInsets(519)
        val layoutParams = v.layoutParams
        if (layoutParams != null) {
            // Layout params that are not MarginLayoutParams throw ClassCastException here.
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.apply {
                this.leftMargin = f.left
                this.bottomMargin = f.bottom
                this.rightMargin = f.right
                this.topMargin = f.top
            }
            v.layoutParams = marginLayoutParams
            return InsetsSnapshot.CONSUMED
        }
        // Without layout params, fail is called and null is returned instead of an insets
        // snapshot.
        ErrorUtils.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
        return null
    }

}
