/*
 * Adapts a getFirstName resolver to two call interfaces. Both apply and read ignore their argument
 * and return what the resolver's write call gives.
 */
package o;

public final class CodecResolverFunction implements shouldExtractExpiryDate, VinRecognizer {
    private final getFirstName source;

    @Override
    public final Object apply(Object obj) {
        getLastName input = (getLastName) obj;
        return this.source.write();
    }

    public CodecResolverFunction(getFirstName resolver) {
        // A null resolver is rejected here, so apply and read can use source without a null check.
        if (resolver != null) {
            this.source = resolver;
            return;
        }
        throw new IllegalArgumentException("CompressionCodecResolver cannot be null.");
    }

    @Override
    public final Object read(getLastName input) {
        return this.source.write();
    }
}
