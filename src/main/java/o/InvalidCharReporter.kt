/*
 * Implements MessageReporter by ignoring both messages, so reports have no effect.
 */
package o

object InvalidCharReporter : MessageReporter {
    override fun report(message1: String, message2: String) {
        // Does nothing
    }
}
