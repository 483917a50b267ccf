/*
 * Broadcast receiver that runs a request's trigger action on a listener when a broadcast with a
 * matching type arrives. It holds the listener through a WeakReference.
 */
package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference
import o.BroadcastReceiver as TemplateRefreshRequest
import o.ElementFragment as TemplateListener

class TemplateRefreshReceiver(private val request: TemplateRefreshRequest,
                              private val listener: WeakReference<TemplateListener>): BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {
        // If the BROADCAST_TYPE extra is missing it reads as null, so such an intent only matches
        // a request whose broadcastType is null.
        if (intent.getStringExtra("BROADCAST_TYPE") == request.broadcastType) {
            // When the listener has already been garbage-collected, the broadcast is ignored.
            listener.get()?.let {
                it.performAction(request.triggerAction)
            }
        }
    }

}
