/*
 * Wraps another EmailParserResult and follows the same steps as DateFormat. An empty char buffer
 * goes with true to the source's addOnContextAvailableListener result, then IconCompatParcelizer
 * is called on the buffer's RemoteActionCompatParcelizer field, and the returned value is passed
 * back.
 */
package o;

public final class DateParser extends EmailParserResult {
    private EmailParserResult source;

    @Override
    public final getDateSeparatorChars IconCompatParcelizer() {
        final getDateSeparatorChars chars = getDateSeparatorChars.RemoteActionCompatParcelizer(new char[0]);
        final getDateSeparatorChars result = this.source.addOnContextAvailableListener().RemoteActionCompatParcelizer(chars, true);
        chars.RemoteActionCompatParcelizer.IconCompatParcelizer();
        return result;
    }

    public DateParser(final EmailParserResult source) {
        super((byte) 0);
        this.source = source;
    }
}
