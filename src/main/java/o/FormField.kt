package o

/** A field of a screen's form (o.DateField): the key its value is sent under and its label. */
abstract class FormField(val screenContext: ScreenContext, val key: String, val label: String)
