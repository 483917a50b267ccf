/*
 * Extends BlinkCardAnonymizationMode with a single query for whether it is enabled.
 */
package o;

public interface Street extends BlinkCardAnonymizationMode {
    boolean isEnabled();
}
