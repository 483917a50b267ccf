package app

import com.fasterxml.jackson.core.JsonFactory
import android.os.Parcel
import common.MainApplication
import common.TrackDataState
import model.ActionTrack
import o.RpcFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventDispatcherTest {

    private val app: MainApplication get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun clear() {
        AnalyticsReporter.sent.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun trackedActionOfTheBankCarriesItsCheckedParameters() {
        // An ActionTrack as the bank sends it on a screen, read as the screen client reads it.
        val action = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"ActionTrack","data":[
            {"data#type":"TrackDataAction","trigger":"button-interaction","entries":[
              {"key":"crmb.uiElement.buttonName","value":"prelogin:contacts:cta+email"},
              {"key":"crmb.error","value":null},
              {"key":"crmb.language","value":"hr"}]}]}""")) as ActionTrack
        action.validate()
        val data = action.data.single()
        assertEquals("TrackDataAction", data.typeName())

        app.customerId = "C-42"
        app.preferences().edit().putString("fingerprint/login", "true").apply()
        // What the tracker does with a TrackDataAction (AnalyticsTrackerImpl.trackAction).
        AnalyticsEventDispatcher.track(app, data.trigger, data.entries, false)

        val event = AnalyticsReporter.sent.single()
        assertEquals("action", event.kind)
        assertEquals("button-interaction", event.name)
        val kv = event.data!!
        assertEquals("prelogin:contacts:cta+email", kv["crmb.uiElement.buttonName"])
        // The entry without a value is dropped; an entry replaces the default of the same key.
        assertFalse(kv.containsKey("crmb.error"))
        assertEquals("hr", kv["crmb.language"])
        assertEquals(app.appName(), kv["crmb.appName"])
        assertEquals("C-42", kv["crmb.customerID"])
        assertTrue((kv["crmb.appID"] as String).startsWith("android:v"))
        // Fingerprint can be used here: login on, payment and token not set (read as off).
        assertTrue(app.isFingerprintAvailable())
        assertEquals("1:0", kv["crmb.fingerprint.enable"])
        assertEquals("disabled", kv["crmb.tokenfingerprint.enable"])
        // The visitor id is made once and saved: the next event reuses it.
        val visitor = kv["crmb.visitorID"] as String
        assertEquals(visitor, app.preferences().getString("crmb.visitorID", null))
        AnalyticsEventDispatcher.track(app, "crmb.search.use", null, false)
        assertEquals(visitor, AnalyticsReporter.sent[1].data!!["crmb.visitorID"])
        assertEquals(Locale.getDefault().language, AnalyticsReporter.sent[1].data!!["crmb.language"])
    }

    @Test
    fun trackedActionKeepsItsEventsThroughTheParcel() {
        val action = ActionTrack().apply {
            data = listOf(
                TrackDataState().apply { trigger = "prelogin:contacts" },
                TrackDataAction().apply { trigger = "button-interaction"; entries = listOf(AnalyticsParam("crmb.uiElement.action", "1")) })
        }
        val parcel = Parcel.obtain()
        action.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = ActionTrack.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        copy.validate()
        assertEquals("TrackDataState", copy.data[0].typeName())
        // An event without entries keeps none (not an empty list).
        assertNull(copy.data[0].entries)
        assertEquals("TrackDataAction", copy.data[1].typeName())
        assertEquals("1", copy.data[1].entries!!.single().value)
    }
}
