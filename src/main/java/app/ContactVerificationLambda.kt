/*
 * Applies a contact data response to ContactVerificationActivity and then shows an info screen. It
 * stores the masked phone and email values first and refreshes the activity's masked display. Only
 * after that does it build the InfoFragment and swap it into the container.
 */
package app

import hr.telleza.android.jimba.mUCI.sme.sk.R

class ContactVerificationLambda(
    private val activity: ContactVerificationActivity
) : Function1<ContactDataResponse, Unit> {
    override fun invoke(response: ContactDataResponse) {
        // Each attribute lookup takes the first entry with the matching key. When no entry
        // matches, null is passed to the setter.
        ContactVerificationActivity.setMaskedPhoneNumber(
            this.activity,
            response.attributes.firstOrNull { it.key == "securityPinReset/maskedPhoneNumber" }?.value
        )
        ContactVerificationActivity.setMaskedEmailAddress(
            this.activity,
            response.attributes.firstOrNull { it.key == "securityPinReset/maskedEmailAddress" }
                ?.value
        )
        // This runs after both setters, so the refresh works from the values just stored.
        ContactVerificationActivity.updateMaskedContactData(
            this.activity
        )
        // The title and the message both depend on the same phone-number check. Any other method
        // type gets the second pair of strings.
        val title = if (ContactVerificationActivity.getVerificationMethodType(this.activity) == "verificationMethodType/phoneNumber") {
            this.activity.getString(2131887307)
        } else {
            this.activity.getString(2131887301)
        }
        val message = if (ContactVerificationActivity.getVerificationMethodType(this.activity) == "verificationMethodType/phoneNumber") {
            this.activity.getString(2131887295)
        } else {
            this.activity.getString(2131887283)
        }
        FragmentNavigation.replaceFragment(
            this.activity,
            R.id.container,
            InfoFragment.newInstance(title, message, "OK", "VerifyContactDataFragment"),
            true,
            null
        )
    }
}
