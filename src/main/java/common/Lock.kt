package common

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import o.SessionTimer

/**
 * Locks a protected screen when the session times out: the session ends, the login screen opens
 * and the screen closes. Listens from its creation until the screen is destroyed.
 */
class Lock private constructor(private val activity: Activity) : BroadcastReceiver(), LifecycleObserver {

    override fun onReceive(context: Context, intent: Intent) {
        val application = MainApplication.from(activity)
        application.sessionId = null
        activity.startActivity(
            Intent(activity, application.screens().loginActivityClass())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(this)
    }

    companion object {
        /** The lock of [owner], an activity. */
        @JvmStatic
        fun create(owner: LifecycleOwner): Lock {
            val activity = owner as Activity
            val lock = Lock(activity)
            LocalBroadcastManager.getInstance(activity).registerReceiver(lock, IntentFilter(SessionTimer.ACTION_TIMEOUT))
            owner.lifecycle.addObserver(lock)
            return lock
        }
    }
}
