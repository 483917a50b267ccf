/*
 * Hosts a Google map inside this fragment and hands the caller a MapController once the map is
 * ready. loadMap attaches at once when the view already exists, or waits until this fragment's
 * view is created. attachMapCallback then finds the child SupportMapFragment in the inflated
 * layout and requests the map asynchronously on the main thread.
 */
package o

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import hr.telleza.android.jimba.mUCI.sme.sk.R

open class MapHostFragment : Fragment(), MapHostView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.amc_host_map, container, false)

    fun loadMap(listener: MapComponent.MapReadyListener) {
        // The child map fragment lives in the inflated layout, so it can only be found after
        // onCreateView has produced a view.
        if (view != null) {
            attachMapCallback(listener)
        } else {
            // Wait until this fragment's view has been created, then attach once.
            requireFragmentManager().registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(owner: FragmentManager, fragment: Fragment, anchorView: View, savedInstanceState: Bundle?) {
                    // These callbacks fire for every fragment this manager handles, so any other
                    // fragment is ignored.
                    if (fragment !== this@MapHostFragment) return
                    // Unregistering before attaching limits this listener to a single attach, even
                    // if the view is created again later.
                    owner.unregisterFragmentLifecycleCallbacks(this)
                    attachMapCallback(listener)
                }
            }, false)
        }
    }

    private fun attachMapCallback(listener: MapComponent.MapReadyListener) {
        // This is null when the layout holds no such fragment or holds one of another type; then
        // no map is requested and the listener is never called.
        val mapFragment = childFragmentManager.findFragmentById(R.id.internal_map_fragment) as? SupportMapFragment
        if (mapFragment != null) {
            val callback = object : OnMapReadyCallback {
                override fun onMapReady(map: GoogleMap) {
                    listener.onMapReady(MapController(map))
                }
            }
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalStateException("getMapAsync must be called on the main thread.")
            }
            mapFragment.getMapAsync(callback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
