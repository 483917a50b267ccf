/*
 * Converts between bytes and standard Base64 text with '=' padding. decode turns each four
 * characters into three bytes through a reused three-byte group. encode turns each three bytes
 * into four characters and adds CRLF after every 19 groups. decode skips CR and LF, so encode
 * output decodes back to the same bytes.
 */
package core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64Codec
{
    // Returns null for malformed input.
    public static byte[] decode(final String s) throws IOException {
        int i = 0;
        // state is the position, 1 to 4, of the next character within its four-character group.
        int state = 1;
        final byte[] group = { 0, 0, 0 };
        final ByteArrayOutputStream out = new ByteArrayOutputStream(s.length());
        while (i < s.length()) {
            final int ch = s.charAt(i);
            byte b;
            // A-Z give 0-25, a-z give 26-51 (97 - 71 = 26) and digits give 52-61 (48 + 4 = 52).
            if (ch >= 65 && ch <= 90) {
                b = (byte)(ch - 65);
            }
            else if (ch >= 97 && ch <= 122) {
                b = (byte)(ch - 71);
            }
            else if (ch >= 48 && ch <= 57) {
                b = (byte)(ch + 4);
            }
            else if (ch == 43) {
                b = 62;
            }
            else if (ch == 47) {
                b = 63;
            }
            else if (ch == 61) {
                // padding ends the data
                break;
            }
            else {
                // CR and LF set b to -1 so the step below skips them; any other character outside
                // the alphabet makes decode return null.
                if (ch != 13) {
                    b = -1;
                    if (ch != 10) {
                        return null;
                    }
                }
                else {
                    b = -1;
                }
            }
            // line breaks are skipped
            if (b >= 0) {
                // Each case finishes the low bits of one byte and starts the high bits of the
                // next. For "TWFu" the values 19, 22, 5, 46 give 19<<2|22>>>4 = 77,
                // (22&15)<<4|5>>>2 = 97 and (5&3)<<6|46 = 110, which is "Man".
                switch (state) {
                    case 4: {
                        group[2] |= b;
                        out.write(group, 0, 3);
                        break;
                    }
                    case 3: {
                        group[1] |= (byte)(b >>> 2);
                        group[2] = (byte)((b & 0x3) << 6);
                        break;
                    }
                    case 2: {
                        group[0] |= (byte)(b >>> 4);
                        group[1] = (byte)((b & 0xF) << 4);
                        break;
                    }
                    case 1: {
                        group[0] = (byte)(b << 2);
                        break;
                    }
                }
                if (state < 4) {
                    ++state;
                }
                else {
                    state = 1;
                }
            }
            ++i;
        }
        // The string ended without '=': it is accepted only if state is back at 1, meaning a whole
        // number of groups was read.
        if (i >= s.length()) {
            return (state == 1) ? out.toByteArray() : null;
        }
        // Stopped at '=': three leftover characters (state 4) give two bytes, and two leftover
        // (state 3) give one byte but need "==". States 1 and 2 cannot be padded. Characters after
        // the padding are not read.
        switch (state) {
            default:
                return null;
            case 4: {
                out.write(group, 0, 2);
                byte[] result;
                if (s.charAt(i) == '=') {
                    result = out.toByteArray();
                }
                else {
                    result = null;
                }
                return result;
            }
            case 3: {
                out.write(group, 0, 1);
                byte[] result = null;
                if (s.charAt(i) == '=' && i + 1 < s.length() && s.charAt(i + 1) == '=') {
                    result = out.toByteArray();
                }
                return result;
            }
        }
    }
    
    public static String encode(final byte[] bytes) {
        final char[] chars = new char[4];
        final StringBuffer buffer = new StringBuffer((int)(bytes.length * 1.4));
        int state = 1;
        int bits = 0;
        int groups = 0;
        for (int i = 0; i < bytes.length; ++i) {
            int value;
            // Maps a signed byte to 0..255, e.g. -1 becomes 127 + 128 = 255, so the shifts below
            // see no sign bits.
            if ((value = bytes[i]) < 0) {
                value = (value & 0x7F) + 128;
            }
            // state counts bytes in a three-byte group, and bits carries the 2 or 4 leftover low
            // bits of the previous byte into the next character.
            switch (state) {
                case 3: {
                    chars[2] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(bits << 2 | value >>> 6);
                    chars[3] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(value & 0x3F);
                    buffer.append(chars);
                    // line break after every 19 groups
                    if (++groups % 19 == 0) {
                        // 19 groups are 76 characters, so input of exactly 57 bytes ends with a
                        // trailing CRLF.
                        buffer.append("\r\n");
                        break;
                    }
                    break;
                }
                case 2: {
                    chars[1] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(bits << 4 | value >>> 4);
                    bits = (value & 0xF);
                    break;
                }
                case 1: {
                    chars[0] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(value >>> 2);
                    bits = (value & 0x3);
                    break;
                }
            }
            if (state < 3) {
                ++state;
            }
            else {
                state = 1;
            }
        }
        // Two leftover bytes (state 3) give three characters and one '='; one leftover byte (state
        // 2) gives two characters and "==".
        switch (state) {
            case 3: {
                chars[2] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(bits << 2);
                chars[3] = '=';
                buffer.append(chars);
                break;
            }
            case 2: {
                chars[1] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(bits << 4);
                chars[3] = '=';
                chars[2] = '=';
                buffer.append(chars);
                break;
            }
        }
        return buffer.toString();
    }
}
