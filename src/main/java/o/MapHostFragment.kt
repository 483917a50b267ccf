package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import hr.telleza.android.jimba.mUCI.sme.sk.R

open class MapHostFragment : ActivityHolder(), MapHostView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.amc_host_map, container, false)

    /**
     * Attaches at once when the view exists; otherwise waits until this fragment's view is
     * created.
     */
    fun loadMap(listener: MapComponent.MapReadyListener) {
        if (view != null) {
            attachMapCallback(listener)
        } else {
            // Wait until this fragment's view has been created, then attach once.
            requireFragmentManager().callbackDispatcher.callbacks.add(CallbackDispatcher.Entry(object : HolderManager.ViewCreatedCallback {
                override fun onViewCreated(owner: HolderManager, fragment: ActivityHolder, anchorView: View) {
                    // Unregistering first keeps this callback from firing again on later view
                    // creations.
                    owner.unregisterViewCreatedCallback(this)
                    attachMapCallback(listener)
                }
            }, false))
        }
    }

    private fun attachMapCallback(listener: MapComponent.MapReadyListener) {
        val mapFragment = childFragmentManager.findFragmentById(R.id.internal_map_fragment) as? EmbeddedMapFragment
        // If the embedded map fragment is absent, the listener is never called.
        if (mapFragment != null) {
            val callback = object : MapAsyncCallback {
                override fun onMapAvailable(map: MapInstance) {
                    listener.onMapReady(MapController(map))
                }
            }
            // The map is only requested from the main thread; any other thread throws here.
            if (!ThreadUtil.isMainThread()) {
                throw IllegalStateException("getMapAsync must be called on the main thread.")
            }
            mapFragment.delegate.requestMap(callback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
