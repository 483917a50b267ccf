package o;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Objects;

/**
 * Util class to help checking Location related permissions
 */
public final class LocationPermissions {
  /**
   * Checks whether location permission has been granted or not
   *
   * @param context the context
   * @return <code>true</code> if either Manifest.permission.ACCESS_COARSE_LOCATION or
   *         Manifest.permission.ACCESS_FINE_LOCATION is granted, <code>false</code> otherwise
   */
  public static boolean hasLocationPermission(Context context) {
    // Fails fast on a null context instead of passing it to the permission check.
    Objects.requireNonNull(context, "Context should not be null");
    // Coarse is checked first. Either grant alone is enough, so a coarse-only or a fine-only grant
    // both return true.
    return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
  }
}
