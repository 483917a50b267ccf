/*
 * Bound service that relays string arrays between remote callbacks grouped by an owner string. A
 * client registers a callback with an owner and gets back an id. Calling broadcast with that id
 * delivers the values to the other registered callbacks that share the same owner. Registration,
 * unregistration, broadcasting and dead-callback cleanup all lock the callback list.
 */
package o

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException

class OutputDecorator : Service() {

    /**
     * Maps each registration id to its owner string; the same id is stored as the callback's
     * cookie.
     */
    val names = mutableMapOf<Int, String>()

    private var lastId = 0

    val callbacks: RemoteCallbackList<BroadcastCallback> = object : RemoteCallbackList<BroadcastCallback>() {

        override fun onCallbackDied(callback: BroadcastCallback, cookie: Any) {
            // Here this is the callback list itself, so this takes the same lock as the binder
            // methods.
            synchronized(this) {
                names.remove(cookie as Int)
            }
        }
    }

    private val receiver = object : BroadcastService.Stub() {

        override fun registerCallback(callback: BroadcastCallback, owner: String?): Int {
            // A null owner returns 0, so 0 marks a failed registration; successful ids start at 1.
            owner ?: return 0
            synchronized(callbacks) {
                lastId ++
                val id = lastId
                return if (callbacks.register(callback, id)) {
                    names[id] = owner
                    id
                } else {
                    // Undo the increment so a rejected callback does not use up an id.
                    lastId --
                    0
                }
            }
        }

        override fun unregisterCallback(callback: BroadcastCallback, id: Int) {
            synchronized(callbacks) {
                callbacks.unregister(callback)
                names.remove(id)
            }
        }

        override fun broadcast(id: Int, values: Array<out String>) {
            synchronized(callbacks) {
                val value = names[id]
                value ?: return

                val count = callbacks.beginBroadcast()
                observe {
                    for (index in 0 until count) {
                        val item = callbacks.getBroadcastCookie(index) as Int
                        // Skips the sender's own id: with ids 1 and 2 owned by "a" and id 3 by
                        // "b", broadcasting from 1 reaches only 2.
                        if (id != item && value == names[item]) {
                            try {
                                callbacks.getBroadcastItem(index).onBroadcast(values)
                            } catch (e: RemoteException) {
                                // ignore
                            }
                        }
                    }
                }
            }
        }
    }

    // Runs the block and always ends the broadcast afterwards.
    private fun observe(block: () -> Unit) {
        try {
            block()
        } finally {
            callbacks.finishBroadcast()
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return receiver
    }
}
