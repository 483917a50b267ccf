package o

import app.JsonRpcClient as RawParser
import app.RequestParam as ParserResult
import common.ApiResult

/**
 * Blocks the caller, calls at least once and returns the last attempt's result, success or
 * failure.
 */
fun retryRequestBody(
    parser: RawParser,
    list: List<ParserResult>,
    retry: RetryPolicy,
): ApiResult<String> {
    var result: ApiResult<String>
    // Repeat the call for as long as the retry policy asks for it
    do {
        result = try {
            ApiResult(
                data = parser.registerActivation(list)
            )
        } catch (e: Exception) {
            ApiResult(error = e)
        }
    } while (retry.shouldRetry(result = result))
    return result
}
