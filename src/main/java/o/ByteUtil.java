package o;

/** Byte-array helpers of o.ContentSource: a missing array counts as an empty one. */
final class ByteUtil {
    static final byte[] EMPTY_BYTES = new byte[0];

    private ByteUtil() {
    }

    static byte[] normalize(byte[] bytes) {
        return bytes == null ? EMPTY_BYTES : bytes;
    }

    static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }
}
