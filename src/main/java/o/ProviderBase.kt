package o

/** A list of reference rows built from [source]: subclasses add their own rows after the base's. */
abstract class ProviderBase<S>(@JvmField val source: S) {

    /** The base's own rows: none. */
    open fun getItems(): List<ReferenceItem> = emptyList()
}
