package o

import app.JsonRpcClient as RawParser
import app.RequestParam
import o.UserDetails
import common.ApiResult
import o.Locator as ApiFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * A class to fetch data from the API.
 *
 * @property access the provider of the parser and the retry policy
 * @property fetchScope the coroutine scope of further asynchronous functions is called
 * @property params the general request parameters
 */
internal class UserDetailsFetcher internal constructor(
    private val access: ApiFactory,
    private val fetchScope: CoroutineScope,
    private val params: List<RequestParam>,
) : () -> Deferred<ApiResult<UserDetails>> {

    override operator fun invoke(): Deferred<ApiResult<UserDetails>> = fetch()

    fun fetch(): Deferred<ApiResult<UserDetails>> {
        // Resolved when fetch() is called, not when the request runs. A parser of the wrong type
        // throws ClassCastException here.
        val parser = access.service(RawParser::class, "getUserDetails") as RawParser
        val retry = access.config("setup")

        // Nothing is sent until the Deferred is awaited or started. Each fetch() makes a new
        // Deferred.
        return fetchScope.async(Dispatchers.IO, start = CoroutineStart.LAZY) {
            var apiResult: ApiResult<UserDetails>
            do {
                apiResult = try {
                    ApiResult(parser.getUserDetails(params))
                } catch (e: Exception) {
                    // Failures are wrapped so the policy can decide whether to retry.
                    ApiResult(error = e)
                }
            } while (retry.shouldRetry(apiResult))

            apiResult
        }
    }
}
