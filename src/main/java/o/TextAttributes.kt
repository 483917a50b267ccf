package o

/** A text with its line limit and alignment code (o.ViewAttributes codes), as o.OnboardingBindingImpl binds it. */
class TextAttributes(val text: LabelText?, val maxLines: Int?, val alignment: Int)
