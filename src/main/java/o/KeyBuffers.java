/*
 * Immutable holder that groups a text buffer with four buffer segments, set once in a
 * package-private constructor so only code in this package can build one.
 */
package o;

public final class KeyBuffers {
    public final TextBuffer buffer;
    public final BufferSegment first;
    public final BufferSegment fourth;
    public final BufferSegment second;
    public final BufferSegment third;

    KeyBuffers(TextBuffer buffer, BufferSegment first, BufferSegment second, BufferSegment third, BufferSegment fourth) {
        this.buffer = buffer;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
