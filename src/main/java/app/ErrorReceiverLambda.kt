/*
 * Handles a failed request by hiding the activity's loading indicator before handing the failure
 * to the shared error dialogs.
 */
package app

import o.ErrorDialogs

class ErrorReceiverLambda(
  private val activity: ContactVerificationActivity
) : Function1<RequestState.Failure, Unit> {
  override fun invoke(failure: RequestState.Failure) {
    ContactVerificationActivity.hideLoading(this.activity)
    ErrorDialogs.showError(ErrorDialogs.INSTANCE, this.activity, failure)
  }
}
