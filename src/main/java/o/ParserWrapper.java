/*
 * Parses from a fresh buffer seeded with the character m, using the wrapped result's parser.
 */
package o;

public final class ParserWrapper extends ParserResult {
    private ParserResult parserResult;

    public ParserWrapper(ParserResult parserResult) {
        super((byte) 0);
        this.parserResult = parserResult;
    }

    @Override // o.ParserResult
    public final ParseBuffer parse() {
        ParseBuffer buffer = ParseBuffer.fromInitial(new char[]{'m'});
        ParseBuffer result = this.parserResult.createParser().parse(buffer, true);
        // The buffer's pool is released only after parsing has finished with the buffer.
        buffer.pool.release();
        return result;
    }
}
