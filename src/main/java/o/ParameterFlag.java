/*
 * Reports the log_event_and_bundle_v2 collection flag, built with true as its last argument.
 */
package o;

public final class ParameterFlag implements BooleanFlagSource {
    public static final BooleanFlag LOG_EVENT_AND_BUNDLE_V2 = new FlagFactory(FlagUris.getMeasurementUri("com.google.android.gms.measurement")).configured().booleanFlag("measurement.collection.log_event_and_bundle_v2", true);

    /**
     * The value is cast to Boolean before unboxing, so a null value throws NullPointerException.
     */
    @Override
    public final boolean isEnabled() {
        return ((Boolean) LOG_EVENT_AND_BUNDLE_V2.getValue()).booleanValue();
    }
}
