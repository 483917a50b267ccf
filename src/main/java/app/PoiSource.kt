package app

import androidx.lifecycle.LiveData

/**
 * Where the branch map's view model (app.PoiMapViewModel) gets its POIs: the stored list, the
 * selection and initial POI it was opened with, the map zoom, a refresh from the bank and a POI's
 * details.
 */
interface PoiSource {
    fun zoomLevel(): Int

    fun setZoom(zoom: Int)

    fun selection(): Selection?

    fun setSelection(selection: Selection?)

    fun initialPoi(): InitialPoi?

    fun pois(): LiveData<List<PoiItem>>

    suspend fun refresh()

    suspend fun fetchDetails(id: String): PoiDetails?

    /** The POIs the map was opened for (it keeps the POIs of their names). */
    class Selection(val items: List<PoiItem>)

    /** The POI to show first. */
    class InitialPoi(val selectedId: String?)
}
