package o

/**
 * A list row that can be selected ("LESelectable"): a header text and an optional footer text.
 */
interface SelectableEntry {
    val header: LabelText
    val footer: LabelText?
}
