/*
 * Turns a string into a Codabar module array, true for bar and false for space. encode first
 * settles the guard characters, then checks each data character while summing widths, then looks
 * every character up in the CodabarTables ALPHABET and PATTERNS tables and expands its
 * seven-element pattern into runs.
 */
package o;

public final class CodabarEncoder extends LinearBarcodeWriter {
  private static final char[] GUARDS_ABCD = {'A', 'B', 'C', 'D'};
  private static final char[] GUARDS_TNSE = {'T', 'N', '*', 'E'};
  private static final char[] EXTRA_CHARS = {'/', ':', '+', '.'};
  private static final char DEFAULT_GUARD = GUARDS_ABCD[0];

  @Override
  public final boolean[] encode(String s) {
    // Empty or one-character input gets default guards, so an empty string becomes "AA" and "5"
    // becomes "A5A".
    if (s.length() < 2) {
      s = DEFAULT_GUARD + s + DEFAULT_GUARD;
    } else {
      char firstChar = Character.toUpperCase(s.charAt(0));
      char lastChar = Character.toUpperCase(s.charAt(s.length() - 1));
      boolean startsWithAbcd = CodabarTables.contains(GUARDS_ABCD, firstChar);
      boolean endsWithAbcd = CodabarTables.contains(GUARDS_ABCD, lastChar);
      boolean startsWithTnse = CodabarTables.contains(GUARDS_TNSE, firstChar);
      boolean endsWithTnse = CodabarTables.contains(GUARDS_TNSE, lastChar);
      // Both ends must come from the same guard set. Input with a guard at neither end is wrapped
      // in A, and a guard at only one end is rejected.
      if (startsWithAbcd) {
        if (!endsWithAbcd) {
          throw new IllegalArgumentException("Invalid start/end guards: " + s);
        }
      } else if (startsWithTnse) {
        if (!endsWithTnse) {
          throw new IllegalArgumentException("Invalid start/end guards: " + s);
        }
      } else {
        if (endsWithAbcd || endsWithTnse) {
          throw new IllegalArgumentException("Invalid start/end guards: " + s);
        }

        s = DEFAULT_GUARD + s + DEFAULT_GUARD;
      }
    }

    // The 20 covers the two guard characters. Each data character adds 9 for a digit, '-' or '$',
    // or 10 for the four extra symbols.
    int resultLength = 20;

    for (int i = 1; i < s.length() - 1; ++i) {
      if (!Character.isDigit(s.charAt(i)) && s.charAt(i) != '-' && s.charAt(i) != '$') {
        if (!CodabarTables.contains(EXTRA_CHARS, s.charAt(i))) {
          StringBuilder message = new StringBuilder("Cannot encode : '");
          message.append(s.charAt(i));
          message.append('\'');
          throw new IllegalArgumentException(message.toString());
        }

        resultLength += 10;
      } else {
        resultLength += 9;
      }
    }

    // One more module is added for each gap between characters, so "A1A" needs 20 + 9 + 2 = 31.
    boolean[] result = new boolean[resultLength + (s.length() - 1)];
    int index = 0;
    int position = 0;

    while (index < s.length()) {
      char c = Character.toUpperCase(s.charAt(index));
      if (index == 0 || index == s.length() - 1) {
        // Alternative guard characters map onto A-D
        if (c == '*') {
          c = 'C';
        } else if (c == 'E') {
          c = 'D';
        } else if (c == 'N') {
          c = 'B';
        } else if (c == 'T') {
          c = 'A';
        }
      }

      // A character that is not in ALPHABET keeps code 0, which gives seven narrow elements.
      int code = 0;
      for (int i = 0; i < CodabarTables.ALPHABET.length; ++i) {
        if (c == CodabarTables.ALPHABET[i]) {
          code = CodabarTables.PATTERNS[i];
          break;
        }
      }

      // Seven alternating elements; a set bit makes the element two modules wide
      int bit = 0;
      boolean color = true;
      int counter = 0;
      while (bit < 7) {
        result[position] = color;
        ++position;
        // Bits are read from bit 6 down to bit 0. A set bit writes the same colour once more,
        // tracked by counter, before the colour flips and the next bit is taken.
        if ((code >> 6 - bit & 1) == 0 || counter == 1) {
          color ^= true;
          ++bit;
          counter = 0;
        } else {
          ++counter;
        }
      }

      // The last character gets no trailing space.
      if (index < s.length() - 1) {
        result[position] = false;
        ++position;
      }

      ++index;
    }

    return result;
  }
}
