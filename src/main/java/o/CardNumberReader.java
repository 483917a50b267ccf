/*
 * Reader contract: tests an Object input, reads it into T, reports emptiness and a name.
 */
package o;

abstract public interface CardNumberReader<T> extends CardPrefix, ExtractIban<T, Object> {

    boolean matches(Object ibanInput);
    T read(Object ibanInput);
    boolean isEmpty();
    String getName();

}
