package o

/** The session the bank's server opened for the app: its id, or null while there is none. */
interface SessionRecord {
    var sessionId: String?

    fun hasSession(): Boolean = sessionId != null
}
