package o

/**
 * An object implementing the function type so it can be passed directly to also().
 */
internal object SessionInitializer : (SessionBuilder) -> Unit {

    override fun invoke(session: SessionBuilder) {
        val factory = SessionRecordFactory
        val keyGetter = SessionNative.createKeyGetter()
        val template = SessionTemplate.Singleton
        val definition = SessionDefinition(
            keyGetter,
            SessionRecord::class,
            null,
            factory,
            template,
            emptyList()
        )
        val instanceFactory = SingleSessionFactory(definition)
        // The factory is indexed for every builder; forced builders additionally list it below.
        session.indexFactory(instanceFactory)
        // Forced builders also keep the factory for creation at start
        if (session.force) {
            session.forcedFactories.add(instanceFactory)
        }
        Pair(session, instanceFactory)
    }
}
