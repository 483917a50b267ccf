package o

/** The parameter that o.ExpiresOnRegistrar's SessionTimeoutImpl factory is handed at index 0. */
interface ParserRegistry
