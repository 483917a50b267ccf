/*
 * Single-method contract that combines an APK file path and a checksum into one string.
 */
package o;

interface StringCombiner {
    public String combine(String apkFilePath, String checksum);
}
