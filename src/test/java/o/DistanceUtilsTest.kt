/*
 * Checks sortByDistance and toDistanceString on Place items. It covers nearest-first ordering, the
 * distance stored back into each place, and how distances under and over a kilometre are
 * formatted.
 */
package o

import android.app.Application
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DistanceUtilsTest {

    /**
     * Minimal Place whose distance is writable, so sortByDistance can store the value it computed.
     */
    private class Branch(val name: String, override val location: LatLng) : Place {
        override var distance = 0.0
    }

    @Test
    fun branchesComeNearestFirstWithTheirDistanceShown() {
        val far = Branch("far", LatLng(45.8150, 16.0819))   // ~7.8 km east
        val near = Branch("near", LatLng(45.8150, 15.9900)) // ~0.6 km east
        val here = Location("test").apply { latitude = 45.8150; longitude = 15.9819 }

        // The input puts far before near, so a correct result has to reorder it.
        val sorted = listOf(far, near).sortByDistance(here)!!

        assertEquals(listOf("near", "far"), sorted.map { (it as Branch).name })
        // Short distances are written in whole metres, such as "628m". The roughly 7.8 km distance
        // is rounded to whole kilometres, giving "8km".
        assertEquals("628m", near.distance.toDistanceString())
        assertEquals("8km", far.distance.toDistanceString())
    }

    @Test
    fun withoutLocationTheListStaysAsItWas() {
        val list = listOf<Place>(Branch("b", LatLng(1.0, 1.0)), Branch("a", LatLng(0.0, 0.0)))
        // With no location, the very same list instance comes back, not a sorted copy.
        assertSame(list, list.sortByDistance(null))
    }
}
