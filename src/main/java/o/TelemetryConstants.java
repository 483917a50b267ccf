/*
 * Declares the Play services client telemetry Feature at version 1 and lists it as the one entry
 * in ALL_CONSTANTS.
 */
package o;

import com.google.android.gms.common.Feature;

public final class TelemetryConstants {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] ALL_CONSTANTS = {CLIENT_TELEMETRY};
}
