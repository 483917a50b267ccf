/*
 * Serves map markers and groups from a local DAO as LiveData and refreshes them from a remote
 * service on the injected dispatcher. Connection state and depth are passed through to the
 * injected connection and navigation objects. refresh either runs a full sync, when no locations
 * are saved, or re-fetches markers for the saved locations. Fetched markers replace the stored
 * ones for each detection, are spread apart where positions coincide, and are inserted before that
 * location record is updated.
 */
package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.cos
import kotlin.math.sin

class MarkerRepository(
    private val remoteService: RemoteService,
    private val connection: ConnectionState,
    private val settings: AppSettings,
    private val navigation: NavigationStack,
    private val markerDao: MarkerDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MarkerSource {

    override var callback: Callback? = null

    override val isConnected: Boolean
        get() = connection.isConnected()

    override val isAvailable: Boolean
        get() = connection.isAvailable()

    override var depth: Int
        get() = navigation.currentDepth()
        set(value) { navigation.updateDepth(value) }

    override val markers: LiveData<List<MapMarker>>
        get() = markerDao.observeMarkers()

    override val markerGroups: LiveData<List<MarkerGroup>>
        get() = markerDao.observeGroups()

    override suspend fun refresh() {
        withContext(dispatcher) {
            val saved = markerDao.savedLocations()
            // An empty saved map triggers a full sync; otherwise each entry's key and value become
            // one LocationInfo for a targeted fetch.
            if (saved.isEmpty()) syncMarkers() else saveLocations(
                saved.map { LocationInfo(it.key, it.value) }
            )
        }
    }

    override suspend fun lookup(detection: String) = withContext(dispatcher) {
        ApiRequests.fetchDetails(remoteService, detection).invoke().await().data
    }

    // Nudges markers that share the same position apart so each stays visible.
    private fun spreadOverlappingMarkers(markers: List<MapMarker>) {
        // Integer division on the whole list's size, not the overlap count: with 7 markers, 360 /
        // 7 gives 51, so the step is 51.0 degrees.
        val offsetStep = (360 / markers.size).toDouble()
        val offsetDeg = 0.00006
        // Markers are changed in place, so a marker that has been moved no longer matches later
        // anchors at the old spot.
        markers.forEach { anchor ->
            val overlapping = markers.filter { it.lat == anchor.lat && it.lng == anchor.lng }
            if (overlapping.size > 1) {
                // The first marker stays put and the others are placed on a circle around it: with
                // 3 markers at one point, they go to 120 and 240 degrees.
                overlapping.forEachIndexed { index, marker ->
                    if (index > 0) {
                        val angle = Math.toRadians(index * offsetStep)
                        marker.lat += offsetDeg * cos(angle)
                        marker.lng += offsetDeg * sin(angle)
                    }
                }
            }
        }
    }

    private suspend fun saveLocations(addresses: List<LocationInfo>) = withContext(dispatcher) {
        val result = ApiRequests.fetchLocations(remoteService, addresses, this)
            .invoke().await().data ?: return@withContext
        if (result!!.items.isEmpty()) return@withContext
        // Items with null or empty marker lists are skipped, so the spreading step never receives
        // an empty list.
        result.items.filter { !it.markers.isNullOrEmpty() }.forEach { item ->
            markerDao.deleteMarkers(item.detection.value)
            item.markers.map {
                MapMarker(it.id, it.type, it.name, it.icon, it.zoom, it.lat, it.lng,
                    it.label, it.subtitle, it.color, it.tags)
            }.let {
                spreadOverlappingMarkers(it)
                markerDao.insertMarkers(it)
            }
            markerDao.updateLocation(item.detection)
        }
    }

    private suspend fun syncMarkers() = withContext(dispatcher) {
        val result = ApiRequests.fetchLocations(remoteService, emptyList(), this)
            .invoke().await().data ?: return@withContext
        markerDao.saveNames(result.names)
        // The filter also has a side effect: it inserts every location. The device's own detection
        // is fetched on its own right away, and all other detections are fetched afterward in one
        // batch.
        result.items.filter {
            markerDao.insertLocation(it.detection)
            if (it.detection.value == DeviceInfo.deviceId()) {
                saveLocations(listOf(it.detection))
                false
            } else
                true
        }.map { it.detection }
            .let { saveLocations(it) }
    }
}
