/*
 * Reports the firebase feature rollout measurement flag, built with true as its last argument.
 */
package o;

public final class FirebaseRolloutFlag implements FeatureFlag {
    public static final BooleanFlag ENABLE = new FlagFactory(FlagUris.getMeasurementUri("com.google.android.gms.measurement")).configured().booleanFlag("measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final boolean isEnabled() {
        return (boolean) ENABLE.getValue();
    }

    /**
     * Always true, without reading ENABLE.
     */
    @Override
    public final boolean isDefault() {
        return true;
    }
}
