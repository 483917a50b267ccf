/*
 * Handles a failed request by hiding the loading state and showing the failure's message as an
 * activity error. The error is tagged with an email or phone request code, chosen from the
 * constructor's verificationMethod.
 */
package app

class MessageErrorLambda(
  private val activity: ContactVerificationActivity,
  private val verificationMethod: String
) : Function1<RequestState.Failure, Unit> {
  override fun invoke(failure: RequestState.Failure) {
    ContactVerificationActivity.hideLoading(this.activity)
    val requestCode = when {
      verificationMethod == "verificationMethodType/email" ->
        "prelogin:reset+pin:email:activation+code:error+invalid+email+code"
      else -> "prelogin:reset+pin:insert+phone+information:error+invalid+phone"
    }
    // The failure must carry a message, because a null message throws before any error is shown.
    ContactVerificationActivity.showError(this.activity,
      failure.message!!, false, requestCode,
      "activation")
  }
}
