/*
 * Sends the disclaimer acceptance with the constructor's request list inside a lazily started
 * coroutine on the IO dispatcher, resending while the retry policy asks. Invoking the object is
 * the same as calling acceptDisclaimer, and each call yields a fresh Deferred.
 */
package o

import app.RequestParam
import app.JsonRpcClient as RawParser
import common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AcceptDisclaimerAsync(
    private val locator: Locator,
    private val scope: CoroutineScope,
    private val list: List<RequestParam>,
) : () -> Deferred<ApiResult<String>> {

    override operator fun invoke() = acceptDisclaimer()

    fun acceptDisclaimer(): Deferred<ApiResult<String>> {
        // The service and policy are looked up on each call, before the coroutine exists, so a
        // failed cast throws here rather than inside the Deferred.
        val parser = locator.service(RawParser::class, "acceptDisclaimer") as RawParser
        val retry = locator.config("setup")
        return scope.async(
            context = Dispatchers.IO,
            start = CoroutineStart.LAZY
        ) {
            var result: ApiResult<String>
            // Repeat the call for as long as the retry policy asks for it
            do {
                result = try {
                    ApiResult(data = parser.acceptDisclaimer(list))
                } catch (e: Exception) {
                    ApiResult(error = e)
                }
            } while (retry.shouldRetry(result = result))
            result
        }
    }

}
