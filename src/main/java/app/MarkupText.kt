package app

/** A text that may hold the bank's markup tags, as app.TagSpanParser reads it. */
interface MarkupText {
    val markup: String
}
