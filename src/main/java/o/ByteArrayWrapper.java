package o;

import java.util.Arrays;

/**
 * Certificate bytes compared by content. The hash comes from the first bytes handed to the
 * constructor; equality compares the whole arrays that getBytes returns.
 */
abstract class ByteArrayWrapper {
    private final int hash;

    ByteArrayWrapper(byte[] prefix) {
        this.hash = Arrays.hashCode(prefix);
    }

    abstract byte[] getBytes();

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ByteArrayWrapper)) {
            return false;
        }
        ByteArrayWrapper that = (ByteArrayWrapper) other;
        return that.hash == hash && Arrays.equals(that.getBytes(), getBytes());
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
