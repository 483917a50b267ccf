package o

/**
 * Runtime exception that keeps the PropertyOwner it was raised for.
 */
abstract class ParserBase(val owner: PropertyOwner, message: String?) : RuntimeException(message)
