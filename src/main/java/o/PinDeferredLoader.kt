/*
 * Supplies a request as a function object: each invoke takes a source and an id from the
 * appearance object and pairs them with a parser built from the optional string. It passes them to
 * a static write method found by reflection and returns the Deferred that method gives back. The
 * looked-up Method is kept in a shared map, so later calls from any instance skip the lookup.
 * Errors thrown inside the reflected call reach the caller as their own cause rather than wrapped.
 */
package o

import android.graphics.Color
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class PinDeferredLoader(useDefault: Boolean, private val appearance: setSuffixTextAppearance, private val s: String?) : () -> Deferred<setPasswordVisibilityToggleDrawable<setPasswordVisibilityToggleTintMode<*>>> {
    // Always false; the constructor argument is not used.
    private val flag: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Deferred<setPasswordVisibilityToggleDrawable<setPasswordVisibilityToggleTintMode<*>>> {
        val deferred: Deferred<*>
        if (flag) {
            deferred = CrashlyticsReportWithSessionId.RemoteActionCompatParcelizer(appearance.MediaSessionCompatResultReceiverWrapper(), appearance.onConfigurationChanged(), null, null, 6)
        } else {
            val source = appearance.MediaSessionCompatResultReceiverWrapper()
            val id = appearance.onConfigurationChanged()
            // A null string falls back to the shared default parser instead of parsing one.
            val parser = if (s != null) AustraliaReferenceParser1.read(s) else AustraliaReferenceParser1.RemoteActionCompatParcelizer
            try {
                // Positional arguments that must match the six parameter types in the getMethod
                // call below: the scope slot is null and the Int slot is 4.
                val args = arrayOf<Any?>(source, id, parser, null, 4, null)
                // The request method is resolved reflectively once and cached
                var method: Any? = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1248608979)
                if (method == null) {
                    // If the loaded class lacks a matching public write method, getMethod throws
                    // NoSuchMethodException, which has no cause and so is rethrown unchanged by
                    // the catch below.
                    val cls = DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(3864 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 20, (64206 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>
                    method = cls.getMethod("write", setPrefixText::class.java, String::class.java, AustraliaReferenceParser1::class.java, CoroutineScope::class.java, Int::class.javaPrimitiveType, Any::class.java)
                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1248608979, method)
                }
                // A null receiver only works because write is looked up as a static method; the
                // spread passes the array as its six parameters.
                deferred = (method as Method).invoke(null, *args) as Deferred<*>
            } catch (th: Throwable) {
                // Method.invoke wraps anything write throws in InvocationTargetException, so the
                // cause is rethrown to expose the real error.
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
        }
        // Unchecked cast: generic types are erased, so a wrong element type fails only later where
        // the result is used.
        return deferred as Deferred<setPasswordVisibilityToggleDrawable<setPasswordVisibilityToggleTintMode<*>>>
    }
}
