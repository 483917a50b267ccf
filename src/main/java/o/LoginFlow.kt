/*
 * Finishes an activity when a local ".EVENT_ON_TIMEOUT" broadcast arrives. If the activity is
 * resumed at that moment, it first restarts the login screen. The constructor registers a
 * lifecycle observer and the receiver together. On ON_DESTROY the observer removes itself and
 * unregisters the receiver, so the receiver stays registered only while the activity lives. create
 * builds the login action from the package name and passes it in as the Finisher.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LoginFlow private constructor(
    private val activity: AppCompatActivity,
    private val callback: LoginFlow.Finisher
) {

    interface Finisher {
        fun launch()
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            callback.launch()
        }
    }

    private val observer = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroyReceiver() {
            activity.lifecycle.removeObserver(this)
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
        }
    }

    init {
        activity.lifecycle.addObserver(observer)
        LocalBroadcastManager.getInstance(activity)
            .registerReceiver(receiver, IntentFilter(".EVENT_ON_TIMEOUT"))
    }

    companion object {
        fun create(activity: AppCompatActivity): LoginFlow {
            // For example, package "a.b" gives the action "a.b.action.LOGIN".
            val call = activity.packageName + ".action.LOGIN"

            return LoginFlow(activity, LaunchCallback(activity,call))
        }
    }

    private class LaunchCallback(
        private val activity: AppCompatActivity,
        private val action: String
    ) : Finisher {
        override fun launch() {
            // The login screen is started only when the activity is at least RESUMED; finish()
            // runs in every state.
            if (activity.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                activity.startActivity(Intent(action).apply {
                    // SINGLE_TOP together with CLEAR_TOP reuses a login activity already on the
                    // stack and removes the activities above it, rather than adding a new copy.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
            }
            activity.finish()
        }
    }

}
