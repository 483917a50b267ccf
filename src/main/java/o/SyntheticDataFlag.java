/*
 * Reports the synthetic_data_mitigation collection flag from the measurement namespace, built with
 * false as its last argument.
 */
package o;

public final class SyntheticDataFlag implements SyntheticDataFlagSource {
    public static final BooleanFlag COLLECTION_SYNTHETIC_DATA_MITIGATION = new FlagFactory(FlagUris.getMeasurementUri("com.google.android.gms.measurement")).configured().booleanFlag("measurement.collection.synthetic_data_mitigation", false);

    @Override
    public final boolean isEnabled() {
        return (boolean) COLLECTION_SYNTHETIC_DATA_MITIGATION.getValue();
    }
}
