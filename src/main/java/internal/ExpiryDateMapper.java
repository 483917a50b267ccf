/*
 * Declares a single-method mapping from an input T to a result R.
 */
package internal;

public interface ExpiryDateMapper<T, R> {
    R apply(T input);
}
