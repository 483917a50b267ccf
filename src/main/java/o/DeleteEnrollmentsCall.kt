/*
 * Builds a lazily started IO job that passes the accounts to the service's deleteEnrollments call
 * and returns its String reply or the caught exception as an ApiResult, retrying while the setup
 * policy asks.
 */
package o

import app.RequestParam as Account
import api.ServiceApi as Parser
import common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DeleteEnrollmentsCall (
    private val store: Locator,
    private val scope: CoroutineScope,
    private val accounts: List<Account>,
): () -> Deferred<ApiResult<String>> {
    override fun invoke(): Deferred<ApiResult<String>> = start()

    fun start(): Deferred<ApiResult<String>> {
        val parser = store.service(Parser::class, "deleteEnrollments") as Parser
        val retry = store.config("setup")
        return scope.async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var attempt: ApiResult<String>
            // Repeat the call for as long as the retry policy asks for it.
            do {
                attempt = try{
                    ApiResult(parser.deleteEnrollments(accounts))
                }catch (exception: Exception){
                    ApiResult(error = exception)
                }
            } while (retry.shouldRetry(attempt))
            // The body runs at least once, and once the policy declines, the last attempt, success
            // or failure, becomes the job's result.
            attempt
        }
    }

}
