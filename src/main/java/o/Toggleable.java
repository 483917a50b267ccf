/*
 * Declares a single query for whether the implementer is currently enabled.
 */
package o;

public interface Toggleable {
    boolean isEnabled();
}
