package o

import androidx.databinding.ViewDataBinding
import common.ApiResult
import kotlinx.coroutines.Deferred

/**
 * Base of the PIN login screens: a PIN (or a new PIN) is sent with the subclass's login request
 * under the request dialog; the answer completes the login (home opens), an error goes to
 * [onLoginError].
 */
abstract class BaseLoginActivity<B : ViewDataBinding> : BaseBindingActivity<B>() {

    protected abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()

    fun requireBinding(): B = binding

    /** The PIN login request, carrying [list] (push notifications to confirm with it). */
    protected abstract fun loginTokenRequest(list: List<PushNotificationData>): () -> Deferred<ApiResult<LoginResult>>

    open fun triggerLogin(pin: String) {
        sendLogin(false)
    }

    /** Sends the login with the new PIN the subclass holds ([isVerify]: the PIN was only to be checked). */
    open fun triggerSetNewPin(isVerify: Boolean, isRegister: Boolean, pin: String?) {
        sendLogin(isVerify)
    }

    private fun sendLogin(isVerify: Boolean) {
        // The request is made inside the dialog, so a failure to build it reaches onLoginError too.
        RequestDialog.create(false, { loginTokenRequest(emptyList())() }) { result: LoginResult -> onLoginResult(result) }
            .also { it.onError = { error -> onLoginError(error, isVerify) } }
            .show(supportFragmentManager)
    }

    /** A login answer: the login is complete. */
    protected fun onLoginResult(result: LoginResult) {
        onLoginCompleted(false, null, result, null)
    }

    open fun onLoginError(exception: ApiErrors.ApiException, isVerify: Boolean) {
        handleError(exception)
    }

    /** The login is done: the home screen opens in place of this task's screens. */
    open fun onLoginCompleted(
        isPending6digitPin: Boolean,
        pinRequired: Int? = null,
        userToken: LoginResult? = null,
        errorMsg: String? = null
    ) {
        restartApp(null)
    }
}
