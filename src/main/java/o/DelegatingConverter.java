/*
 * Runs a fixed one-character input through the wrapped result's converter and returns the output.
 * It then clears that input's backing bytes and flags its storage as destroyed.
 */
package o;

public final class DelegatingConverter extends EmailParserResult {
    private EmailParserResult delegate;

    public DelegatingConverter(EmailParserResult emailParserResult) {
        super((byte) 0);
        delegate = emailParserResult;
    }

    @Override
    public final SecureChars convert() {
        SecureChars chars = SecureChars.fromChars(new char[]{'q'});
        SecureChars result = this.delegate.getConverter().convert(chars, true);
        // wipe the temporary input once it has been converted
        SecureBytes storage = chars.storage;
        byte[] data = storage.data;
        if (data != null) {
            SecureBytes.wipe(data);
            storage.data = null;
        }
        // Set even when the bytes were already null, so the storage always ends up flagged.
        storage.destroyed = true;
        return result;
    }
}
