package o

/** The onboarding activation step: whether it offers the manual code choice, and what its views report. */
interface ActivateOnboardingHandler {
    val hasFlag: Boolean

    fun onActivationCodeEntered(isAcEnteredManually: Boolean)

    fun onPrimaryClick()

    fun onSecondaryClick()
}
