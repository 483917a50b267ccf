/*
 * Each call starts a token-service activation request carrying the cipher given at construction
 * and returns its Deferred result.
 */
package o

import javax.crypto.Cipher
import kotlinx.coroutines.Deferred

internal class CipherDeferredProvider(private val mAppManager: App, private val cipher: Cipher) : () -> Deferred<ApiResult<Activation<*>>> {

    override fun invoke(): Deferred<ApiResult<Activation<*>>> = with(mAppManager) {
        tokenService().requestActivation("2", cipher = cipher)
    }
}
