/*
 * Wraps a decoder so that null input is rejected up front and any failure surfaces as
 * DecodeException.
 */
package o;

final class SafeDecoder<T, R> implements Decoder<T, R> {

    private final Decoder<T, R> delegate;

    SafeDecoder(Decoder<T, R> decoder) {
        this.delegate = decoder;
    }

    @Override
    public final R decode(T t) {
        if (t != null) {
            try {
                return this.delegate.decode(t);
            } catch (DecodeException e) {
                // Rethrown unchanged so that a DecodeException is not wrapped a second time.
                throw e;
            } catch (Exception e) {
                throw new DecodeException(new StringBuilder("Unable to decode input: ").append(e.getMessage()).toString(), e);
            }
        } else {
            throw new IllegalArgumentException("Decode argument cannot be null.");
        }
    }
}
