/*
 * Callback that turns a float value into a String.
 */
package o;

public interface FloatFormatter {
    String format(float f);
}
