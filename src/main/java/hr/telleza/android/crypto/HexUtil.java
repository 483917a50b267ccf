package hr.telleza.android.crypto;

/**
 * Utility class for converting binary data to hexadecimal string representations.
 * <p>
 * This class provides conversion of byte arrays to uppercase hexadecimal strings.
 * </p>
 */
public final class HexUtil {

  /**
   * Character array for hexadecimal digit lookup (0-9, A-F).
   */
  private static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

  /**
   * Converts a byte array to its hexadecimal string representation.
   * <p>
   * Each byte is converted to two hexadecimal characters, resulting in a string
   * with twice the length of the input array. The output uses uppercase letters
   * (A-F) and leading zeros are preserved.
   * </p>
   * <p>
   * For example, byte array {0x01, 0xFF, 0xAB} becomes "01FFAB".
   * </p>
   *
   * @param data the byte array to convert (can be null)
   * @return the hexadecimal string representation, or null if input is null
   */
  public static String toHexString(final byte[] data) {
    // A null input gives null, while an empty array gives an empty string.
    if(data == null) {
      return null;
    }
    int length = data.length;
    char[] chars = new char[length << 1];
    for(int i = 0; i < length; i++) {
      int index = i << 1;
      byte value = data[i];
      // Masking with 0xf0 before the unsigned shift keeps negative bytes in range 0 to 15. For
      // example, 0xAB (-85) gives 0xA0, then 10, which is 'A', and the low nibble 11 gives 'B'.
      chars[index] = hexDigits[(value & 0xf0) >>> 4];
      chars[index + 1] = hexDigits[value & 0xf];
    }
    return new String(chars);
  }

}
