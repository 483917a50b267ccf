/*
 * Single switch read by TwoAnnotationFlagHolder.isRequired().
 */
package o;

public interface TwoAnnotationFlags {
    boolean isRequired();
}
