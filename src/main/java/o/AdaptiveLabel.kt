package o

/**
 * An element with a header text and an optional footer text.
 */
interface AdaptiveLabel {
    val header: LabelText
    val footer: LabelText?
}
