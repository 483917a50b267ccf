package o

import app.JsonRpcApiClient as RawParser
import app.RequestParam
import common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * A class to fetch data from the API.
 *
 * @property locator the provider of the parser and the retry policy
 * @property fetchScope the coroutine scope of further asynchronous functions is called
 * @property identifier the first value passed to [RawParser.confirmOnboardingPhone]
 * @property token the second value passed to [RawParser.confirmOnboardingPhone]
 * @property params the general request parameters
 */
internal class ConfirmOnboardingPhoneFetcher internal constructor(
    private val locator: Locator,
    private val fetchScope: CoroutineScope,
    private val identifier: String,
    private val token: String,
    private val params: List<RequestParam>,
) : () -> Deferred<ApiResult<String>> {

    override operator fun invoke(): Deferred<ApiResult<String>> = fetch()

    fun fetch(): Deferred<ApiResult<String>> {
        // The parser and policy are looked up when fetch() is called, not when the request runs. A
        // parser of the wrong type throws ClassCastException here.
        val parser = locator.service(RawParser::class, "confirmOnboardingPhone") as RawParser
        val retry = locator.config("setup")

        // LAZY means no request is sent until the Deferred is awaited or started. Each fetch()
        // returns a new Deferred.
        return fetchScope.async(Dispatchers.IO, start = CoroutineStart.LAZY) {
            var apiResult: ApiResult<String>
            do {
                apiResult = try {
                    ApiResult(parser.confirmOnboardingPhone(identifier, token, params))
                } catch (e: Exception) {
                    // Exceptions become results so the policy can decide whether to retry.
                    ApiResult(error = e)
                }
            } while (retry.shouldRetry(apiResult))

            apiResult
        }
    }
}
