package o;

/**
 * Turns an input of type T into a result of type R.
 */
public interface Decoder<T, R> {
    R decode(T input);
}
