/*
 * Linear membership checks over arrays, where a null array counts as empty and so never contains
 * the value.
 */
package o;

public final class ArrayUtils {
    public static boolean containsInt(int[] targets, int value) {
        if (targets != null) {
            for (int i = 0; i < targets.length; i++) {
                if (targets[i] == value) {
                    return true;
                }
            }
        }
        return false;
    }

    public static <T> boolean containsObject(
            T[] targets, T value
    ) {
        int count = targets != null ? targets.length : 0;
        int index = 0;
        // Compares by identity first, so a null value matches a null element; otherwise it uses
        // the element's equals and skips null elements.
        while (index < count && !(targets[index] == value || (targets[index] != null && targets[index].equals(value)))) {
            index++;
        }
        boolean contains = index < count && index >= 0;
        return contains;
    }
}
