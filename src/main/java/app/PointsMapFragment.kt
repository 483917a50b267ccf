/*
 * Shows points on a map as a clustered overlay and keeps the device-location layer in step with
 * permission and location settings. Map setup is asynchronous: onViewCreated calls loadMap, and
 * onMapReady then stores the MapHolder, configures the camera and UI settings, builds the overlay,
 * and starts observing the shared MapViewModel. The view model's locationState codes drive the
 * location flow: 1 enables the location layer, 2 asks for the fine-location permission, and 3 does
 * nothing. The permission result, cluster taps and item taps all rely on mapHolder and overlay
 * already being set by onMapReady; until then they are null and those calls do nothing.
 */
package app

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.util.TypedValue
import android.view.View
import app.MapCallbacks.OnMapReady
import kotlin.LazyThreadSafetyMode
import kotlin.math.cos
import kotlin.math.sin
import o.KoinViewModelFactories
import o.FilteringParserDelegate
import o.POJOPropertyBuilder
import o.POJOPropertyBuilder6
import o.contentNulls
import o.isCreatorVisible
import o.FragmentViewModelLazy
import o.AndroidKoinScopeExt

class PointsMapFragment : BaseMapFragment(), OnMapReady, HeatmapOverlay.Listener<LatLngPoint> {

    /**
     * Callbacks are looked up through ListenerFinder on each use, so a host that does not
     * implement this interface simply receives no events.
     */
    interface Listener {

        fun onPointSelected(p0: LatLngPoint)

        fun onMapLoaded()
    }

    //region - Base

    private var overlay: HeatmapOverlay<LatLngPoint>? = null
    /**
     * Read once in onMapReady as the fourth argument of the map's read call, so it must be
     * assigned before the map becomes ready to have any effect.
     */
    var mapHolderCount = 0
    /**
     * Set once location updates start; it decides how handleLocationChanged passes camera updates
     * to the map.
     */
    private var locationGranted: Boolean = false
    private var mapHolder: MapHolder? = null

    //endregion


    //region - Injects

