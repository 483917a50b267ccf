/*
 * Wraps the onboarding credentials check as a function that returns a lazily started IO Deferred.
 * Both invoke and load look up the RPC service and the "setup" retry policy from the locator, then
 * hand them with the request items to CredentialsFetchRetry.
 */
package o

import o.OnboardingUserInfo
import app.RequestParam
import app.RpcService as ApiMethod
import common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class OnboardingCredentialsLoader(
    private val locator: Locator,
    private val scope: CoroutineScope,
    private val items: List<RequestParam>
) : () -> Deferred<ApiResult<OnboardingUserInfo>> {

    override fun invoke(): Deferred<ApiResult<OnboardingUserInfo>> = load()

    fun load(): Deferred<ApiResult<OnboardingUserInfo>> {
        // The cast throws ClassCastException if the locator returns anything other than ApiMethod.
        val service = locator.service(ApiMethod::class, "checkOnboardingCredentials") as ApiMethod
        val retryPolicy = locator.config("setup")
        // Each load() gives a new lazy Deferred. Retries repeat inside this single IO coroutine.
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            CredentialsFetchRetry(service, items, retryPolicy).fetch()
        }
    }
}
