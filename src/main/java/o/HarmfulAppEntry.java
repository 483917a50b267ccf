/*
 * Holds one flagged app's package name, SHA-256 digest bytes and integer category. toString prints
 * the digest through Arrays.toString, so bytes appear as signed decimals.
 */
package o;

import java.util.Arrays;

public final class HarmfulAppEntry {
    private String apkPackageName;
    private byte[] apkSha256;
    private int apkCategory;

    HarmfulAppEntry(String packageName, byte[] sha256, int category) {
        this.apkPackageName = packageName;
        // The array is stored by reference, not copied.
        this.apkSha256 = sha256;
        this.apkCategory = category;
    }

    @Override
    public final String toString() {
        return "HarmfulAppsData{apkPackageName='" + this.apkPackageName + "', apkSha256=" + Arrays.toString(this.apkSha256) + ", apkCategory=" + this.apkCategory + '}';
    }
}
