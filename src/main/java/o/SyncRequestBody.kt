package o

import app.RequestParam as ParserResult
import common.ApiResult
import o.ListRequestClient as RawParser

/**
 * Runs on the calling thread and never throws an Exception from the parser; it comes back inside
 * the result.
 */
fun syncRequestBody(
    parser: RawParser,
    list: List<ParserResult>,
    retry: RetryPolicy,
): ApiResult<String> {
    var result: ApiResult<String>
    // Repeat the call for as long as the retry policy asks for it
    do {
        result = try {
            ApiResult(
                data = parser.sync(list = list)
            )
        } catch (e: Exception) {
            ApiResult(error = e)
        }
    } while (retry.shouldRetry(result = result))
    return result
}
