/*
 * An empty final class with no fields and no methods.
 */
package o;

public final class Deserializer {
}
