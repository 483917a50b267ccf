package app

/** The activation session a screen works in. */
interface SessionDelegate {
    val sessionId: String?
}
