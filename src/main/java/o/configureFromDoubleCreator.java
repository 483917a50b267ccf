package o;

/**
 * Implemented by DateDeserializers and NumberDeserializersFloatDeserializer; its users call no members.
 */
interface configureFromDoubleCreator {
}
