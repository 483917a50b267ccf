/*
 * Builds a payload by passing an empty char payload through the wrapped result's converter. It
 * then releases the empty input's content and returns the converted payload.
 */
package o;

public final class SpaceSeparatorsWidthDelegate extends EmailParserResult {
    private EmailParserResult delegate;

    @Override // o.EmailParserResult
    public final CharPayload buildPayload() {
        CharPayload payload = CharPayload.of(new char[0]);
        CharPayload result = this.delegate.getResultConverter().convert(payload, true);
        // The empty input payload is only needed for the conversion.
        payload.content.release();
        return result;
    }

    public SpaceSeparatorsWidthDelegate(EmailParserResult emailParserResult) {
        super((byte) 0);
        this.delegate = emailParserResult;
    }
}
