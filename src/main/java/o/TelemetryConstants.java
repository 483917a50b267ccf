package o;

/**
 * Feature descriptors; ALL_CONSTANTS must list every one declared here.
 */
public final class TelemetryConstants {
    public static final FeatureDescriptor CLIENT_TELEMETRY = new FeatureDescriptor("CLIENT_TELEMETRY", 1L);
    public static final FeatureDescriptor[] ALL_CONSTANTS = {CLIENT_TELEMETRY};
}
