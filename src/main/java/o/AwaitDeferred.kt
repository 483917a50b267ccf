/*
 * Calls a static method resolved by reflection, passing the receiver and the text from
 * scope.describe(useDefault), then suspends until the returned Deferred completes. The Method is
 * cached in ReflectionCache under a fixed key, so the lookup runs only on a cache miss.
 */
package o

import android.graphics.ImageFormat
import android.view.View
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal suspend fun TextSource<out TintMode<*>, out CheckableSpec, out ColorSpec, out ColorSpecAlt>.awaitDeferred(scope: AppearanceHost, useDefault: Boolean) {
    val orderValue = "${scope.describe(useDefault)}"
    val deferred: Deferred<*>
    try {
        // Slots follow the five parameter types given to getMethod, and slot 3 holds a boxed 2 for
        // the primitive int.
        val args = arrayOfNulls<Any>(5)
        args[4] = null
        args[3] = 2
        args[2] = null
        args[1] = orderValue
        args[0] = this
        var method: Any? = ReflectionCache.cache.get(879300649)
        if (method == null) {
            method = (ReflectionCache.loadClass(
                3863 - android.os.Process.getGidForName(""),
                View.getDefaultSize(0, 0) + 20,
                (64205 - ImageFormat.getBitsPerPixel(0)).toChar()
            ) as Class<*>).getMethod(
                "RemoteActionCompatParcelizer",
                TextSource::class.java,
                String::class.java,
                CoroutineScope::class.java,
                Int::class.javaPrimitiveType,
                Any::class.java
            )
            ReflectionCache.cache.put(879300649, method)
        }
        deferred = (method as Method).invoke(null, *args) as Deferred<*>
    } catch (e: Throwable) {
        // Unwrap reflective wrappers so the original failure surfaces
        throw e.cause ?: e
    }
    // The result is discarded, and a failure inside the Deferred is rethrown here.
    deferred.await()
}
