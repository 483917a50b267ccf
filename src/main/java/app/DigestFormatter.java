/*
 * Hashes a leading string and a tree of values with a MessageDigest algorithm named by the caller,
 * then renders the digest as text of a requested length. computeDigest feeds first ahead of
 * values, each walked depth-first by updateDigest, and format then picks the text, hex or decimal
 * rendering and cuts it to length. A negative length or an unknown algorithm name yields null.
 */
package app;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFormatter {
    public static String computeDigest(int length, String first, Object[] values, String algorithm, char encoding) {
        if (length < 0) {
            return null;
        }
        try {
            MessageDigest instance = MessageDigest.getInstance(algorithm);
            // first is wrapped in a one-element array so it gets the same per-type handling as
            // values and is hashed ahead of them; swapping these two calls changes the digest.
            updateDigest(new Object[]{first}, instance, 1);
            updateDigest(values, instance, 1);
            return format(instance.digest(), length, encoding);
        } catch (NoSuchAlgorithmException unused) {
            return null;
        }
    }

    // Feeds every value into the digest, descending into nested arrays
    private static void updateDigest(Object[] values, MessageDigest messageDigest, int depth) {
        // A null array counts as empty, and a null element contributes the bytes of the word null
        // from getBytes in the platform charset.
        for (int i = 0; i < (values == null ? 0 : values.length); i++) {
            if (values[i] == null) {
                messageDigest.update("null".getBytes());
                StringBytes.pad("", depth);
            } else if (values[i].getClass().isArray()) {
                updateDigest((Object[]) values[i], messageDigest, depth + 1);
            } else if (values[i] instanceof ByteChunk) {
                messageDigest.update(((ByteChunk) values[i]).bytes);
            } else if (values[i] instanceof ByteSource) {
                messageDigest.update(ByteSource.toBytes((ByteSource) values[i]));
            } else {
                messageDigest.update(StringBytes.toBytes(values[i].toString()));
                StringBytes.pad("", depth);
                Object unused = values[i];
            }
        }
    }

    // 'a' and 'h' select a text or hex encoding, anything else a decimal one
    public static String format(byte[] digest, int length, char encoding) {
        String str;
        if (encoding != 'a') {
            if (encoding != 'h') {
                str = toDigits(digest, length);
            } else {
                // Takes (length + 1) / 2 bytes, capped at the digest size, and then cuts the
                // string to length; length 5 takes 3 bytes.
                str = HexEncoder.encode(ByteChunk.copyOf(digest, 0, Math.min((length + 1) / 2, digest.length)));
                if (str.length() > length) {
                    str = str.substring(0, length);
                }
            }
        } else {
            str = TextEncoder.encode(digest);
            if (str.length() > length) {
                str = str.substring(0, length);
            }
        }
        return str;
    }

    // Each group of 5 bytes yields up to 10 decimal digits
    private static String toDigits(byte[] digest, int length) {
        String result;
        // For length 12, last is 11 and two groups run: bytes 0 to 4 fill positions 0 to 9, and
        // bytes 5 to 9 fill 10 and 11 before the break. Within a group the lowest decimal digit
        // comes first, and adding 48 makes each one its ASCII digit character.
        byte[] digits = new byte[length];
        int last = length - 1;
        for (int group = 0; group < (last / 10) + 1; group++) {
            long value = 0;
            for (int i = 0; i < 5; i++) {
                value = (value << 8) | ((long) (digest[(group * 5) + i] & 255));
            }
            int i = 0;
            while (i < 10) {
                int position = (group * 10) + i;
                if (position >= length) {
                    break;
                }
                digits[position] = (byte) ((int) ((value % 10) + 48));
                value /= 10;
                i++;
            }
        }
        try {
            result = new String(digits, "UTF-8");
        } catch (Exception unused) {
            result = null;
        }
        return result;
    }
}
