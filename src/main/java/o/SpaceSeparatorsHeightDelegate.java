package o;

public final class SpaceSeparatorsHeightDelegate extends PayloadSource {
    private PayloadSource delegate;

    @Override // o.PayloadSource
    public final CharPayload createPayload() {
        CharPayload payload = CharPayload.of(new char[0]);
        CharPayload result = this.delegate.getConverter().convert(payload, true);
        // The empty input payload is only needed for the conversion.
        payload.content.release();
        return result;
    }

    public SpaceSeparatorsHeightDelegate(PayloadSource source) {
        super((byte) 0);
        this.delegate = source;
    }
}
