package o

/**
 * A text element (o.SloveniaReferenceParserTemplate) whose text is styled.
 */
abstract class SpannedTextElement : SloveniaReferenceParserTemplate() {

    abstract val spannedText: CharSequence?
}
