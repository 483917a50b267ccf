/*
 * Holds the parallel ALPHABET and PATTERNS tables, twenty entries each, which CodabarEncoder
 * matches by index, plus a linear contains lookup used for guard checks. An instance starts with
 * an 80-entry widths array and position 0.
 */
package o;

public final class CodabarTables extends LinearBarcodeReader {
  static final char[] ALPHABET;
  static final int[] PATTERNS;
  private final StringBuilder buffer = new StringBuilder(20);
  private int[] widths;
  private int position;

  public CodabarTables() {
    this.widths = new int[80];
    this.position = 0;
  }

  /**
   * A null array returns false instead of throwing.
   */
  static boolean contains(final char[] array, char key) {
    if (array != null) {
      final char[] array2 = array;
      for (int length = array2.length, i = 0; i < length; ++i) {
        if (array2[i] == key) {
          return true;
        }
      }
    }
    return false;
  }

  static {
    ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
    PATTERNS = new int[] {
            3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14
    };
  }
}
