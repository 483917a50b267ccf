package o

import android.content.Context
import android.os.SystemClock

/**
 * The session's inactivity timer: every user interaction restarts it; when it runs out (or the
 * screen comes back on after the interval), it broadcasts [ACTION_TIMEOUT] locally once.
 */
class SessionTimer private constructor(val context: Context) {

    private val timeout = ScreenAwareTimeout(context, TimeoutConstants.TIMEOUT, ACTION_TIMEOUT, null)

    /** Starts the interval again from now. */
    fun restart() {
        synchronized(timeout) {
            timeout.handler.removeMessages(0)
            timeout.fired = false
            timeout.startTime = SystemClock.elapsedRealtime()
            timeout.handler.sendEmptyMessageDelayed(0, timeout.timeoutMillis)
        }
    }

    companion object {
        /** The local broadcast sent when the session times out. */
        const val ACTION_TIMEOUT = ".EVENT_ON_TIMEOUT"

        private var instance: SessionTimer? = null

        /** The application's timer; must first be asked for on a thread with a Looper. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SessionTimer {
            val appContext = context.applicationContext
            return instance?.takeIf { it.context === appContext }
                ?: SessionTimer(appContext).also { instance = it }
        }
    }
}
