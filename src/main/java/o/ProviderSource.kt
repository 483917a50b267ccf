package o

/** The source an o.ProviderBase list (o.CloseIconItems) is built from. */
interface ProviderSource
