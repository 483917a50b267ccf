package o

/** The application's session record, held as a single instance by the dependency container. */
class SessionRecordImpl : SessionRecord {
    @Volatile
    override var sessionId: String? = null
}
