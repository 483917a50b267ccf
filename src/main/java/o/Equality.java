/*
 * Compares two possibly null objects: identical references, including two nulls, match; otherwise
 * the first object's equals decides.
 */
package o;

import javax.annotation.CheckForNull;

public final class Equality extends ObjectsSupport {
    public static boolean equalsSafe(@CheckForNull Object obj, @CheckForNull Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
