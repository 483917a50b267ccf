/*
 * Wraps a string and records, at construction, whether it parses as a base-10 int and what that
 * value is.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class NumericString implements PathElement {
    private final Map<Integer, Object> cache = new HashMap<>();
    private final String value;
    private final boolean isNumeric;
    private final int numericValue;

    public NumericString(String value) {
        this.value = value;
        int numericValue = -1;
        boolean isNumeric = false;
        // A failed parse leaves numericValue at -1 and isNumeric false, so the value alone cannot
        // tell "-1" apart from non-numeric text.
        try {
            numericValue = Integer.parseInt(value);
            isNumeric = true;
        }
        catch (NumberFormatException unused) {}
        this.isNumeric = isNumeric;
        this.numericValue = numericValue;
    }

}
