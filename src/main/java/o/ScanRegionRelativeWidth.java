/*
 * Renders by passing an empty TextBuffer, with true, to the delegate's renderInto. It then
 * releases that buffer's owner and returns renderInto's result.
 */
package o;

public final class ScanRegionRelativeWidth extends EmailParserResult
{
    private EmailParserResult delegate;
    
    public ScanRegionRelativeWidth(final EmailParserResult delegate) {
        super((byte)0);
        this.delegate = delegate;
    }
    
    @Override
    public final TextBuffer render() {
        final TextBuffer buffer = TextBuffer.wrap(new char[0]);
        final TextBuffer result = this.delegate.addOnContextAvailableListener().renderInto(buffer, true);
        buffer.owner.release();
        return result;
    }
}
