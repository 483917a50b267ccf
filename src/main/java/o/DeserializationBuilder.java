/*
 * Declares a package-private final class with no members or behaviour.
 */
package o;

final class DeserializationBuilder {
}
