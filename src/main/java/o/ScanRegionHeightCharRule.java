/*
 * Appends a fixed one-character node to the source rule's builder and returns the result,
 * releasing the temporary node's link after the append.
 */
package o;

public final class ScanRegionHeightCharRule extends ParseRule {

    private ParseRule source;

    @Override
    public final CharNode build() {
        CharNode node = CharNode.of(new char[] {'8'});
        CharNode result = this.source.builder().append(node, true);
        node.link.release();
        return result;
    }

    public ScanRegionHeightCharRule(ParseRule source) {
        super((byte) 0);
        this.source = source;
    }
}
