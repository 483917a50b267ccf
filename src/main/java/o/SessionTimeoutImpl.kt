package o

/** A Koin factory definition of o.ExpiresOnRegistrar: the registry its request hands in and the error reporter of the scope. */
class SessionTimeoutImpl(val registry: ParserRegistry, val reporter: ErrorReporter)
