package o;

/**
 * Defaults that take a class's annotation value (o.ApplyDefaultsRunnable hands it over later).
 */
public interface FeatureDefaults {
    void apply(Object value);
}
