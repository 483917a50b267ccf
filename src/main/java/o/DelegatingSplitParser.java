/*
 * Parses by wrapping the single char 'i' in a CharPattern, splitting it with the delegate's
 * splitter with the flag set to true, closing that input's source and returning the split result.
 */
package o;

public final class DelegatingSplitParser extends ParserBase {

    private ParserBase delegate;

    public DelegatingSplitParser(ParserBase delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final CharPattern parse() {
        CharPattern charPattern = CharPattern.of(new char[]{'i'});
        CharPattern split = delegate.getSplitter().split(charPattern, true);
        charPattern.source.close();
        return split;
    }
}
