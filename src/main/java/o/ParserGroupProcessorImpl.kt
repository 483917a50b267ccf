package o

/** A Koin factory definition of o.ExpiresOnRegistrar, built on the handler its request hands in. */
class ParserGroupProcessorImpl(val handler: ParserGroupHandler)
