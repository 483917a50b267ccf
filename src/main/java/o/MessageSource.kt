package o

/** Where the message template of a finished setup comes from. */
interface MessageSource {
    val template: String?
}
