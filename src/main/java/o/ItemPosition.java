/*
 * Empty generic interface that nests Callback, a one-method consumer of T.
 */
package o;

public interface ItemPosition<T> {

    public interface Callback<T> {
        void accept(T t);
    }
}
