package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches a field's value against the values it holds ({@link RegexFilter}).
 */
abstract class ValueMatcher {
    protected final List<Object> values = new ArrayList<>();

    protected abstract boolean matchesValue(Object value);
}
