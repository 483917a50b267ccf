package o

/** The text row of the onboarding binding (o.OnboardingBindingImpl): its attributes. */
class OnboardingTextItem(val value: TextAttributes?)
