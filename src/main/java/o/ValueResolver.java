/*
 * Resolves a value of type T from a supplied Factory.
 */
package o;

public interface ValueResolver {

    public interface Factory<T> {
        T create();
    }

    <T> T resolve(Factory<T> factory);
}
