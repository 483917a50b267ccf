/*
 * Base for e-sign methods that is always enabled, exposes a state holder starting at false, and
 * leaves identifier to subclasses. displayText resolves a form field into text, passing the
 * identifier as a format argument. It then wraps that text as a secret value and hands both to a
 * method loaded by reflection, whose secret result becomes the returned string.
 */
package app

import android.content.Context
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

abstract class ESignMethod(context: Context) :
    BaseMethod(context, 2131887601, 2131887588, "e-sign") {

    private val holder: ObservableValue<Boolean> = ObservableValue<Boolean>().apply {
        setValue(false)
    }

    final override fun state(): ObservableValue<Boolean> = holder

    final override fun isEnabled(): Boolean = true

    protected abstract fun identifier(): String

    final override fun displayText(value: FormField<*>): String {
        val args = arrayOf<Any>(identifier())
        val resolved = StringResolver.of(appContext()).resolve(value, "", *args)
        // A null resolution falls back to SecretValue.EMPTY instead of failing.
        val secret = if (resolved != null) SecretValue.valueOf(resolved) else SecretValue.EMPTY
        val result = try {
            // The reflected Method is looked up in methodCache under a fixed key and stored there
            // on first use, so later calls skip loading the class.
            var method: Any? = ReflectionLoader.methodCache.get(-898323695)
            if (method == null) {
                // The target class is resolved at runtime and its method cached by key
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ReflectionLoader.loadClass(
                    View.getDefaultSize(0, 0) + 3920,
                    83 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                ) as Class<*>).getMethod(
                    "write",
                    FormField::class.java,
                    SecretValue::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionLoader.methodCache.put(-898323695, method)
            }
            (method as Method).invoke(null, value, secret, null, 2, null) as SecretValue
        } catch (e: Throwable) {
            // Reflection wraps the invoked method's exception, so its cause is rethrown to give
            // callers the original error; failures with no cause propagate unchanged.
            throw e.cause ?: e
        }
        return String(result.chars)
    }
}
