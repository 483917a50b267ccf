package app;

import java.util.Arrays;

/**
 * Raw bytes passed as one value, written as they are rather than as text.
 */
public final class ByteChunk {
    public final byte[] bytes;

    public ByteChunk(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The length bytes of source from offset on. */
    public static byte[] copyOf(byte[] source, int offset, int length) {
        return Arrays.copyOfRange(source, offset, offset + length);
    }
}
