/*
 * An immutable pair of an int code and text. Equality compares the code and the text's string
 * form, so two different CharSequence types holding the same characters count as equal. hashCode
 * hashes that same string form to stay consistent with equals.
 */
package o;

import java.util.Arrays;

final class TextEntry {
    final int code;
    final CharSequence text;

    TextEntry(int code, CharSequence text) {
        this.code = code;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof TextEntry)) {
            TextEntry state = (TextEntry) obj;
            if (this.code != state.code) {
                return false;
            }
            CharSequence cs1 = this.text;
            CharSequence cs2 = state.text;
            String s1 = cs1 != null ? cs1.toString() : null;
            String s2 = cs2 != null ? cs2.toString() : null;
            // A null text equals only another null text, and a non-null text never equals null.
            return (s1 == null && s2 == null) ? true : s1 != null ? s1.equals(s2) : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), this.text != null ? this.text.toString() : null});
    }
}
