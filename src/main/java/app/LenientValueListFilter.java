package app;

import o.NumericPredicate;

/**
 * Matches strings case-insensitively and numbers by value, also across the two kinds.
 */
class LenientValueListFilter extends NumericPredicate {
    @Override
    protected boolean matches(Object value) {
        // A null value matches no branch, so the result is false.
        for (Object listed : this.values) {
            if ((listed instanceof String) && (value instanceof String)) {
                if (listed.toString().compareToIgnoreCase(value.toString()) == 0) {
                    return true;
                }
            } else if ((listed instanceof Number) && (value instanceof Number)) {
                if (((Number) listed).doubleValue() == ((Number) value).doubleValue()) {
                    return true;
                }
            } else if ((listed instanceof Number) && (value instanceof String)) {
                if (toNumber(value) != null && ((Number) listed).doubleValue() == toNumber(value).doubleValue()) {
                    return true;
                }
            } else if ((listed instanceof String) && (value instanceof Number) && listed.toString().compareToIgnoreCase(value.toString()) == 0) {
                return true;
            }
        }
        return false;
    }
}
