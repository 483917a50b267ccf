/*
 * Produces the module pattern of an EAN-8 code from 8 digits, and accepts only the EAN_8 format
 * before handing encoding to EanWriter.
 */
package app;

import java.util.Map;

public final class Ean8Writer extends EanWriter {
  @Override
  public final BarMatrix encode(String contents, BarcodeKind format, int width, int height, Map<EncodeOption, ?> hints) {
    if (format == BarcodeKind.EAN_8)
      return super.encode(contents, format, width, height, hints); 
    StringBuilder stringBuilder = new StringBuilder("Can only encode EAN_8, but got ");
    stringBuilder.append(format);
    throw new IllegalArgumentException(stringBuilder.toString());
  }
  
  @Override
  public final boolean[] encodeContents(String contents) {
    int length = contents.length();
    if (length == 8) {
      // 67 modules: a 3-module start guard, 4 left digits of 7 each, a 5-module middle guard, 4
      // right digits of 7 each and a 3-module end guard (3+28+5+28+3).
      boolean[] result = new boolean[67];
      int pos = appendPattern(result, 0, EanPatterns.START_END_PATTERN, true);
      for (int i = 0; i <= 3; i++)
        pos += appendPattern(result, pos, EanPatterns.DIGIT_PATTERNS[Integer.parseInt(contents.substring(i, i + 1))], false); 
      pos += appendPattern(result, pos, EanPatterns.MIDDLE_PATTERN, false);
      for (int i = 4; i <= 7; i++)
        pos += appendPattern(result, pos, EanPatterns.DIGIT_PATTERNS[Integer.parseInt(contents.substring(i, i + 1))], true); 
      appendPattern(result, pos, EanPatterns.START_END_PATTERN, true);
      return result;
    } 
    StringBuilder stringBuilder = new StringBuilder("Requested contents should be 8 digits long, but got ");
    stringBuilder.append(length);
    throw new IllegalArgumentException(stringBuilder.toString());
  }
}
