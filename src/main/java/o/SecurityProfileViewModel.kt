package o

import androidx.lifecycle.ViewModel

/** What the security-profile flow has been given: the new PIN, the chosen option and the verification. */
class SecurityProfileViewModel : ViewModel() {
    private var userId: String? = null
    private var sessionId: String? = null
    private var pin: String? = null
    private var token: String? = null
    var selectedOption: Int = 0
    var flowId: String? = null

    fun setPinSetup(userId: String?, sessionId: String?, pin: String?, confirmedPin: String?, selectedOption: Int) {
        this.userId = userId
        this.sessionId = sessionId
        this.pin = if (pin == confirmedPin) pin else null
        this.selectedOption = selectedOption
    }

    /** The PIN is verified by the one-time code the session sends. */
    fun getVerificationMethod(): String = "otp"

    fun getVerificationTarget(): String? = userId

    fun getVerificationId(): String? = sessionId

    fun setToken(token: String?) {
        this.token = token
    }
}
