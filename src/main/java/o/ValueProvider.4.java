/*
 * Generic factory interface whose single create() method returns a ProvidedValue.
 */
package o;

public interface ValueProvider<T> {

    ProvidedValue create();

}
