package o

/** A message for the screen: a template, plain text, or parts shown together. */
sealed class UiMessage {
    class FromTemplate(val template: String) : UiMessage()

    class Text(val text: String) : UiMessage()

    class Composite(val parts: List<UiMessage>) : UiMessage()
}
