package o

/**
 * A list row of plain text ("LESimpleText"), with an optional header above it.
 */
interface SimpleTextEntry {
    val text: String?
    val header: LabelText?
}
