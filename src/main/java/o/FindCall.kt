package o

import common.ApiResult as Attempt

class FindCall(
    private val parser: Parser,
    private val key: String,
    private val accounts: List<Account>,
    private val retry: RetryPolicy
){
    /**
     * Runs and retries on the calling thread with no dispatcher, so the caller blocks until the
     * policy stops retrying.
     */
    fun run(): Attempt<String>{
        var attempt: Attempt<String>
        // Repeat the call for as long as the retry policy asks for it.
        do {
            attempt = try {
                Attempt(parser.find(key, accounts))
            } catch (exception: Exception) {
                Attempt(error = exception)
            }
        } while (retry.shouldRetry(attempt))
        return attempt
    }
}
