/*
 * Supplier-style interface with a single get method that yields a value of type T.
 */
package core;

public interface ValueSource<T> {
    T get();
}
