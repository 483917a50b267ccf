/*
 * Hands a CardNumberReader to the implementer, which returns that reader's result type.
 */
package o;

abstract public interface CardNumberPrefixReader {
    <T> T read(CardNumberReader<T> reader);
}
