/*
 * Contract for a boolean flag that reports its value and an isDefault marker.
 */
package o;

public interface FeatureFlagBuilder {
    boolean isDefault();

    boolean isEnabled();
}
