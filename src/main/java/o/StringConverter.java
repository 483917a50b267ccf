/*
 * Turns a string into a ConvertedValue through its single method.
 */
package o;

public interface StringConverter {
    ConvertedValue convert(String input);
}
