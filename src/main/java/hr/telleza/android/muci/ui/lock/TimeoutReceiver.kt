/*
 * Calls restart on the SessionTimer for the activity when created. When needTimeout is true it
 * also creates a LoginFlow and registers itself as a lifecycle observer, so paused follows
 * ON_PAUSE and ON_RESUME; otherwise paused stays false.
 */
package hr.telleza.android.muci.ui.lock

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.appcompat.app.AppCompatActivity
import o.LoginFlow
import o.SessionTimer

/**
 * activity must also be a Context, or the cast in init throws ClassCastException.
 */
class TimeoutReceiver(
    @JvmField val activity: LifecycleOwner,
    needTimeout: Boolean = true
) : LifecycleObserver {

    private var lock: LoginFlow? = null
    @JvmField var paused: Boolean = false

    init {
        if (needTimeout) {
            // This cast requires activity to be an AppCompatActivity whenever needTimeout is true.
            lock = LoginFlow.create(activity as AppCompatActivity).also { activity.lifecycle.addObserver(this) }
        }
        SessionTimer.getInstance(activity as Context).restart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        paused = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        paused = true
    }

}
