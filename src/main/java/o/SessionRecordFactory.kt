package o

internal object SessionRecordFactory : (SessionKey, SessionOptions) -> SessionRecord {

    /**
     * Ignores key and options; every call returns a new SessionRecordImpl.
     */
    override fun invoke(key: SessionKey, options: SessionOptions): SessionRecord = SessionRecordImpl()
}
