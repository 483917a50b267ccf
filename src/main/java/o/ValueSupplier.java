/*
 * A single get method that yields a value on demand.
 */
package o;

public interface ValueSupplier {
    Object get();
}
