/*
 * Static byte helpers: shared charsets, an empty array, an empty buffer and a zero-limit reader,
 * plus Java-style hashing of byte arrays, longs and booleans.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteUtils {
  static final Charset US_ASCII = Charset.forName("US-ASCII");
  static final Charset UTF_8 = Charset.forName("UTF-8");
  static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

  public static final byte[] EMPTY_BYTES = new byte[0];

  public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

  public static final ByteReader EMPTY_STYLE;

  static {
    int i = ByteReader.DEFAULT_LIMIT;
    // The reader wraps the empty array with zero offset and length; a setLimit failure is rethrown
    // unchecked, so the static initializer fails and the class cannot load.
    ArrayByteReader reader = new ArrayByteReader(EMPTY_BYTES, 0, 0, false, null);
    try {
      reader.setLimit(0);
    } catch (ReaderException e) {
      throw new IllegalArgumentException(e);
    }
    EMPTY_STYLE = reader;
  }

  public static boolean isValid(byte[] paramArrayOfByte) {
    return ByteValidator.isValid(paramArrayOfByte);
  }

  /**
   * The seed is the array length, and a zero result is mapped to 1, so the hash is never zero; an
   * empty array hashes to 1.
   */
  public static int hash(byte[] paramArrayOfByte) {
    int i = paramArrayOfByte.length;
    int j = hash(i, paramArrayOfByte, 0, i);
    int k = j;
    if (j == 0) {
      k = 1;
    }
    return k;
  }

  static Object requireNonNull(Object paramObject) {
    if (paramObject != null)
      return paramObject;
    // Throwing null raises a NullPointerException with no message.
    throw null;
  }

  static Object requireNonNull(Object paramObject, String paramString) {
    if (paramObject != null)
      return paramObject;
    throw new NullPointerException(paramString);
  }

  /**
   * Folds the first count bytes into the seed with multiplier 31, and signed bytes can subtract;
   * for example, seed 2 and bytes {1, 2} give (2*31+1)*31+2 = 1955.
   */
  static int hash(int paramInt1, byte[] paramArrayOfByte, int paramInt2, int paramInt3) {
    for (int i = 0; i < paramInt3; i++)
      paramInt1 = paramInt1 * 31 + paramArrayOfByte[i];
    return paramInt1;
  }

  public static String toUtf8String(byte[] paramArrayOfByte) {
    return new String(paramArrayOfByte, UTF_8);
  }

  public static int hashLong(long paramLong) {
    // XORs the high 32 bits into the low 32, the same result Long.hashCode gives.
    return (int)(paramLong ^ paramLong >>> 32L);
  }

  public static int hashBoolean(boolean paramBoolean) {
    // These are the values Boolean.hashCode returns for true and false.
    int b = 1237;
    if (paramBoolean)
      b = 1231;
    return b;
  }
}
