package o;

/**
 * Holds a payload of type T.
 */
interface PayloadHolder<T> {
    T getPayload();
}
