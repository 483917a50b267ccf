/*
 * Provider that resolves a SecurityProfileViewModel from the Koin scope of thisInject and passes
 * null for both of the call's last two arguments.
 */
package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda

class SecurityProfileActivity18(
    private val thisInject: ComponentCallbacks
) : Lambda<Any?>(0), Function0<Any?> {
    private val qualifier: extractExpiresOnNativeGet? = null
    private val parameters: Function0<*>? = null

    override fun invoke(): Any? {
        return AndroidKoinScopeExt.getKoinScope(thisInject)
                .MediaBrowserCompatCustomActionResultReceiver(SecurityProfileViewModel::class, null, null)
    }
}
