/*
 * Wraps another EmailParserResult and builds its chars by running the inner processor on an empty
 * buffer.
 */
package o;

public final class EmailParser1 extends EmailParserResult {
    private EmailParserResult inner;

    @Override // app.EmailParserResult
    public final CharData toChars() {
        CharData target = CharData.of(new char[0]);
        CharData result = this.inner.getProcessor().process(target, true);
        // The scratch target's data is cleared afterwards; only the returned CharData reaches the
        // caller.
        target.data.clear();
        return result;
    }

    public EmailParser1(EmailParserResult inner) {
        super((byte) 0);
        this.inner = inner;
    }
}
