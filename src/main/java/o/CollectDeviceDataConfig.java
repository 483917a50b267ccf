/*
 * Holds the settings for one device data collection run as package-private mutable fields that
 * other code in the package sets and reads directly. It has no logic apart from toString, which
 * lists every field as name=value pairs and puts string fields in single quotes.
 */
package o;

final class CollectDeviceDataConfig {
    int configuration;
    boolean useSafetyNet;
    boolean useSafetyNetVerifyApps;
    String safetyNetServerValidationUrl;
    String safetyNetServerValidationAccessKey;
    boolean safetyNetServerValidationFallback;
    String tenantId;
    boolean useNativeRootDetection;
    boolean hashPhoneNumber;
    String safetyNetApiKey;
    int safetyNetPollTime;
    int safetyNetPollInterval;
    String screenSize;
    int locationTimeout;
    int locationSilentPeriod;
    int locationBestAgeMinutes;
    int locationMaxAgeDays;
    int locationMaxAccuracy;
    boolean enablePayloadEncryption;
    /**
     * This is the only field with a non-default initial value, so sensor data stays on unless a
     * caller clears it. Every other boolean starts false, every number starts at zero and every
     * string starts null.
     */
    boolean enableSensorData = true;
    String publicKey;
    int publicKeySize;
    String publicKeyTransformation;
    String secretKeyTransformation;
    boolean enableRootDetectionLogging;
    int sensorSamplingInterval;

    /**
     * The constructor is package-private and sets nothing, so instances are created inside package
     * o and then filled in one field at a time.
     */
    CollectDeviceDataConfig() {}

    @Override
    public final String toString() {
        // Uses plain concatenation, so a null string field prints as 'null' inside its quotes. The
        // pairs do not follow declaration order exactly: safetyNetApiKey comes before
        // hashPhoneNumber, and enableSensorData comes near the end.
        return "CollectDeviceDataBuilder:{" +
                "configuration=" + this.configuration +
                ", useSafetyNet=" + this.useSafetyNet +
                ", useSafetyNetVerifyApps=" + this.useSafetyNetVerifyApps +
                ", safetyNetServerValidationUrl='" + this.safetyNetServerValidationUrl + '\'' +
                ", safetyNetServerValidationAccessKey='" + this.safetyNetServerValidationAccessKey + '\'' +
                ", safetyNetServerValidationFallback=" + this.safetyNetServerValidationFallback +
                ", tenantId='" + this.tenantId + '\'' +
                ", useNativeRootDetection=" + this.useNativeRootDetection +
                ", safetyNetApiKey='" + this.safetyNetApiKey + '\'' +
                ", hashPhoneNumber=" + this.hashPhoneNumber +
                ", safetyNetPollTime=" + this.safetyNetPollTime +
                ", safetyNetPollInterval=" + this.safetyNetPollInterval +
                ", screenSize='" + this.screenSize + '\'' +
                ", locationTimeout=" + this.locationTimeout +
                ", locationSilentPeriod=" + this.locationSilentPeriod +
                ", locationBestAgeMinutes=" + this.locationBestAgeMinutes +
                ", locationMaxAgeDays=" + this.locationMaxAgeDays +
                ", locationMaxAccuracy=" + this.locationMaxAccuracy +
                ", enablePayloadEncryption=" + this.enablePayloadEncryption +
                ", publicKey='" + this.publicKey + '\'' +
                ", publicKeySize=" + this.publicKeySize +
                ", publicKeyTransformation='" + this.publicKeyTransformation + '\'' +
                ", secretKeyTransformation='" + this.secretKeyTransformation + '\'' +
                ", enableRootDetectionLogging=" + this.enableRootDetectionLogging +
                ", enableSensorData=" + this.enableSensorData +
                ", sensorSamplingInterval=" + this.sensorSamplingInterval +
                '}';
    }
}
