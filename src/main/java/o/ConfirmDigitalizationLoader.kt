package o

import app.JsonRpcApiClient as ApiMethod
import app.RequestParam
import app.VerificationMethodConfirmationResult
import common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Builds a lazy Deferred that confirms the digitalization for the given name and parameters.
 */
internal class ConfirmDigitalizationLoader(
    private val locator: Locator,
    private val scope: CoroutineScope,
    private val name: String,
    private val items: List<RequestParam>
) : () -> Deferred<ApiResult<VerificationMethodConfirmationResult>> {

    override fun invoke(): Deferred<ApiResult<VerificationMethodConfirmationResult>> = load()

    fun load(): Deferred<ApiResult<VerificationMethodConfirmationResult>> {
        val service = locator.service(ApiMethod::class, "confirmDigitalizationVerificationMethod") as ApiMethod
        val retryPolicy = locator.config("setup")
        // LAZY means nothing runs until the Deferred is started or awaited. The service and retry
        // handler are looked up earlier, when load() is called.
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            confirmDigitalization(service, name, items, retryPolicy)
        }
    }
}
