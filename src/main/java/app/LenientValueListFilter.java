package app;

import o.NumericPredicate;

/**
 * Matches strings case-insensitively and numbers by value, also across the two kinds.
 */
class LenientValueListFilter extends NumericPredicate {
    @Override
    protected boolean matches(Object obj) {
        // A null obj matches no branch, so the result is false.
        for (Object obj2 : this.values) {
            if ((obj2 instanceof String) && (obj instanceof String)) {
                if (obj2.toString().compareToIgnoreCase(obj.toString()) == 0) {
                    return true;
                }
            } else if ((obj2 instanceof Number) && (obj instanceof Number)) {
                if (((Number) obj2).doubleValue() == ((Number) obj).doubleValue()) {
                    return true;
                }
            } else if ((obj2 instanceof Number) && (obj instanceof String)) {
                if (toNumber(obj) != null && ((Number) obj2).doubleValue() == toNumber(obj).doubleValue()) {
                    return true;
                }
            } else if ((obj2 instanceof String) && (obj instanceof Number) && obj2.toString().compareToIgnoreCase(obj.toString()) == 0) {
                return true;
            }
        }
        return false;
    }
}
