package o

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import app.POIItemExt
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoiScratchTest {
    @Test
    fun items() {
        val repository = PoiRepository(RuntimeEnvironment.getApplication())
        runBlocking { repository.saveCategories(listOf(POIItemExt("1", "HR", "Croatia", "open", 1, 15.98, 45.81, "Main branch", "Ilica 1", "Zagreb", listOf("atm", "branch")))) }
        println("SAVED")
        runBlocking { repository.deleteCategory("XX") }
        println("DELETED")
        var items: List<POIItemExt>? = null
        val live = repository.getCategories()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("UNCAUGHT " + e) }
        live.observeForever(Observer { items = it })
        repeat(100) { if (items == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        println("ITEMS " + items)
    }
}
