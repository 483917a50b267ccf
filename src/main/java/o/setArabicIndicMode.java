/*
 * Wraps another EmailParserResult and delegates IconCompatParcelizer to an object obtained from
 * it, passing a one-character value and true. Afterwards it clears the value's byte buffer and
 * marks it before returning the delegate's result.
 */
package o;

public final class setArabicIndicMode extends EmailParserResult {
    private EmailParserResult delegate;

    public setArabicIndicMode(EmailParserResult emailParserResult) {
        super((byte) 0);
        this.delegate = emailParserResult;
    }

    @Override
    public final getDateSeparatorChars IconCompatParcelizer() {
        getDateSeparatorChars chars = getDateSeparatorChars.RemoteActionCompatParcelizer(new char[]{'u'});
        getDateSeparatorChars result = this.delegate.addOnContextAvailableListener().RemoteActionCompatParcelizer(chars, true);
        getScanRegionRelativeHeight height = chars.RemoteActionCompatParcelizer;
        byte[] bytes = height.read;
        // Clearing is skipped when no bytes were held, and read is set to null so the buffer is no
        // longer referenced.
        if (bytes != null) {
            getScanRegionRelativeHeight.MediaBrowserCompatCustomActionResultReceiver(bytes);
            height.read = null;
        }
        height.IconCompatParcelizer = true;
        return result;
    }
}
