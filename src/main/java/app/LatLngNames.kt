package app

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

// The maps API's LatLngBounds corners and LatLng coordinates under the names app.MapBounds reads them by.

/** LatLngBounds.northeast. */
internal val LatLngBounds.MediaBrowserCompatCustomActionResultReceiver: LatLng
    get() = northeast

/** LatLngBounds.southwest. */
internal val LatLngBounds.read: LatLng
    get() = southwest

/** LatLng.latitude. */
internal val LatLng.read: Double
    get() = latitude

/** LatLng.longitude. */
internal val LatLng.MediaBrowserCompatCustomActionResultReceiver: Double
    get() = longitude
