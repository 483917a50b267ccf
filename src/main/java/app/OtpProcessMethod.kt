/*
 * Produces a code string for a request by reflectively calling a static read method on a class
 * resolved at runtime. The Method is cached after the first lookup. generateCode passes the
 * request, null, 1 and null as the four arguments and turns the returned secret's characters into
 * a String. isSupported always reports true.
 */
package app

import android.content.Context
import android.os.SystemClock
import android.view.ViewConfiguration

import java.lang.reflect.Method

class OtpProcessMethod(context: Context) :
    RecognitionProcessMethod(context, 2131887603, 2131887590, "otp") {

    override fun generateCode(request: ProcessRequest<*>): String {
        val value: SecretValue
        try {
            // The argument order must match the read(ProcessRequest, String, int, Object)
            // signature looked up below.
            val args = arrayOfNulls<Any>(4)
            args[3] = null
            args[2] = 1
            args[1] = null
            args[0] = request
            // The target method is resolved once and cached under its key.
            var method = ReflectionCache.members[461126064]
            if (method == null) {
                val first = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3920
                val second = 82 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (ReflectionCache.resolveClass(
                    first,
                    second,
                    (currentThreadTimeMillis.compareTo(-1L) - 1).toChar(),
                ) as Class<*>).getMethod(
                    "read",
                    ProcessRequest::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                )
                ReflectionCache.members[461126064] = method
            }
            // The receiver is null, so read must be static.
            value = (method as Method).invoke(null, *args) as SecretValue
        } catch (e: Throwable) {
            // Reflection wraps the callee's exception in InvocationTargetException. Rethrowing its
            // cause surfaces the original failure, and a throwable with no cause is rethrown as
            // is.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        return String(value.chars)
    }

    override fun isSupported(): Boolean {
        return true
    }
}
