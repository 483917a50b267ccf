/*
 * Generic callback interface whose one method receives an item of type T.
 */
package o;

public interface CharsToNameCanonicalizerTableInfo<T>
{
    void read(T item);
}
