package o;

import java.util.Arrays;

// A ByteArrayWrapper over the first 25 bytes of an array that still keeps the whole array.
final class ByteArrayPrefix extends ByteArrayWrapper {

    private final byte[] bytes;

    /**
     * Constructs this {@link ByteArrayWrapper} with the given bytes.
     *
     * @param bytes the full byte array
     * @throws NullPointerException if {@code bytes} is null
     */
    ByteArrayPrefix(byte[] bytes) {
        // Arrays shorter than 25 bytes give a zero-padded prefix; the full array is kept uncopied.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    final byte[] getBytes() {
        // Returns the whole array, not the 25-byte prefix.
        return bytes;
    }
}
