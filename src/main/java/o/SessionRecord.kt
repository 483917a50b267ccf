package o

import org.koin.core.context.GlobalContext

/** The session the bank's server opened for the app: its id, or null while there is none. */
interface SessionRecord {
    var sessionId: String?

    fun hasSession(): Boolean = sessionId != null

    companion object {
        /**
         * Called by the rpc clients when an answer carries the bank's "sessionId" header: the
         * record the container holds takes it (nothing happens while no container is started).
         */
        @JvmStatic
        fun received(sessionId: String?) {
            GlobalContext.getOrNull()?.getOrNull<SessionRecord>()?.sessionId = sessionId
        }
    }
}
