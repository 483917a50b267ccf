/*
 * Wraps another EmailParserResult and builds its result by running the delegate's converter over
 * an empty char input, then releasing the byte buffer of that empty input's state.
 */
package o;

public final class arabicIndicModeNativeSet extends EmailParserResult {
    private EmailParserResult delegate;

    @Override
    public final getDateSeparatorChars create() {
        getDateSeparatorChars earlyTail = getDateSeparatorChars.of(new char[0]);
        getDateSeparatorChars tail = this.delegate.getConverter().convert(earlyTail, true);
        getScanRegionRelativeHeight detachedState = earlyTail.buffer;
        byte[] bytes = detachedState.data;
        // A non-null array is handed back for reuse and the reference cleared, so the state no
        // longer points at it; released is set either way.
        if (bytes != null) {
            getScanRegionRelativeHeight.recycle(bytes);
            detachedState.data = null;
        }
        detachedState.released = true;
        return tail;
    }

    public arabicIndicModeNativeSet(EmailParserResult delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }
}
