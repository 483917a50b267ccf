/*
 * Handles the outcome of a code verification request for ContactVerificationActivity. On success
 * it swaps the container fragment to the next step, and on failure it shows an error on the
 * activity. The success branch picks the screen from the activity's contact method type. The
 * failure branch picks the error request code from the verificationMethod given at construction,
 * so the two checks can disagree.
 */
package app

import hr.telleza.android.jimba.mUCI.sme.sk.R

class CodeVerificationLambda(
    private val activity: ContactVerificationActivity,
    private val verificationMethod: String
) : Function1<CodeVerificationResult, Unit> {
    override fun invoke(result: CodeVerificationResult) {
        when {
            result.success -> {
                when {
                    // An email contact method opens the email info screen under a back-stack tag.
                    // Any other value opens ActivationCodeFragment as a newly started verification
                    // with no tag.
                    ContactVerificationActivity.getContactMethodType(this.activity) == "verificationMethodType/email" -> {
                        FragmentNavigation.replaceFragment(this.activity,
                            R.id.container, EmailVerificationInfoFragment(), true,
                            "EmailVerificationInfoFragment")
                    }
                    else -> {
                        FragmentNavigation.replaceFragment(this.activity,
                            R.id.container,
                            ActivationCodeFragment.newInstance(
                                isBackNavigationTransition = false,
                                newVerificationStarted = true,
                                requestCode = "prelogin:reset+pin:code+request",
                                authStage = "activation",
                                errorMessage = null
                            ), true, null)
                    }
                }
            }
            else -> {
                // The request code depends only on the constructor's verificationMethod. Any value
                // other than the email one is treated as phone.
                val requestCode = when {
                    this.verificationMethod == "verificationMethodType/email" ->
                        "prelogin:reset+pin:email:activation+code:error+invalid+email+code"
                    else -> "prelogin:reset+pin:insert+phone+information:error+invalid+phone"
                }
                // A null errorCode yields null here and falls to the else branch. Only a code that
                // converts to 0 passes true and the first message to showError.
                when (result.errorCode?.toInt()) {
                    0 -> {
                        ContactVerificationActivity.showError(this.activity,
                            this.activity.getString(2131887289),
                            true,
                            requestCode,
                            "activation")
                    }
                    else -> {
                        ContactVerificationActivity.showError(this.activity,
                            this.activity.getString(2131887290),
                            false,
                            requestCode,
                            "activation")
                    }
                }
            }
        }
    }
}
