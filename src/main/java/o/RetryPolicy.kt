package o

import common.ApiResult

/**
 * Decides after each attempt of a bank call whether the call is made again. The use-case
 * wrappers (the Call, Fetcher, Async and Retry classes) repeat their request for as long as it
 * answers true.
 */
interface RetryPolicy {
    fun shouldRetry(result: ApiResult<*>): Boolean
}
