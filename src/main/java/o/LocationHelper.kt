package o

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** The device's location for a lifecycle owner: updates come only while the owner is started. */
class LocationHelper(private val context: Context) {

    fun observeLocation(owner: LifecycleOwner, observer: Observer<Location>) {
        Updates(context).observe(owner, observer)
    }

    private class Updates(context: Context) : LiveData<Location>(), LocationListener {
        private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Only asked for once the location permission is granted.
        @SuppressLint("MissingPermission")
        override fun onActive() {
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10_000L, 10f, this)
        }

        override fun onInactive() {
            manager.removeUpdates(this)
        }

        override fun onLocationChanged(location: Location) {
            value = location
        }
    }
}
