package o

/** A text model shown as it is, without the markup parsing other texts go through (o.BindingAdaptersKt.bindText). */
class PlainText(text: String) : LabelText(text)
