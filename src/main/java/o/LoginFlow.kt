package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class LoginFlow private constructor(
    private val activity: onBackPressed,
    private val callback: LoginFlow.Finisher
) {

    interface Finisher {
        fun launch()
    }

    /**
     * Forwards every broadcast matching the filter registered in init to the callback. The intent
     * contents are ignored.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            callback.launch()
        }
    }

    private val observer = object : convertNumberToBigDecimal {
        @_getCharDesc(IconCompatParcelizer = _handleEOF.read.ON_DESTROY)
        fun destroyReceiver() {
            activity.lifecycle.RemoteActionCompatParcelizer(this)
            filterFinishArray.RemoteActionCompatParcelizer(activity).KR_(receiver)
        }
    }

    init {
        activity.lifecycle.read(observer)
        filterFinishArray.RemoteActionCompatParcelizer(activity)
            .KP_(receiver, IntentFilter(".EVENT_ON_TIMEOUT"))
    }

    companion object {
        fun create(activity: onBackPressed): LoginFlow {
            // For package "a.b" the action is "a.b.action.LOGIN".
            val call = activity.packageName + ".action.LOGIN"

            return LoginFlow(activity, LaunchCallback(activity,call))
        }
    }

    private class LaunchCallback(
        private val activity: onBackPressed,
        private val action: String
    ) : Finisher {
        override fun launch() {
            // Login is started only when the lifecycle is at least RESUMED. The activity finishes
            // in every case.
            if (activity.lifecycle.MediaBrowserCompatCustomActionResultReceiver() >= _handleEOF.IconCompatParcelizer.RESUMED) {
                activity.startActivity(Intent(action).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
            }
            activity.finish()
        }
    }

}
