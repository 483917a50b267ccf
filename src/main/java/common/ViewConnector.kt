package common

/**
 * Connects a view to a ConnectorModel: it reports its count and current index, receives effects,
 * actions and states, and resolves queries, lookups and requests.
 */
abstract class ViewConnector {
    class Query
    class Lookup
    class Request

    abstract fun getCurrentIndex(): Int
    abstract fun setCurrentIndex(index: Int)
    abstract fun getCount(): Int
    abstract fun onEffectReceived(value: Any)
    abstract fun onActionReceived(value: Any)
    abstract fun onStateChanged(value: Any)
    abstract fun resolveQuery(query: Query): Any?
    abstract fun resolveLookup(lookup: Lookup): Any?
    abstract fun resolveRequest(request: Request): Any?
    abstract fun connect(holder: ConnectorModel)
    abstract fun disconnect()
}
