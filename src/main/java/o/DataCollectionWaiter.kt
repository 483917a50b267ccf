package o

/** The Koin factory definition of o.ExceptionDataRegistrar: built with no dependencies, one a request. */
class DataCollectionWaiter
