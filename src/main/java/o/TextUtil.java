/*
 * Treats null or whitespace-only text as absent, and encodes text as UTF-8 bytes.
 */
package o;

import java.nio.charset.StandardCharsets;

/** Text helpers of o.ContentSource: blank text counts as none. */
final class TextUtil {
    private TextUtil() {
    }

    /**
     * Whitespace-only text such as "  " becomes null, and any other text comes back unchanged.
     */
    static <T extends CharSequence> T normalize(T text) {
        return hasText(text) ? text : null;
    }

    static boolean hasText(CharSequence text) {
        return text != null && text.toString().trim().length() != 0;
    }

    static byte[] toBytes(CharSequence text) {
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
