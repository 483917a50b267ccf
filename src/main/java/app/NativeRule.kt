package app

/**
 * Settings of a form value rule: its strictness, the logic that turns it on and the message it
 * reports.
 */
interface NativeRule {

    val flag: Boolean

    val description: LogicAbstractParcel?

    val text: String?
}
