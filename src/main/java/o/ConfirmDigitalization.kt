package o

import app.JsonRpcApiClient
import app.RequestParam
import app.VerificationMethodConfirmationResult
import common.ApiResult

/**
 * Confirms the digitalization verification method [name] on the calling thread, repeating the call
 * for as long as [retry] asks for it, and returns the last attempt's result.
 */
internal fun confirmDigitalization(
    parser: JsonRpcApiClient,
    name: String,
    items: List<RequestParam>,
    retry: RetryPolicy,
): ApiResult<VerificationMethodConfirmationResult> {
    var result: ApiResult<VerificationMethodConfirmationResult>
    do {
        result = try {
            ApiResult(parser.confirmDigitalizationVerificationMethod(name, items))
        } catch (e: Exception) {
            ApiResult(error = e)
        }
    } while (retry.shouldRetry(result))
    return result
}
