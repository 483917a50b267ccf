package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A test of a value against numeric bounds held in values.
 */
public abstract class NumericPredicate {
    protected final List<Object> values = new ArrayList<>();

    protected abstract boolean matches(Object value);

    /** The value as a number: numbers as they are, numeric text parsed, anything else null. */
    protected Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return Double.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
