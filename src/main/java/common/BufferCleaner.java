/*
 * Zeroes char and byte arrays in place so the secrets they held do not linger; a null array is
 * skipped.
 */
package common;

import java.util.Arrays;

/**
 * Overwrites buffers that held secrets.
 */
public final class BufferCleaner {

    private BufferCleaner() {
    }

    public static void clearChars(char[] chars) {
        if (chars != null) {
            Arrays.fill(chars, '\0');
        }
    }

    public static void clearBytes(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }
}
