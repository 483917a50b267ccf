package o

import common.ApiResult
import javax.crypto.Cipher
import kotlinx.coroutines.Deferred

/** The app's user: [userId] is the bank's id of the customer, null while none is known (anonymous). */
class User(val userId: String?) {

    /**
     * The fingerprint login: the credentials kept under the biometric key, opened by [cipher]. How they are
     * stored and sent is declared nowhere in the tree, so this login can't be made.
     */
    fun loginWithCipher(deviceId: String, cipher: Cipher? = null): Deferred<ApiResult<LoginResponse<*>>> =
        throw UnsupportedOperationException("the fingerprint login is declared nowhere in the tree")
}
