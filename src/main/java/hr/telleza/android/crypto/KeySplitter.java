/*
 * Cuts a byte array into halves and returns a leading slice of each.
 */
package hr.telleza.android.crypto;

import java.nio.ByteBuffer;

public final class KeySplitter {

    public static final class Parts {
        private byte[] first;
        private byte[] second;

        public final byte[] getSecond() {
            return this.second;
        }

        public final byte[] getFirst() {
            return this.first;
        }
    }

    public final Parts split(byte[] data, int firstLength, int secondLength) {
        ByteBuffer dataBb = ByteBuffer.wrap(data);
        // With an odd length the last byte falls into neither half; for 10 bytes and lengths 4 and
        // 3, bytes 0-3 and 5-7 are returned.
        byte[] first = new byte[(data.length / 2)];
        dataBb.get(first);
        byte[] second = new byte[(data.length / 2)];
        dataBb.get(second);
        Parts result = new Parts();
        byte[] buffer = new byte[firstLength];
        // A requested length larger than its half makes get throw BufferUnderflowException.
        ByteBuffer.wrap(first).get(buffer);
        result.first = buffer;
        byte[] buffer2 = new byte[secondLength];
        ByteBuffer.wrap(second).get(buffer2);
        result.second = buffer2;
        return result;
    }
}
