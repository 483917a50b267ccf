package o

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
                result = parser.query(list = list)
            )
        } catch (e: Exception) {
            ApiResult(exception = e)
        }
    } while (retry.shouldRetry(result = result))
    return result
}
