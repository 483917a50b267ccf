package o

import android.content.Context
import android.location.Location
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

/**
 * Publishes a default location when it becomes active, then the last known location, then live
 * updates until it goes inactive.
 */
class LocationLiveData(context: Context) : LiveData<Location>() {

    private val context: Context = context
    private val locationClient = _propertyName(context)

    private val locationCallback = object : NopAnnotationIntrospector() {
        override fun IconCompatParcelizer(result: LocationResult) {
            super.IconCompatParcelizer(result)
            // Publish the newest location of the result, or null if it holds none.
            val locations = result.MediaBrowserCompatCustomActionResultReceiver
            val location = if (locations.size == 0) null else locations[locations.size - 1]
            this@LocationLiveData.IconCompatParcelizer(location)
        }
    }

    /**
     * A null last location is ignored, so the default stays published until a real fix arrives.
     */
    private val lastLocationListener = UnwrappingBeanPropertyWriter<Location> { location ->
        if (location != null) {
            IconCompatParcelizer(location)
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
        locationClient.read(createCollectionLikeDeserializer.write(callback, "LocationCallback"), 2418)
            .IconCompatParcelizer(Runnable::run, MemberKey.write)
    }

    override fun onActive() {
        super.onActive()
        // Start with the default location until a real one is known.
        val defaultPosition = AustraliaDlFrontRecognizerTemplateResult(
            LocationDefaults.latitude(),
            LocationDefaults.longitude()
        )
        // The "Default" provider name distinguishes this placeholder from a real fix.
        val location = Location("Default")
        location.latitude = defaultPosition.MediaBrowserCompatCustomActionResultReceiver
        location.longitude = defaultPosition.RemoteActionCompatParcelizer
        IconCompatParcelizer(location)

        // If the user has not granted any location permissions, we will not request any updates.
        // Instead the default location stays the observed value.
        if (
            contentNulls.read(context, "android.permission.ACCESS_FINE_LOCATION") != 0 &&
            contentNulls.read(context, "android.permission.ACCESS_COARSE_LOCATION") != 0
        ) {
            return
        }

        // Try to get the most recently determined location (if present).
        val client = locationClient
        val lastLocationCall = findOptionalStdDeserializer.MediaBrowserCompatCustomActionResultReceiver()
        lastLocationCall.read = getAlwaysAsId(client)
        lastLocationCall.write = 2414
        client.read(lastLocationCall.read()).RemoteActionCompatParcelizer(lastLocationListener)

        // Register to receive future location updates (if needed).
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        val client = locationClient
        val callback = locationCallback
        val requestData = paramCount.IconCompatParcelizer(null, locationRequest)
        // Throws when the current thread has no looper. The updates are tied to the looper of the
        // thread calling onActive.
        val looper = Looper.myLooper() ?: throw IllegalStateException()
        val holder = createCollectionDeserializer.YD_(callback, looper, "LocationCallback")
        val unregisterCall = getGeneratorType(client, holder)
        val registerCall = POJOPropertiesCollector(client, unregisterCall, holder, requestData)
        val registration = createMapDeserializer.MediaBrowserCompatCustomActionResultReceiver(0.toByte())
        registration.MediaBrowserCompatCustomActionResultReceiver = registerCall
        registration.write = unregisterCall
        registration.read = holder
        registration.IconCompatParcelizer = 2436
        client.write(registration.write())
    }

    /**
     * Built once and shared by every instance. 3600000 ms is one hour and 600000 ms is ten
     * minutes.
     */
    companion object {
        // Shared request for the location updates.
        private val locationRequest: LocationRequest = LocationRequest(
            102,
            3600000L,
            600000L,
            false,
            Long.MAX_VALUE,
            Int.MAX_VALUE,
            0.0f,
            0L,
            true
        ).apply {
            write = 10000L
            if (!IconCompatParcelizer) {
                RemoteActionCompatParcelizer = 1666L
            }
            IconCompatParcelizer = true
            RemoteActionCompatParcelizer = 16L
            read = 300.0f
            MediaBrowserCompatCustomActionResultReceiver = 102
        }
    }
}
