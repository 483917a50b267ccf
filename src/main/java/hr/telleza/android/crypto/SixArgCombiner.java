/*
 * Declares a single operation that reduces six strings to one string.
 */
package hr.telleza.android.crypto;

public interface SixArgCombiner {
    String combine(String first, String second, String third, String fourth, String fifth, String sixth);
}
