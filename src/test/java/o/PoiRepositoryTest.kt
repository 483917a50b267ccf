/*
 * Exercises the POI repository and its Room database under Robolectric. The first test writes POI
 * services and country digests on a worker thread and reads the digests back synchronously. It
 * then reads the services through LiveData, pumping the main looper until the observer receives a
 * value. The second test builds an in-memory POIDatabase with a callback and checks that opening
 * it fires onCreate before onOpen.
 */
package o

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.POIService
import hr.telleza.android.muci.ui.database.POIDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoiRepositoryTest {

    @Test
    fun poiServicesAndCountryDigestsAreStoredAndReadBack() {
        val repository = PoiRepository(RuntimeEnvironment.getApplication())
        val atm = POIService().apply { code = "atm"; label = "ATM" }
        val branch = POIService().apply { code = "branch"; label = "Branch office" }
        val worker = Executors.newSingleThreadExecutor()
        // Room refuses synchronous queries on the main thread, so the app calls these off it.
        val types = worker.submit<List<app.CountryDigest>> {
            repository.saveAttributes(listOf(atm, branch))
            repository.addType(CountryDigest("HR", "digest-1"))
            repository.addType(CountryDigest("HR", "ignored"))   // INSERT OR IGNORE keeps the first
            repository.addType(CountryDigest("SI", "digest-9"))
            // Removing SI leaves HR, with its first digest, as the only row.
            repository.removeType(CountryDigest("SI", "digest-9"))
            repository.getTypes()
        }.get()
        worker.shutdown()

        assertEquals(listOf(app.CountryDigest("HR", "digest-1")), types)

        var services: List<PoiServiceExt>? = null
        val live = repository.getAttributes()
        val observer = Observer<List<PoiServiceExt>> { services = it }
        live.observeForever(observer)
        // Polls up to 200 times, each time sleeping 10 ms and running main-looper tasks, which
        // gives the background query about two seconds to deliver. Once services is set, the
        // remaining iterations do nothing.
        repeat(200) {
            if (services == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        }
        live.removeObserver(observer)
        // Sorting by id keeps the check independent of the order the query returns.
        assertEquals(listOf(PoiServiceExt("atm", "ATM"), PoiServiceExt("branch", "Branch office")),
            services?.sortedBy { it.id })
    }

    @Test
    fun registeredCallbacksHearCreateAndOpen() {
        val heard = mutableListOf<String>()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), POIDatabase::class.java)
            .addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) { heard += "create" }
                override fun onOpen(db: SupportSQLiteDatabase) { heard += "open" }
            })
            .build()
        // Touching writableDatabase opens the database, and that is what fires both callbacks.
        db.openHelper.writableDatabase
        db.close()
        assertEquals(listOf("create", "open"), heard)
    }
}
