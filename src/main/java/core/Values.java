/*
 * isEmpty tests null first, so the later casts never see null, then checks text, collections and
 * maps in turn.
 */
package core;

import java.util.Collection;
import java.util.Map;

/** Tells empty values apart: null, and empty text, collections and maps. */
final class Values {
    private Values() {
    }

    static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        // Any other type, such as the number 0 or an empty array, counts as not empty.
        return false;
    }
}
