package o

import app.JsonRpcClient as RawParser
import app.RequestParam
import common.ApiResult

/**
 * A class that retries a call to [RawParser] with a policy.
 *
 * @param parser an instance of [RawParser] to call the API.
 * @param params the requested params to call the API.
 * @param retry an instance of [RetryPolicy] to retry the call.
 *
 * @property parser an instance of [RawParser] to call the API.
 * @property params the requested params to call the API.
 * @property retry an instance of [RetryPolicy] to retry the call.
 */
internal class NotifyTokenMigrationCall internal constructor(
    private val parser: RawParser,
    private val params: List<RequestParam>,
    private val retry: RetryPolicy
) {

    /**
     * The method to call the API and retry it according to the policy.
     * The caller should set the dispatcher.
     *
     * @return an instance of [ApiResult] holding the response or the exception.
     */
    suspend operator fun invoke(): ApiResult<Any?> {
        // The call always runs at least once. Repeats stop only when the policy declines, so the
        // policy alone bounds the number of attempts.
        var apiResult: ApiResult<Any?>
        do {
            apiResult = try {
                ApiResult(parser.notifyTokenMigration(params))
            } catch (e: Exception) {
                // Failures are wrapped instead of thrown so the policy sees them too.
                ApiResult(error = e)
            }
        } while (retry.shouldRetry(apiResult))

        return apiResult
    }
}
