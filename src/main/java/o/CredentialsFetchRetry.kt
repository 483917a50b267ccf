/*
 * Calls checkOnboardingCredentials until the retry policy accepts a result, turning any thrown
 * Exception into an error ApiResult so the policy sees failures too.
 */
package o

import o.OnboardingUserInfo
import app.RequestParam
import app.RpcService as ApiMethod
import common.ApiResult

internal class CredentialsFetchRetry(
    private val service: ApiMethod,
    private val items: List<RequestParam>,
    private val retryPolicy: RetryPolicy
) {
    // Repeats the call for as long as the retry handler asks for it.
    fun fetch(): ApiResult<OnboardingUserInfo> {
        while (true) {
            val value = try {
                ApiResult<OnboardingUserInfo>(service.checkOnboardingCredentials(items))
            } catch (e: Exception) {
                ApiResult<OnboardingUserInfo>(null, e)
            }
            // The first result, success or failure, that shouldRetry declines is returned as is.
            if (!retryPolicy.shouldRetry(value)) return value
        }
    }
}
