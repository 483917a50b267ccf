package o

/** The parameter that o.ExpiresOnRegistrar's ParserGroupProcessorImpl factory is handed at index 0. */
interface ParserGroupHandler
