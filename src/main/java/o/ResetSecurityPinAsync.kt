/*
 * Requests a security PIN reset inside a lazily started coroutine on the IO dispatcher and returns
 * its Deferred. Invoking the object calls resetSecurityPin, and every attempt sends the request
 * list given at construction.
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

class ResetSecurityPinAsync(
    private val locator: Locator,
    private val scope: CoroutineScope,
    private val list: List<RequestParam>,
) : () -> Deferred<ApiResult<String>> {

    override operator fun invoke() = resetSecurityPin()

    fun resetSecurityPin(): Deferred<ApiResult<String>> {
        val parser = locator.service(RawParser::class, "resetSecurityPin") as RawParser
        val retry = locator.config("setup")
        return scope.async(
            context = Dispatchers.IO,
            start = CoroutineStart.LAZY
        ) {
            var result: ApiResult<String>
            // Repeat the call for as long as the retry policy asks for it
            do {
                result = try {
                    ApiResult(data = parser.resetSecurityPin(list))
                } catch (e: Exception) {
                    // Any exception becomes an error result instead of failing the coroutine, so
                    // the retry policy can judge it like a success and decide whether to try
                    // again.
                    ApiResult(error = e)
                }
            } while (retry.shouldRetry(result = result))
            result
        }
    }

}
