/*
 * Maps a four-byte code array to a separator string. Contents equal to CODE_001 or CODE_005 give
 * ":", and anything else gives "!".
 */
package o;

import java.util.Arrays;

public final class SeparatorLookup {
	// NUL-terminated ASCII codes.
	static final byte[] CODE_015 = {48, 49, 53, 0};
	static final byte[] CODE_010 = {48, 49, 48, 0};
	static final byte[] CODE_009 = {48, 48, 57, 0};
	static final byte[] CODE_005 = {48, 48, 53, 0};
	static final byte[] CODE_001 = {48, 48, 49, 0};
	static final byte[] CODE_001_ALT = {48, 48, 49, 0};
	static final byte[] CODE_002 = {48, 48, 50, 0};
  

  static String separatorFor(final byte[] codeBytes) {
    String separator;

    
    // Arrays.equals compares contents, so CODE_001_ALT and any fresh array with the same bytes
    // match too. A null array gives "!".
    if (Arrays.equals(codeBytes, CODE_001)) {
      separator = ":"; 
    } else if (Arrays.equals(codeBytes, CODE_005)){
      separator = ":";
    } else {
      separator = "!";
    }

    return separator;
  }
}
