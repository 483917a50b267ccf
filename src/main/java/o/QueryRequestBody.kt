package o

import app.RequestParam as ParserResult
import common.ApiResult
import o.ListRequestClient as RawParser

/**
 * At least one query is made, and the result of the final attempt is returned.
 */
fun queryRequestBody(
    parser: RawParser,
    list: List<ParserResult>,
    retry: RetryPolicy,
): ApiResult<String> {
    var result: ApiResult<String>
    // Repeat the call for as long as the retry policy asks for it
    do {
        result = try {
            ApiResult(
                data = parser.query(list = list)
            )
        } catch (e: Exception) {
            ApiResult(error = e)
        }
    } while (retry.shouldRetry(result = result))
    return result
}
