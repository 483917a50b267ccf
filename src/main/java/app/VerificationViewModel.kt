/*
 * Sets up a verification screen. When a VerificationMethod is given, init asks the encoder to load
 * that method's key in viewModelScope, and a failure becomes an error effect whose retry
 * dispatches Reload. sendSession defers a submit as a suspend lambda, and optionsCallback maps
 * each VerificationResult through EffectMapper, dispatching only non-null effects.
 */
package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import o.VerificationResult

class VerificationViewModel(
    isEnabled: Boolean?,
    key: String?,
    private val recognizerUtils: VerificationMethod?,
    private val sessionEncoder: ReportSessionEncoder,
) : BaseViewModel() {
    val flag = MutableLiveData(false)
    private val enabled: Boolean = isEnabled ?: false

    // An explicit key wins, then the method's own key, then the phone number default.
    val verificationKey: String =
        key ?: recognizerUtils?.key ?: "verificationMethodType/phoneNumber"

    init {
        recognizerUtils?.let {
            execute(
                { sessionEncoder.load(it.key, viewModelScope) },
                { },
                { error ->
                    effects.dispatch(
                        ViewEffect.ShowError(
                            error,
                            onRetry = { effects.dispatch(ViewEffect.Reload()) },
                        ),
                    )
                },
            )
        }
    }

    /**
     * The !! runs only when the returned lambda is invoked, so a null value throws there, not
     * here.
     */
    internal fun sendSession(value: String?): suspend () -> Any? = {
        sessionEncoder.submit(value!!, viewModelScope)
    }

    fun optionsCallback(): (VerificationResult) -> Unit = { options ->
        EffectMapper.map(options, sessionEncoder, recognizerUtils, null)
            ?.let { effects.dispatch(it) }
    }

    companion object {
        object Close : ViewEffect()
    }
}
