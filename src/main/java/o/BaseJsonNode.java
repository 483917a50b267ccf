/*
 * Checks whether the installed Play Store package is new enough for Install Referrer, reporting
 * false on any failure and logging a warning.
 */
package o;

public final class BaseJsonNode {
    /**
     * Taken from the referrer properties at construction; supplies the context and logger.
     */
    final InstallEnvironment environment;

    final boolean isInstallReferrerSupported() {
        try {
            DeserializerCache ch = DeserializationProblemHandler.forContext(this.environment.getContext());
            // Null means no package manager could be obtained, so the check answers false rather
            // than throwing.
            if (ch == null) {
                InstallEnvironment installEnvironment = this.environment;
                installEnvironment.getLogger().warn().log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // Play Store builds from this version code on are treated as supporting Install Referrer
            if (ch.getAppPackageInfo("com.android.vending", 128).versionCode >= 80837300) {
                return true;
            }
            return false;
        } catch (Exception e) {
            this.environment.getLogger().warn().log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }

    BaseJsonNode(ReferrerProperties referrerProperties) {
        this.environment = referrerProperties.addOnContextAvailableListener();
    }
}
