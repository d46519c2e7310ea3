/*
 * Ignores the intent's action and extras and passes the context to ServiceStarter.start on each
 * broadcast.
 */
package net.garvotec.android.apps.reborn.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.ServiceStarter

class BootCompletedBroadcastReceiver : BroadcastReceiver() {


        override fun onReceive(context: Context, intent: Intent) {
            ServiceStarter.start(context)
        }

}
