/*
 * Builds a deferred API request. It reads the session token and identity id from IdentityLiveData,
 * maps parserName to a ParserKey, and calls a static write method through reflection, returning
 * that method's Deferred result. Each call to invoke reads the token and id again.
 */
package o

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class SecurityProfileActivity16(
    private val identityLiveData: IdentityLiveData,
    private val parserName: String?
) : Lambda<Deferred<ApiResponse<Resource<*>>>>(0), Function0<Deferred<ApiResponse<Resource<*>>>> {

    override fun invoke(): Deferred<ApiResponse<Resource<*>>> {
        return create()
    }

    @Suppress("UNCHECKED_CAST")
    fun create(): Deferred<ApiResponse<Resource<*>>> {
        val token = identityLiveData.getToken()
        val identityId = identityLiveData.getIdentityId()
        // Null maps to ParserKey.EMPTY, and a name that matches no constant makes valueOf throw
        // before the try block.
        val parser: ParserKey = if (parserName != null) ParserKey.valueOf(parserName) else ParserKey.EMPTY
        try {
            // The arguments follow the write signature: token, identity id, parser, a null
            // CoroutineScope, the int 4 and a final null.
            val args = arrayOfNulls<Any>(6)
            args[5] = null
            args[4] = 4
            args[3] = null
            args[2] = parser
            args[1] = identityId
            args[0] = token
            // The target method is resolved reflectively once and then cached.
            var method: Any? = RuntimeLookup.methodCache.get(1248608979)
            if (method == null) {
                method = (RuntimeLookup.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 3864,
                        20 - TextUtils.indexOf("", "", 0),
                        (64254 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
                        .getMethod("write", SessionToken::class.java, String::class.java, ParserKey::class.java,
                        CoroutineScope::class.java, Integer.TYPE, Any::class.java)
                RuntimeLookup.methodCache.put(1248608979, method)
            }
            return (method as Method).invoke(null, *args) as Deferred<ApiResponse<Resource<*>>>
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
            // cause is rethrown to show callers the original error.
            throw e.cause ?: e
        }
    }
}
