package app

import o.ApiErrors
import o.VerificationResult

/** Turns the answer of a verification into what the step shows next. */
object EffectMapper {
    /**
     * A verified answer closes the step; any other shows the bank's error code, and [onRetry] (none:
     * nothing) runs when the user tries again.
     */
    fun map(
        result: VerificationResult,
        encoder: ReportSessionEncoder,
        method: VerificationMethod?,
        onRetry: (() -> Unit)?,
    ): ViewEffect? =
        if (result.isVerified) VerificationViewModel.Companion.Close
        else ViewEffect.ShowError(ApiErrors.ApiException(result.code ?: 0, method?.key), onRetry ?: {})
}
