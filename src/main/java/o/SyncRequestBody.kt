package o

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
                result = parser.sync(list = list)
            )
        } catch (e: Exception) {
            ApiResult(exception = e)
        }
    } while (retry.shouldRetry(result = result))
    return result
}
