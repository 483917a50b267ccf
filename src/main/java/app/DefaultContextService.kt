package app

/**
 * The [ContextService] app.ServiceModule binds, over a [ContextStore].
 */
class DefaultContextService(private val store: ContextStore) : ContextService
