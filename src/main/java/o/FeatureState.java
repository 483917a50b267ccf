/*
 * Four boolean queries that report the status of a feature.
 */
package o;

public interface FeatureState {
    boolean isEnabled();

    boolean isSupported();

    boolean isAvailable();

    boolean isActive();
}
