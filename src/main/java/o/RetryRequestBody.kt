package o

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
                result = parser.retryRequest(list = list)
            )
        } catch (e: Exception) {
            ApiResult(exception = e)
        }
    } while (retry.shouldRetry(result = result))
    return result
}
