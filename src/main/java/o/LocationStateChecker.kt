/*
 * Answers whether the app holds fine location permission and whether device location is turned on.
 */
package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import common.MainApplication

class LocationStateChecker(context: Context) : LocationStateProvider {
    /**
     * The application context must be a MainApplication; otherwise this cast throws
     * ClassCastException when the checker is built.
     */
    private val appContext: MainApplication = context.applicationContext as MainApplication

    override fun hasLocationPermission(): Boolean {
        // Only fine location counts, so a coarse-only grant returns false.
        return ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun isLocationEnabled(): Boolean {
        // Any service that is not a LocationManager, including null, reports location as off.
        return when (val locManager = appContext.getSystemService(Context.LOCATION_SERVICE)) {
            is LocationManager -> {
                LocationManagerCompat.isLocationEnabled(locManager)
            }
            else -> {
                false
            }
        }
    }
}
