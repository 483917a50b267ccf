package o

/**
 * Takes a reported message given in two parts.
 */
interface MessageReporter {
    fun report(message1: String, message2: String)
}
