/*
 * Turns any Exception into an AppErrors.WrappedException. An exception that is already wrapped is
 * returned as is. One that is an instance of a class resolved at runtime through
 * ReflectionHelper.decodeString has an integer code read from it by reflection and kept together
 * with its message. Any other exception is wrapped as the cause alone.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

object ExceptionUnwrapper {

    @JvmStatic
    fun unwrap(e: Exception): AppErrors.WrappedException {
        return when {
            e is AppErrors.WrappedException -> e
            (ReflectionHelper.decodeString(
                8135 - View.getDefaultSize(0, 0),
                30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                ((ViewConfiguration.getEdgeSlop() shr 16) + 46100).toChar()
            ) as Class<*>).isInstance(e) -> {
                // reads the error code through a reflectively resolved accessor, cached under a fixed key
                val code = try {
                    // The accessor Method is looked up once and then reused from
                    // ReflectionHelper.methodCache under the fixed key, so later calls skip the
                    // class lookup and getMethod.
                    var method = ReflectionHelper.methodCache.get(570397944)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val classId = 8136 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val length = 30 - TextUtils.indexOf("", "", 0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionHelper.decodeString(
                            classId,
                            length,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 46099).toChar()
                        ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver")
                        ReflectionHelper.methodCache.put(570397944, method)
                    }
                    (method as Method).invoke(e) as Int
                } catch (t: Throwable) {
                    // Method.invoke wraps a failure inside the accessor in an exception whose
                    // cause is that failure, and rethrowing the cause surfaces the real error. A
                    // throwable with no cause, such as a failed cast to Int, is rethrown
                    // unchanged.
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
                AppErrors.WrappedException(code, e.message, e)
            }
            else -> AppErrors.WrappedException(cause = e)
        }
    }
}
