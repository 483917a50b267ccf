/*
 * Sends an OTP code request through the service looked up under sendOTPCode, inside a lazily
 * started IO coroutine that returns a Deferred result. Invoking the object calls sendOtpCode,
 * which resolves the service and retry policy, then repeats the call while the policy asks.
 */
package o

import app.RequestParam
import app.JsonRpcApiClient as RawParser
import common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SendOtpCodeAsync(
    private val locator: Locator,
    private val scope: CoroutineScope,
    private val list: List<RequestParam>,
) : () -> Deferred<ApiResult<String>> {

    override operator fun invoke() = sendOtpCode()

    fun sendOtpCode(): Deferred<ApiResult<String>> {
        val parser = locator.service(RawParser::class, "sendOTPCode") as RawParser
        val retry = locator.config("setup")
        return scope.async(
            context = Dispatchers.IO,
            start = CoroutineStart.LAZY
        ) {
            var result: ApiResult<String>
            // Repeat the call for as long as the retry policy asks for it
            do {
                result = try {
                    ApiResult(data = parser.sendOTPCode(list))
                } catch (e: Exception) {
                    ApiResult(error = e)
                }
            } while (retry.shouldRetry(result = result))
            // The Deferred completes with the last attempt's result, whether it holds data or an
            // error.
            result
        }
    }

}
