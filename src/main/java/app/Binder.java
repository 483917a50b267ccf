/*
 * Callback contract that applies a second value to a first.
 */
package app;

public interface Binder<T, U> {
  void bind(T r, U e);
}
