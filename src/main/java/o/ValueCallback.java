/*
 * Single-method consumer that accepts a value of a _throwAsIOE subtype.
 */
package o;

public interface ValueCallback<T extends _throwAsIOE> {
    void accept(T t);
}
