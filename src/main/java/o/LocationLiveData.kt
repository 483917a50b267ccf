package o

import android.content.Context
import android.location.Location
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Publishes a default location when it becomes active, then the last known location, then live
 * updates until it goes inactive.
 */
class LocationLiveData(context: Context) : LiveData<Location>() {

    private val context: Context = context
    private val locationClient = LocationServices.getFusedLocationProviderClient(context)

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            // Publish the newest location of the result, or null if it holds none.
            val locations = result.locations
            val location = if (locations.size == 0) null else locations[locations.size - 1]
            this@LocationLiveData.setValue(location)
        }
    }

    /**
     * A null last location is ignored, so the default stays published until a real fix arrives.
     */
    private val lastLocationListener = OnSuccessListener<Location> { location ->
        if (location != null) {
            setValue(location)
        }
    }

    /**
     * Removes the callback registered in startLocationUpdates, using the same "LocationCallback"
     * key so the removal matches that registration.
     */
    override fun onInactive() {
        super.onInactive()
        val callback = locationCallback
        if (callback == null) {
            throw NullPointerException("Listener must not be null")
        }
        if (TextUtils.isEmpty("LocationCallback")) {
            throw IllegalArgumentException("Listener type must not be empty")
        }
        locationClient.removeLocationUpdates(callback)
    }

    override fun onActive() {
        super.onActive()
        // Start with the default location until a real one is known.
        val defaultPosition = LatLng(
            LocationDefaults.latitude(),
            LocationDefaults.longitude()
        )
        // The "Default" provider name distinguishes this placeholder from a real fix.
        val location = Location("Default")
        location.latitude = defaultPosition.latitude
        location.longitude = defaultPosition.longitude
        setValue(location)

        // If the user has not granted any location permissions, we will not request any updates.
        // Instead the default location stays the observed value.
        if (
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 &&
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0
        ) {
            return
        }

        // Try to get the most recently determined location (if present).
        val client = locationClient
        client.lastLocation.addOnSuccessListener(lastLocationListener)

        // Register to receive future location updates (if needed).
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        val client = locationClient
        val callback = locationCallback
        // Throws when the current thread has no looper. The updates are tied to the looper of the
        // thread calling onActive.
        val looper = Looper.myLooper() ?: throw IllegalStateException()
        client.requestLocationUpdates(locationRequest, callback, looper)
    }

    /**
     * Built once and shared by every instance.
     */
    companion object {
        // Shared request for the location updates.
        // Balanced power (102), every 10 s, at most every 16 ms, only after moving 300 m.
        private val locationRequest: LocationRequest = LocationRequest.Builder(102, 10000L)
            .setMinUpdateIntervalMillis(16L)
            .setMinUpdateDistanceMeters(300.0f)
            .setWaitForAccurateLocation(true)
            .build()
    }
}
