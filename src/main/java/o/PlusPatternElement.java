/*
 * Pattern element that wraps another element. It builds a single '+' node, links it through the
 * wrapped element's builder, and seals the '+' node's tail.
 */
package o;

public final class PlusPatternElement extends PatternElement {
    private PatternElement delegate;

    @Override
    public final CharNode build() {
        CharNode plusNode = CharNode.ofChars(new char[]{'+'});
        CharNode result = this.delegate.getBuilder().link(plusNode, true);
        plusNode.tail.seal();
        return result;
    }

    public PlusPatternElement(PatternElement patternElement) {
        super((byte) 0);
        this.delegate = patternElement;
    }
}
