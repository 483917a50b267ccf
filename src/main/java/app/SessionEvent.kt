package app

import common.ApiResult
import kotlinx.coroutines.CoroutineScope

/** The bank calls of the SMS activation-code step. */
interface SessionEvent {
    /** Asks the bank to send a code by SMS for the session. */
    suspend fun requestCode(sessionId: String?, scope: CoroutineScope): ApiResult<Any>

    /** Hands the code the user entered to the bank. */
    suspend fun submitCode(code: String, scope: CoroutineScope): ApiResult<Any>
}
