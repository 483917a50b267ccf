/*
 * Handles the result of loading contact options. On success it stores the result data on
 * ContactVerificationActivity and opens EnterNewContactDataFragment for the current verification
 * method type. On failure it shows a verification error instead.
 */
package app

class OptionsLambda(
    private val activity: ContactVerificationActivity
) : Function1<ContactVerificationResult, Unit> {
    override fun invoke(result: ContactVerificationResult) {
        when {
            result.success -> {
                ContactVerificationActivity.setContactData(
                    this.activity,
                    result.data
                )
                // The container id comes from the activity's view binding, and the data stored
                // just above is set before this fragment is created.
                FragmentNavigation.replaceFragment(this.activity,
                    ContactVerificationActivity.getBinding(this.activity).container.id,
                    EnterNewContactDataFragment.newInstance(ContactVerificationActivity.getVerificationMethodType(this.activity)), true,
                    "EnterNewContactDataFragment")
            }
            else -> {
                // An error code that converts to 0 gets the first message with true. A null code
                // or any other code gets a different message with false.
                when (result.errorCode?.toInt()) {
                    0 -> ContactVerificationActivity.showVerificationError(this.activity, this.activity.getString(2131887289), true)
                    else -> ContactVerificationActivity.showVerificationError(this.activity, this.activity.getString(2131887292), false)
                }
            }
        }
    }
}
