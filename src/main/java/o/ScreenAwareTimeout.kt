/*
 * Fires a one-time timeout by sending the given action as a local broadcast and calling an
 * optional listener. There are two triggers: any message that reaches the public handler, and a
 * screen-on event that comes after a screen-off once the interval has passed. Both triggers and
 * fire() lock this instance. The fired flag makes sure the broadcast is sent at most once.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Timeout that broadcasts the given action once, either when its handler receives a message or
 * when the screen is turned back on after the interval has passed.
 */
public class ScreenAwareTimeout(context: Context, @JvmField public val timeoutMillis: Long, private val action: String, listener: ScreenAwareTimeout.TimerListener?) {
    /**
     * Receiver registration and the local broadcast both use the application context, not the
     * context passed in.
     */
    private val appContext: Context
    /**
     * Becomes true the first time fire() runs, so later triggers send nothing.
     */
    @JvmField
    public var fired: Boolean
    /**
     * Set by SCREEN_OFF and cleared by the next SCREEN_ON, so a SCREEN_ON with no SCREEN_OFF
     * before it never checks the interval.
     */
    private var screenOff: Boolean
    private var timerListener: TimerListener?
    @JvmField
    public var startTime: Long
    /**
     * Any message delivered here fires the timeout, whatever it contains; the no-argument Handler
     * uses the Looper of the thread that builds this object.
     */
    @JvmField
    public var handler: Handler
    private var screenReceiver: BroadcastReceiver

    init {
        screenOff = false
        timerListener = listener
        appContext = context.getApplicationContext()
        // Elapsed realtime keeps counting while the device sleeps, so time with the screen off
        // counts toward the interval.
        startTime = SystemClock.elapsedRealtime()
        fired = false
        handler = object : Handler() {
            public override fun handleMessage(recipient: Message) {
                synchronized(this@ScreenAwareTimeout) {
                    fire()
                }
            }
        }
        screenReceiver = object : BroadcastReceiver() {
            public override fun onReceive(context: Context, intent: Intent) {
                synchronized(this@ScreenAwareTimeout) {
                    if ("android.intent.action.SCREEN_OFF" == intent.getAction()) {
                        screenOff = true
                    } else if ("android.intent.action.SCREEN_ON" == intent.getAction()) {
                        if (screenOff) {
                            screenOff = false
                            // A startTime of -1 turns this check off. With startTime 1000 and
                            // timeoutMillis 5000, a SCREEN_ON at 6001 fires, but one at 6000 does
                            // not.
                            if (startTime != -1L && SystemClock.elapsedRealtime() > startTime + timeoutMillis) {
                                fire()
                            }
                        }
                    }
                }
            }
        }
        val filter: IntentFilter = IntentFilter("android.intent.action.SCREEN_OFF")
        filter.addAction("android.intent.action.SCREEN_ON")
        // The screen on and off broadcasts are only delivered to receivers registered at runtime,
        // so registration happens here rather than in a manifest.
        appContext.registerReceiver(screenReceiver, filter)
    }

    /**
     * Broadcasts the action and notifies the listener, only the first time.
     */
    protected fun fire() {
        // The lock is reentrant, so callers that already hold it from the handler or receiver can
        // enter again.
        synchronized(this) {
            if (!fired) {
                fired = true
                val intent: Intent = Intent(action)
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
                val recipient: TimerListener? = timerListener
                if (recipient != null) {
                    // The listener runs while this instance is still locked, after the broadcast
                    // has been sent.
                    recipient.onTimerFinished()
                }
                return
            }
        }
    }

    public companion object

    /**
     * Listener notified when the timeout fires.
     */
    public interface TimerListener {
        /**
         * Called once when the timeout fires.
         */
        fun onTimerFinished()
    }
}
