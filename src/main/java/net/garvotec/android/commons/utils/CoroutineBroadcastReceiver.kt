package net.garvotec.android.commons.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.Coroutines
import unnamed.ReceiverTask

/**
 * Base [BroadcastReceiver] that handles broadcasts in a coroutine,
 * keeping them alive with [goAsync].
 */
abstract class CoroutineBroadcastReceiver : BroadcastReceiver() {

    final override fun onReceive(context: Context, intent: Intent) {
        // goAsync keeps the broadcast alive after onReceive returns. The pending result goes to
        // the task together with the context and intent.
        val pendingResult = goAsync()
        Coroutines.launch(null, null, null, ReceiverTask(this, context, intent, pendingResult, null, 2), 3)
    }

    abstract fun runInBackground(): Any?
}
