/*
 * Reads the measurement flag keyed click_identifier_control, built with false as its last
 * argument, and reports its current value as a boolean.
 */
package o;

public final class ClickIdentifierControlFlag implements FlagSupplier {
    public static final BooleanFlag CLICK_IDENTIFIER_CONTROL = new FlagFactory(FlagUris.getMeasurementUri("com.google.android.gms.measurement")).configured().booleanFlag("measurement.service.click_identifier_control", false);

    @Override
    public final boolean isEnabled() {
        return (boolean) CLICK_IDENTIFIER_CONTROL.getValue();
    }
}