    private val viewModel: MapViewModel by run {
        // The owner is the activity, so the ViewModelStore is the activity's and the view model is
        // shared by fragments of that activity; the cast throws if the activity is not a
        // FilteringParserDelegate.
        val ownerProducer = { requireActivity() }
        FragmentViewModelLazy.createViewModelLazy(
            this,
            MapViewModel::class,
            { (ownerProducer() as FilteringParserDelegate).viewModelStore },
            {
                KoinViewModelFactories.getViewModelFactory(
                    ownerProducer() as FilteringParserDelegate,
                    MapViewModel::class,
                    null,
                    null,
                    AndroidKoinScopeExt.getKoinScope(this)
                )
            }
        )
    }
    /**
     * Resolved from the Koin scope on first use; here it only serves as the receiver of the run
     * block in onMapReady.
     */
    private val mapFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AndroidKoinScopeExt.getKoinScope(this).MediaBrowserCompatCustomActionResultReceiver<MapFactory>(MapFactory::class, null, null)
    }
    /**
     * Resolved lazily from the Koin scope and handed to the overlay as its renderer.
     */
    private val locationFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AndroidKoinScopeExt.getKoinScope(this).MediaBrowserCompatCustomActionResultReceiver<OverlayRenderer>(OverlayRenderer::class, null, null)
    }

    //endregion

    val dimensionPx: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_34)
    }

    /**
     * Default point
     */
    private val defaultPoint by lazy {
        MapLatLng(DefaultLocation.latitude, DefaultLocation.longitude)
    }

    /**
     * Returning true marks the tap as handled, even when no Listener is found.
     */
    override fun onItemClick(p0: LatLngPoint): Boolean {
        ListenerFinder.find(this, null, Listener::class.java)?.onPointSelected(p0)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment as the OnMapReady callback, so every map-dependent setup waits for
        // onMapReady.
        loadMap(this)
    }

    override fun onResume() {
        super.onResume()

        viewModel.run {
            // When both permissionChecked and PlaceAutocompleteVisible are set, a missing
            // permission yields 2 (ask again), but only once, because the flag is cleared
            // afterwards. Later resumes can only yield 1 or 3.
            val isPlaceAutocompleteVisible = PlaceAutocomplete.isLocationEnabled()
            val isKeyboardVisible = PlaceAutocomplete.hasLocationPermission()
            locationState.IconCompatParcelizer(
                when {
                    permissionChecked && PlaceAutocompleteVisible -> when {
                        isPlaceAutocompleteVisible -> if (isKeyboardVisible) 1 else 2
                        else -> 3
                    }.also { PlaceAutocompleteVisible = false }
                    permissionChecked -> when {
                        isPlaceAutocompleteVisible && isKeyboardVisible -> 1
                        else -> 3
                    }
                    else -> 3
                }
            )
        }
    }

    /**
     * The order matters: mapHolder must be stored first, because each later block and every other
     * method reads it.
     */
    override fun onMapReady(p0: MapHolder) {
        mapHolder = p0
        val topPadding = dimensionPx
        val bottomPadding = mapHolderCount
        val googleMap = p0.map
        try {
            // Passes dimensionPx and mapHolderCount as the second and fourth arguments. A
            // RemoteException is rethrown wrapped in POJOPropertyBuilder6, so the failure is not
            // silently ignored.
            googleMap.read.read(0, topPadding, 0, bottomPadding)
        } catch (e: RemoteException) {
            throw POJOPropertyBuilder6(e)
        }

        mapHolder?.let {
            // Starts on defaultPoint at zoom 14.3 until a real location arrives.
            it.map.IconCompatParcelizer(CameraUpdates.factory().newLatLngZoom(defaultPoint, 14.3f).update)
        }

        mapHolder?.uiSettings?.let { uiSettings ->
            mapFactory.run {
                try {
                    uiSettings.settings.RemoteActionCompatParcelizer.read(false)
                } catch (e: RemoteException) {
                    throw POJOPropertyBuilder6(e)
                }
                try {
                    uiSettings.settings.RemoteActionCompatParcelizer.write(false)
                } catch (e: RemoteException) {
                    throw POJOPropertyBuilder6(e)
                }
                try {
                    uiSettings.settings.RemoteActionCompatParcelizer.IconCompatParcelizer(true)
                } catch (e: RemoteException) {
                    throw POJOPropertyBuilder6(e)
                }
            }
        }

        // This runs only on the first check (permissionChecked false). For example, with openCount
        // 10 a reminder is due; with 7 it is not. A value of 0 also counts as due, since 0 % 5 ==
        // 0. The dialog branch leaves the state at 3, so no permission request is made while the
        // dialog is shown.
        viewModel.run {
            val isPlaceAutocompleteVisible = PlaceAutocomplete.isLocationEnabled()
            val isKeyboardVisible = PlaceAutocomplete.hasLocationPermission()
            locationState.IconCompatParcelizer(
                if (!permissionChecked) {
                    // Reminds on the first open and on every fifth one
                    val isReminderDue = openCount == 1 || openCount % 5 == 0
                    var state = 3
                    if (!isPlaceAutocompleteVisible && isReminderDue) {
                        events.IconCompatParcelizer(
                            UiEvent.ShowDialog(
                                DialogData(
                                    title = 2131887016,
                                    message = 2131887005,
                                    positiveText = 2131886990,
                                    positiveAction = DialogConfirmAction(this),
                                    negativeText = 2131886515
                                )
                            )
                        )
                    } else if (!isKeyboardVisible && isReminderDue) {
                        state = 2
                    } else if (isPlaceAutocompleteVisible && isKeyboardVisible) {
                        // Once both checks pass, the reminder counter is reset in memory and in
                        // storage, so the cycle restarts.
                        openCount = 0
                        PlaceAutocomplete.saveOpenCount(0)
                        state = 1
                    }
                    permissionChecked = true
                    state
                } else if (isPlaceAutocompleteVisible && isKeyboardVisible) {
                    1
                } else {
                    3
                }
            )
        }

        activity?.let {
            mapHolder?.let { holder ->
                overlay = HeatmapOverlay<LatLngPoint>(it, holder).apply {
                    setRenderer(locationFactory)
                    setListener(this@PointsMapFragment)
                    // Two or more nearby items may form a cluster.
                    minClusterSize = 2
                    val holderMap = holder.map
                    try {
                        // Forwards camera-idle events to the overlay, so clusters are recomputed
                        // after each camera move.
                        holderMap.read.IconCompatParcelizer(
                            isCreatorVisible(holderMap, POJOPropertyBuilder.write { onCameraIdle() })
                        )
                    } catch (e: RemoteException) {
                        throw POJOPropertyBuilder6(e)
                    }
                }
            }

            viewModel.run {
                // A null value and code 3 are ignored. Request code 123 must match the check in
                // onRequestPermissionsResult.
                locationState.observe(viewLifecycleOwner) {
                    when (it) {
                        null -> Unit
                        2 -> requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 123)
                        1 -> enableLocationComponent()
                    }
                }

                locationData.observe(viewLifecycleOwner) {
                    // A null value throws here. Observation stops after the first location that
                    // differs from defaultPoint in both latitude and longitude, so later fixes no
                    // longer move the camera. A fix that matches only one coordinate keeps the
                    // observer attached.
                    handleLocationChanged(it!!)
                    val mapModel = defaultPoint
                    if (it.latitude != mapModel.latitude && it.longitude != mapModel.longitude) {
                        viewModel
                            .locationData
                            .removeObservers(viewLifecycleOwner)
                    }
                }

                points.observe(viewLifecycleOwner) { map ->
                    map?.let {
                        // A null list leaves the current overlay items unchanged.
                        overlay?.setItems(it)
                    }
                }
            }
        }

        // Notifies the host only after the overlay and all observers are in place.
        ListenerFinder.find(this, null, Listener::class.java)?.onMapLoaded()
    }

    /**
     * First tries to zoom to the cluster's bounds; only when that is not possible does it fall
     * through to spreading the points apart. The method assumes the cluster has at least one item.
     */
    override fun onClusterClick(p0: PointCluster<LatLngPoint>): Boolean {
        mapHolder?.run {
            val oldZoom = map.MediaBrowserCompatCustomActionResultReceiver()
            val newZoom = map.cameraPosition
                .run { CameraPositionSnapshot(this).positionValue }
            if (newZoom != oldZoom) {
                p0.items[0]
                    .run {
                        // The box starts as the single point of the first item, so each coordinate
                        // can only fall below the minimum or above the maximum, never both. This
                        // is why else-if is enough. Longitude is x and latitude is y.
                        var detectionScore = BoundsRect(longitude.toFloat(), latitude.toFloat(), longitude.toFloat(), latitude.toFloat())
                        p0.items
                            .forEach {
                                val score = PlanePoint(it.longitude.toFloat(), it.latitude.toFloat())
                                if (score.x < detectionScore.minX) {
                                    detectionScore.minX = score.x
                                } else if (score.x > detectionScore.maxX) {
                                    detectionScore.maxX = score.x
                                }

                                if (score.y > detectionScore.maxY) {
                                    detectionScore.maxY = score.y
                                } else if (score.y < detectionScore.minY) {
                                    detectionScore.minY = score.y
                                }
                            }

                        // The southwest corner pairs the minimum latitude with the minimum
                        // longitude; the northeast corner pairs the two maximums.
                        val sw = MapLatLng(detectionScore.minY.toDouble(), detectionScore.minX.toDouble())
                        val ne = MapLatLng(detectionScore.maxY.toDouble(), detectionScore.maxX.toDouble())

                        // The 40 dp margin is converted to pixels; at a density of 2.0 that gives
                        // 80 px.
                        CameraUpdates.factory()
                            .newLatLngBounds(MapLatLngBounds(sw, ne), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, requireContext().resources.displayMetrics).toInt())
                            .update
                            .run { map.MediaBrowserCompatCustomActionResultReceiver(this) }
                    }

                // When newZoom is below oldZoom, the tap is consumed here. Otherwise the spread
                // logic below still runs.
                if (newZoom < oldZoom) {
                    return true
                }
            }
        }

        // Overlapping points are spread on a circle around their shared position, moving each by
        // up to 6e-05 degrees (roughly 7 m of latitude). The points are changed in place and the
        // overlay is refreshed after each one. With 4 items the step is 360 / 4 = 90, so the
        // angles are 90, 180, 270 and 360; these are converted to radians for cos and sin. Returns
        // false when the positions differ.
        return viewModel.run {
            val isNormalized = if (hasSamePosition(p0)) {
                // Spreads overlapping points on a small circle around their position
                (360 / p0.items.size).run {
                    var counter = 0
                    p0.items
                        .forEach {
                            counter++
                            val angle = Math.toRadians(counter.toDouble() * this)
                            it.latitude = it.latitude + cos(angle) * 6e-05
                            it.longitude = it.longitude + sin(angle) * 6e-05
                            overlay?.refresh()
                        }
                    true
                }
            } else {
                false
            }
            isNormalized
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only a single granted result for request 123 is handled. The permission is checked again
        // through contentNulls.read before the same steps as enableLocationComponent are run.
        if (requestCode == 123 && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            activity?.let {
                if (contentNulls.read(it as Context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    mapHolder?.run {
                        try {
                            map.read.RemoteActionCompatParcelizer(true)
                        } catch (e: RemoteException) {
                            throw POJOPropertyBuilder6(e)
                        }
                    }
                    viewModel.locationData.startUpdates()
                    locationGranted = true
                }

            }
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Zooms to 18, closer than the 14.3 used for the default point and for location fixes.
     */
    fun showPoint(p0: LatLngPoint) {
        mapHolder?.let {
            it.map.MediaBrowserCompatCustomActionResultReceiver(
                CameraUpdates.factory().newLatLngZoom(MapLatLng(p0.latitude, p0.longitude), 18.0f).update
            )
        }
    }

    companion object {

        /**
         * Before locationGranted is set, the update goes through IconCompatParcelizer; afterwards
         * it goes through MediaBrowserCompatCustomActionResultReceiver, the same call that
         * showPoint uses.
         */
        private fun PointsMapFragment.handleLocationChanged(location: Location) {
            CameraUpdates.factory().newLatLngZoom(MapLatLng(location.latitude, location.longitude), 14.3f).run {
                if (!locationGranted) {
                    mapHolder?.map?.IconCompatParcelizer(update)
                } else {
                    mapHolder?.map?.MediaBrowserCompatCustomActionResultReceiver(update)
                }
            }
        }

        /**
         * Has no effect on the map while mapHolder is null, but location updates still start and
         * the flag is still set.
         */
        private fun PointsMapFragment.enableLocationComponent() {
            mapHolder?.run {
                try {
                    map.read.RemoteActionCompatParcelizer(true)
                } catch (e: RemoteException) {
                    throw POJOPropertyBuilder6(e)
                }
            }
            viewModel.locationData.startUpdates()
            locationGranted = true
        }
    }
}
