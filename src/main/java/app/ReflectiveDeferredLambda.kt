/*
 * Starts a deferred API call for the current activation by invoking a static method found through
 * reflection. A class is resolved through ClassLookup.resolve, and one of its static fields is
 * read to serve as the first argument. The session, verification id and code come from
 * ContactVerificationActivity. The method is kept in ClassLookup.methodCache under a fixed key and
 * invoked with no receiver. Its result is cast to Deferred<ApiResult<Unit>>.
 */
package app

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class ReflectiveDeferredLambda(
    private val encoder: ContactVerificationActivity
) : Function0<Deferred<ApiResult<Unit>>> {
    override fun invoke(): Deferred<ApiResult<Unit>> {
        // The resolve arguments are computed from device readings at run time. This reading enters
        // the first argument only through its sign.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Static instance of a reflectively resolved class, passed as the first argument below
        val target = (ClassLookup.resolve(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 5873,
            19 - TextUtils.indexOf("", "", 0),
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 29140).toChar()
        ) as Class<*>).getField("MediaBrowserCompatCustomActionResultReceiver").get(null)
        val app = this.encoder.applicationContext as App
        // The session, verification id and code must all be set on the activity. A null one throws
        // here, outside the try block, so that exception is not unwrapped.
        val session = ContactVerificationActivity.getSession(this.encoder)!!
        val verificationId = ContactVerificationActivity.getVerificationId(this.encoder)!!
        val verificationCode = ContactVerificationActivity.getVerificationCode(this.encoder)!!
        try {
            // The array order matches the parameter types in the getMethod call below: the field
            // value, App, ActivationSession, two strings, a null CoroutineScope, an int and a null
            // Object.
            val args = arrayOf(target, app, session, verificationId, verificationCode, null, 16, null)
            // The method is looked up once and then taken from the cache
            var method = ClassLookup.methodCache.get(499822012)
            if (method == null) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val uptimeMillis = SystemClock.uptimeMillis()
                // getMethod needs the parameter types to match the declared signature exactly.
                // Otherwise it throws NoSuchMethodException, which has no cause and so is rethrown
                // as is.
                method = (ClassLookup.resolve(
                    5875 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    20 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                    (View.combineMeasuredStates(0, 0) + 29140).toChar()
                ) as Class<*>).getMethod(
                    "RemoteActionCompatParcelizer",
                    ClassLookup.resolve(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5874,
                        View.MeasureSpec.getSize(0) + 19,
                        (29139 - TextUtils.indexOf("", '0', 0)).toChar()
                    ) as Class<*>,
                    App::class.java,
                    ActivationSession::class.java,
                    String::class.java,
                    String::class.java,
                    CoroutineScope::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                // The method is stored only after a successful lookup, so a failed lookup is never
                // cached and is tried again on the next call.
                ClassLookup.methodCache.put(499822012, method)
            }
            @Suppress("UNCHECKED_CAST")
            return (method as Method).invoke(null, *args) as Deferred<ApiResult<Unit>>
        } catch (e: Throwable) {
            // Method.invoke wraps any exception thrown by the called method in
            // InvocationTargetException. Rethrowing the cause shows callers the original
            // exception, while exceptions without a cause are rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
