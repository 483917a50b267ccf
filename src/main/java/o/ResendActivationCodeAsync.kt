/*
 * Asks the service to resend the activation code inside a lazily started IO coroutine, sending the
 * same request list again while the retry policy asks. Calling the object as a function goes
 * through resendActivationCode, which builds a new Deferred each time.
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

class ResendActivationCodeAsync(
    private val locator: Locator,
    private val scope: CoroutineScope,
    private val list: List<RequestParam>,
) : () -> Deferred<ApiResult<String>> {

    override operator fun invoke() = resendActivationCode()

    fun resendActivationCode(): Deferred<ApiResult<String>> {
        val parser = locator.service(RawParser::class, "resendActivationCode") as RawParser
        val retry = locator.config("setup")
        // Because the coroutine is lazy, the request goes out only once the caller awaits or
        // starts the Deferred.
        return scope.async(
            context = Dispatchers.IO,
            start = CoroutineStart.LAZY
        ) {
            var result: ApiResult<String>
            // Repeat the call for as long as the retry policy asks for it
            do {
                result = try {
                    ApiResult(data = parser.resendActivationCode(list))
                } catch (e: Exception) {
                    ApiResult(error = e)
                }
            } while (retry.shouldRetry(result = result))
            result
        }
    }

}
