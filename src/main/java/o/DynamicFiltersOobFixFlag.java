/*
 * Reads the audience dynamic filters OOB fix flag, built with true as its last argument and with
 * withDefaults() in the builder chain.
 */
package o;

public final class DynamicFiltersOobFixFlag implements FeatureFlagBuilder {
    public static final BooleanFlag DYNAMIC_FILTERS_OOB_FIX = new FlagFactory(FlagUris.getMeasurementUri("com.google.android.gms.measurement")).withDefaults().configured().booleanFlag("measurement.audience.dynamic_filters.oob_fix", true);

    @Override
    public final boolean isEnabled() {
        return (boolean) DYNAMIC_FILTERS_OOB_FIX.getValue();
    }

    /**
     * Fixed at true, whatever the flag's current value is.
     */
    @Override
    public final boolean isDefault() {
        return true;
    }
}
