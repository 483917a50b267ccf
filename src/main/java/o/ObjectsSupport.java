package o;

/**
 * Base of the object helper classes; it adds no members of its own.
 */
abstract class ObjectsSupport {
}
