/*
 * Evaluates the wrapped source node's operation on a fresh empty character input, then releases
 * that input's buffer and returns the operation's output.
 */
package core;

public final class BlankInputNode extends CharsNode {
    private CharsNode source;

    public BlankInputNode(CharsNode source) {
        super((byte) 0);
        this.source = source;
    }

    @Override // core.CharsNode
    public final SecretChars evaluate() {
        SecretChars input = SecretChars.of(new char[0]);
        SecretChars output = this.source.operation().apply(input, true);
        SecretBuffer buffer = input.buffer;
        // The bytes are wiped and dropped only when present, but released is set in every case.
        if (buffer.bytes != null) {
            SecretBuffer.wipe(buffer.bytes);
            buffer.bytes = null;
        }
        buffer.released = true;
        return output;
    }
}
