/*
 * Tracks started and resumed activities across the whole application and turns those counts into
 * one app-wide sequence of lifecycle events handed to registry. ON_CREATE is sent once in setup,
 * ON_START when the first activity starts, and ON_RESUME when the first one resumes. ON_PAUSE and
 * ON_STOP follow only after every activity has paused or stopped. setup must run before any
 * activity event, because it creates the Handler that the pause and resume paths dereference with
 * !!. Pause is delayed by 700 ms, so a quick resume cancels it.
 */
package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import o._handleEOF
import o._parseNumericValue
import o._reportInputCoercion
import o.convertNumberToDouble
import o.convertNumberToInt

/**
 * Only one instance exists, reached through asLifecycleOwner; the private constructor blocks any
 * others.
 */
public class AppLifecycleTracker private constructor() : convertNumberToInt {
    private var handler: Handler? = null
    private var startedCount = 0
    private var resumedCount = 0
    /**
     * Both flags start true, so the first start and the first resume each report an event.
     */
    private var isPaused = true
    private var isStopped = true

    private val registry: convertNumberToDouble = convertNumberToDouble(this)

    // Runs after the last activity paused; reports pause and stop only if nothing resumed meanwhile
    private val delayedPauseRunnable = Runnable {
        if (resumedCount == 0) {
            isPaused = true
            registry.read("handleLifecycleEvent")
            registry.RemoteActionCompatParcelizer(_handleEOF.read.ON_PAUSE.write())
        }
        // Stop is also reported here because onActivityStopped skips ON_STOP while isPaused is
        // still false, and it stays false until this runnable sets it.
        if (startedCount == 0 && isPaused) {
            registry.read("handleLifecycleEvent")
            registry.RemoteActionCompatParcelizer(_handleEOF.read.ON_STOP.write())
            isStopped = true
        }
    }

    private val callbacks: _reportInputCoercion.write = object : _reportInputCoercion.write {
        override fun MediaBrowserCompatCustomActionResultReceiver() {
            dispatchStart()
        }

        override fun RemoteActionCompatParcelizer() {
            dispatchResume()
        }
    }

    override val lifecycle: _handleEOF
        get() = registry

    public fun dispatchStart() {
        // Only the 0 to 1 transition after a stop counts: with activities A and B, starting A
        // reports ON_START, while starting B only raises the count to 2.
        if ((++startedCount == 1) && isStopped) {
            registry.read("handleLifecycleEvent")
            registry.RemoteActionCompatParcelizer(_handleEOF.read.ON_START.write())
            isStopped = false
        }
    }

    public fun dispatchResume() {
        if ((++resumedCount == 1)) {
            if (isPaused) {
                registry.read("handleLifecycleEvent")
                registry.RemoteActionCompatParcelizer(_handleEOF.read.ON_RESUME.write())
                isPaused = false
            } else {
                // Not being paused means the delayed pause runnable is still pending; removing it
                // means neither ON_PAUSE nor ON_STOP is reported for that gap.
                handler!!.removeCallbacks(delayedPauseRunnable)
            }
        }
    }

    internal object ActivityRegistrar {
        @JvmStatic
        internal fun registerCallbacks(activity: Activity, callbacks: Application.ActivityLifecycleCallbacks) {
            activity.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    public companion object {
        private val instance = AppLifecycleTracker()

        @Suppress("LocalVariableName")
        public fun asLifecycleOwner(): convertNumberToInt {
            val _this_ = instance
            return _this_
        }

        public fun setup(context: Context) {
            val base = instance
            // Handler() binds to the calling thread's Looper, so setup must be called on a thread
            // that has one.
            base.handler = Handler()
            base.registry.read("handleLifecycleEvent")
            base.registry.RemoteActionCompatParcelizer(_handleEOF.read.ON_CREATE.write())
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(object :
                _parseNumericValue() {
                // onActivityPreCreated is only invoked on API 29 and later, where each activity
                // gets its own callbacks for post-start and post-resume.
                override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                    ActivityRegistrar.registerCallbacks(activity,
                        object : _parseNumericValue() {
                            override fun onActivityPostStarted(activity: Activity) {
                                base.dispatchStart()
                            }

                            override fun onActivityPostResumed(activity: Activity) {
                                base.dispatchResume()
                            }
                        })
                }

                override fun onActivityCreated(acitvity: Activity, savedInstanceState: Bundle?) {
                    // Below API 29, start and resume arrive through base.callbacks instead, so the
                    // two paths never both count the same activity.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        _reportInputCoercion.MediaBrowserCompatCustomActionResultReceiver(acitvity).RemoteActionCompatParcelizer_3 = base.callbacks
                    }
                }

                override fun onActivityPaused(activity: Activity) {
                    // Only the last pause schedules the delayed check; earlier pauses just lower
                    // the count.
                    if (--base.resumedCount == 0) base.handler!!.postDelayed(base.delayedPauseRunnable, 700)
                }
                override fun onActivityStopped(activity: Activity) {
                    base.startedCount--
                    if (base.startedCount == 0 && base.isPaused) {
                        base.registry.read("handleLifecycleEvent")
                        base.registry.RemoteActionCompatParcelizer(_handleEOF.read.ON_STOP.write())
                        base.isStopped = true
                    }
                }
            })
        }

    }
}
