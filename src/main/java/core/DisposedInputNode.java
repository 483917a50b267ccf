/*
 * Runs the wrapped source node's operation on a new empty character input with the flag true, then
 * releases that input's buffer and returns the output.
 */
package core;

public final class DisposedInputNode extends CharsNode {
    private CharsNode source;

    public DisposedInputNode(CharsNode source) {
        super((byte) 0);
        this.source = source;
    }

    @Override // core.CharsNode
    public final SecretChars evaluate() {
        SecretChars input = SecretChars.of(new char[0]);
        SecretChars output = this.source.operation().apply(input, true);
        input.buffer.release();
        return output;
    }
}
