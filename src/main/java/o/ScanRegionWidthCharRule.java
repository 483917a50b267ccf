/*
 * Appends a fixed one-character node to the source rule's builder and returns the result,
 * releasing the temporary node's link after the append.
 */
package o;

public final class ScanRegionWidthCharRule extends ParseRule {

    private ParseRule source;

    @Override
    public final CharNode build() {
        CharNode node = CharNode.of(new char[] { 'U' });
        CharNode result = this.source.builder().append(node, true);
        node.link.release();
        return result;
    }

    public ScanRegionWidthCharRule(ParseRule source) {
        super((byte) 0);
        this.source = source;
    }
}
