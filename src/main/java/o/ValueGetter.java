/*
 * Supplies a value of type T on request through getValue.
 */
package o;

public interface ValueGetter<T>
{
    T getValue();
}
