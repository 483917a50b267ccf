/*
 * Null-safe equality. Identical references, two nulls included, are equal; otherwise the first
 * argument's equals decides, and a null first argument is never equal.
 */
package o;

import javax.annotation.CheckForNull;

public final class ObjectHelper extends ObjectHelperBase {
    public static boolean equal(@CheckForNull Object obj, @CheckForNull Object obj2) {
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }
}
