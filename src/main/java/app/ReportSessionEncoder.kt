package app

import common.ApiResult
import kotlinx.coroutines.CoroutineScope

/** The bank calls of the verification-method step. */
interface ReportSessionEncoder {
    /** Loads the step for the verification method [key]. */
    suspend fun load(key: String, scope: CoroutineScope): ApiResult<Any>

    /** Hands the value the user entered to the bank. */
    suspend fun submit(value: String, scope: CoroutineScope): ApiResult<Any>
}
