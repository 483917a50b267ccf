package o

/** The SessionCode that the module's factory creates. */
class DefaultSessionCode : SessionCode
