/*
 * Returns the Kotlin standard library's current version string, or null when the Kotlin classes
 * are missing at runtime.
 */
package app;

import kotlin.KotlinVersion;

public final class VersionHelper {
  public static String getVersion() {
    try {
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError noClassDefFoundError) {
      return null;
    } 
  }
}
