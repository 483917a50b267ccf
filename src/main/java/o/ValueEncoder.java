/*
 * Encodes values into a tag-length-value byte layout that is filled from the end of a buffer
 * toward its start. sizeOf predicts the byte count of one value, recursing into arrays, so a
 * caller can size a buffer before encode fills it. The two must agree type by type. Each value is
 * a tag byte, a length field from writeLength, and its content; Integer, Long and Double are
 * stored as decimal text.
 */
package o;

import app.ByteChunk;
import common.SecretChars;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class ValueEncoder {

    /**
     * Returns content length plus tag and length bytes, matching what encode writes for the same
     * obj and z. When z is set, strings and SecretChars count one extra byte.
     */
    public static int sizeOf(Object obj, boolean z) {
        int i;
        if (obj == null) {
            // Null encodes as tag 5 with length 0, which is two bytes.
            return 2;
        }
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            // Negating MIN_VALUE overflows back to itself, so its 11-character text length
            // "-2147483648" is fixed.
            if (intValue == Integer.MIN_VALUE) {
                i = 11;
            } else {
                // decimal digit count plus one for the minus sign
                int sign = intValue < 0 ? 1 : 0;
                int abs = intValue < 0 ? -intValue : intValue;
                i = sign + 10;
                // i2 is multiplied by ten through shifts (8x + 2x), and the first power of ten
                // above abs gives the digit count. For -42: 42 is not below 10 but is below 100,
                // so i = 1 + 2 = 3, and headerLength(3) gives 5.
                if (abs < 1000000000) {
                    int i2 = 10;
                    for (int i3 = 1; i3 < 10; i3++) {
                        if (abs < i2) {
                            i = sign + i3;
                            break;
                        }
                        i2 = (i2 << 3) + (i2 << 1);
                    }
                }
            }
            return headerLength(i);
        } else if (obj instanceof String) {
            return headerLength(z ? utf8Length((String) obj) + 1 : utf8Length((String) obj));
        } else if (obj instanceof SecretChars) {
            // The temporary bytes are zeroed after measuring, and an empty or null conversion
            // counts as zero content.
            SecretChars secretChars = (SecretChars) obj;
            i = 0;
            if (!secretChars.isEmpty()) {
                byte[] bytes = SecretChars.toBytes(secretChars);
                if (bytes != null) {
                    i = bytes.length;
                    Arrays.fill(bytes, (byte) 0);
                }
            }
            return headerLength(z ? i + 1 : i);
        } else if (obj instanceof ByteChunk) {
            return headerLength(((ByteChunk) obj).bytes.length);
        } else if (obj instanceof Long) {
            long longValue = ((Long) obj).longValue();
            // Same scheme as Integer: MIN_VALUE is 20 characters, and other values have at most 19
            // digits plus a sign.
            if (Long.MIN_VALUE == longValue) {
                i = 20;
            } else {
                int sign = longValue < 0 ? 1 : 0;
                long j = longValue < 0 ? -longValue : longValue;
                i = sign + 19;
                if (j < 1000000000000000000L) {
                    long j2 = 10;
                    for (int i4 = 1; i4 < 19; i4++) {
                        if (j < j2) {
                            i = sign + i4;
                            break;
                        }
                        j2 = (j2 << 3) + (j2 << 1);
                    }
                }
            }
            return headerLength(i);
        } else if (obj instanceof Boolean) {
            return headerLength(1);
        } else if (obj instanceof Object[]) {
            // Adds up each element's full size, header included, then wraps the sum in one more
            // header, matching encode's outer tag 48.
            int size = 0;
            for (Object obj2 : (Object[]) obj) {
                size += sizeOf(obj2, z);
            }
            return headerLength(size);
        } else if (obj instanceof byte[]) {
            return headerLength(((byte[]) obj).length);
        } else if (obj instanceof Double) {
            // Double text contains only ASCII characters, so this byte count equals the UTF-8
            // bytes that encode writes.
            return headerLength(((Double) obj).toString().getBytes().length);
        } else {
            // Other types are measured by their UTF-8 toString, matching encode's fallback with
            // tag 5.
            try {
                i = obj.toString().getBytes("UTF-8").length;
            } catch (UnsupportedEncodingException unused) {
                i = obj.toString().getBytes().length;
            }
            return headerLength(i);
        }
    }

    // content length plus the tag byte and the length field
    private static int headerLength(int i) {
        // The thresholds mirror writeLength. For 200 content bytes: 200 + 2 length bytes + 1 tag
        // byte = 203.
        if (i <= 127) {
            i++;
        } else if (i <= 255) {
            i += 2;
        } else if (i <= 65535) {
            i += 3;
        } else if (i <= 16777215) {
            i += 4;
        } else {
            i += 5;
        }
        return i + 1;
    }

    // Writes the value backwards so that it ends right before index i; returns its start index.
    public static int encode(Object obj, boolean z, byte[] bArr, int i) throws UnsupportedEncodingException {
        byte[] bytes;
        int i2;
        int i3;
        byte b;
        if (obj == null) {
            // Length 0 goes last, then tag 5 before it.
            bArr[i - 1] = 0;
            int i4 = i - 2;
            bArr[i4] = 5;
            return i4;
        } else if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            // Elements go from last to first so that, written backwards, they appear in forward
            // order. i - i5 is then their combined size.
            int length = objArr.length - 1;
            int i5 = i;
            while (length >= 0) {
                i5 = encode(objArr[length], z, bArr, i5);
                length--;
            }
            int start = writeLength(bArr, i5, i - i5) - 1;
            bArr[start] = 48;
            return start;
        } else {
            if (obj instanceof Boolean) {
                // Value byte, length 1, then tag 80, three bytes in all.
                bArr[i - 1] = ((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0;
                bArr[i - 2] = 1;
                int i6 = i - 3;
                bArr[i6] = 80;
                return i6;
            }
            if (obj instanceof Integer) {
                bytes = obj.toString().getBytes("UTF-8");
                i2 = 2;
            } else if (obj instanceof String) {
                // With z set, a byte 32 is placed after the content and counted in the length
                // through bytes.length + 1 below.
                if (z) {
                    i--;
                    bArr[i] = 32;
                }
                bytes = ((String) obj).getBytes("UTF-8");
                i2 = 4;
            } else if (obj instanceof SecretChars) {
                if (z) {
                    i--;
                    bArr[i] = 32;
                }
                // SecretChars share tag 4 with String.
                bytes = SecretChars.toBytes((SecretChars) obj);
                i2 = 4;
            } else {
                if (obj instanceof ByteChunk) {
                    bytes = ((ByteChunk) obj).bytes;
                    b = 82;
                } else if (obj instanceof byte[]) {
                    bytes = (byte[]) obj;
                    b = 82;
                } else if (obj instanceof Long) {
                    bytes = obj.toString().getBytes("UTF-8");
                    b = 81;
                } else if (obj instanceof Double) {
                    bytes = obj.toString().getBytes("UTF-8");
                    b = 83;
                } else {
                    bytes = obj.toString().getBytes("UTF-8");
                    b = 5;
                }
                // The tags are 2 for Integer, 4 for String and SecretChars, 82 for raw bytes, 81
                // for Long, 83 for Double, and 5 for anything else.
                i2 = b;
            }
            int length2 = i - bytes.length;
            System.arraycopy(bytes, 0, bArr, length2, bytes.length);
            // Wipes the source after copying. A plain byte[] argument is zeroed in place; only
            // ByteChunk keeps its content.
            if (!(obj instanceof ByteChunk)) {
                Arrays.fill(bytes, (byte) 0);
            }
            // Only tag 4 values took the trailing byte, so only they add one to the length.
            if (i2 == 4 && z) {
                i3 = writeLength(bArr, length2, bytes.length + 1) - 1;
            } else {
                i3 = writeLength(bArr, length2, bytes.length) - 1;
            }
            // The tag byte sits directly before the length field, and its index is the value's
            // start.
            bArr[i3] = (byte) i2;
            return i3;
        }
    }

    /**
     * Writes len so that it ends right before i and returns its start. Lengths up to 127 take one
     * byte. Larger ones take a prefix byte (-127 to -124 for 1 to 4 bytes) followed by big-endian
     * bytes. For 300 that is -126, 1, 44.
     */
    private static int writeLength(byte[] bArr, int i, int i2) {
        if (i2 <= 127) {
            int i3 = i - 1;
            bArr[i3] = (byte) i2;
            return i3;
        } else if (i2 <= 255) {
            bArr[i - 1] = (byte) i2;
            int i4 = i - 2;
            bArr[i4] = -127;
            return i4;
        } else if (i2 <= 65535) {
            bArr[i - 1] = (byte) i2;
            bArr[i - 2] = (byte) (i2 >> 8);
            int i5 = i - 3;
            bArr[i5] = -126;
            return i5;
        } else if (i2 <= 16777215) {
            bArr[i - 1] = (byte) i2;
            bArr[i - 2] = (byte) ((65280 & i2) >> 8);
            bArr[i - 3] = (byte) (i2 >> 16);
            int i6 = i - 4;
            bArr[i6] = -125;
            return i6;
        } else {
            bArr[i - 1] = (byte) i2;
            bArr[i - 2] = (byte) ((65280 & i2) >> 8);
            bArr[i - 3] = (byte) (i2 >> 16);
            bArr[i - 4] = (byte) (i2 >> 24);
            int i7 = i - 5;
            bArr[i7] = -124;
            return i7;
        }
    }

    /**
     * Counts bytes, not chars: a two-byte UTF-8 character such as "é" adds 2.
     */
    private static int utf8Length(String str) {
        try {
            return str.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException unused) {
            return str.toString().getBytes().length;
        }
    }
}
