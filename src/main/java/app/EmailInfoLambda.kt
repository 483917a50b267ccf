/*
 * Routes the user after a step that yields a string, picking the next screen from the
 * verificationMethod fixed at construction. Email opens EmailVerificationInfoFragment under a tag,
 * and any other method opens ActivationCodeFragment.
 */
package app

import hr.telleza.android.jimba.mUCI.sme.sk.R

class EmailInfoLambda(
  private val verificationMethod: String,
  private val activity: ContactVerificationActivity
) : Function1<String, Unit> {
  /**
   * The string argument is ignored, and only the stored method decides the screen.
   */
  override fun invoke(value: String) {
    when {
      this.verificationMethod == "verificationMethodType/email" -> {
        FragmentNavigation.replaceFragment(this.activity,
          R.id.container, EmailVerificationInfoFragment(), true,
          "EmailVerificationInfoFragment")
      }
      else -> {
        FragmentNavigation.replaceFragment(this.activity,
          R.id.container,
          ActivationCodeFragment.newInstance(
            isBackNavigationTransition = false,
            newVerificationStarted = true
          ), true, null)
      }
    }
  }
}
