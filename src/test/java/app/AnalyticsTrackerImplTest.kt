package app

import com.fasterxml.jackson.core.JsonFactory
import common.MainApplication
import model.ActionTrack
import o.RpcFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerImplTest {

    private val app: MainApplication get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun bankTrackDataGoesOutThroughTheAppsTracker() {
        AnalyticsHits.clear()
        AnalyticsEventDispatcher.cachedFlag = null
        app.preferences().edit().putString("fingerprint/login", "true").putString("fingerprint/token", "TRUE").apply()
        // An ActionTrack as the bank sends it on a screen, read as the screen client reads it.
        val action = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"ActionTrack","data":[
            {"data#type":"TrackDataState","trigger":"prelogin:contacts","entries":[
              {"key":"crmb.pageName","value":"prelogin:contacts"},
              {"key":"crmb.loginStatus","value":"LOGGED IN"},
              {"key":"crmb.error","value":null}]},
            {"data#type":"TrackDataAction","trigger":"button-interaction","entries":[
              {"key":"crmb.uiElement.buttonName","value":"prelogin:contacts:cta+email"}]}]}""")) as ActionTrack

        // The first biometric-service lookup is made here, not by the two IO coroutines below at once.
        app.isFingerprintAvailable()
        // The tracker the program made (Koin, started by MainApplication).
        GlobalContext.get().get<AnalyticsTracker>().trackDataList(action.data)

        // What the analytics SDK sent to the loopback stand-in: the page by name, its context data.
        val kv = AnalyticsHits.await { it.vars["pageName"] == "prelogin:contacts" }.contextData
        assertEquals("prelogin:contacts", kv["crmb.pageName"])
        // The caller can't set the login status; a value-less entry is dropped.
        assertEquals("NOT LOGGED IN", kv["crmb.loginStatus"])
        assertFalse(kv.containsKey("crmb.error"))
        // Without a customer id the key is left out.
        assertFalse(kv.containsKey("crmb.customerID"))
        // Fingerprint usable here: login on, payment confirmation not set, token on.
        assertEquals("1:0", kv["crmb.fingerprint.enable"])
        assertEquals("enabled", kv["crmb.tokenfingerprint.enable"])
        assertEquals(app.appName(), kv["crmb.appName"])

        val button = AnalyticsHits.await { it.vars["pev2"] == "AMACTION:button-interaction" }
        assertEquals("prelogin:contacts:cta+email", button.contextData["crmb.uiElement.buttonName"])
    }

    @Test
    fun withoutFingerprintTheFlagsReadNotAvailable() {
        AnalyticsHits.clear()
        // The availability found once for the process.
        AnalyticsEventDispatcher.cachedFlag = false
        app.preferences().edit().putString("fingerprint/login", "true").apply()

        GlobalContext.get().get<AnalyticsTracker>().trackPage("prelogin:home", null)

        val kv = AnalyticsHits.await { it.vars["pageName"] == "prelogin:home" }.contextData
        assertEquals("n:n", kv["crmb.fingerprint.enable"])
        assertEquals("ineligible", kv["crmb.tokenfingerprint.enable"])
        // No page type: no crmb.pageType.
        assertFalse(kv.containsKey("crmb.pageType"))
        AnalyticsEventDispatcher.cachedFlag = null
    }
}
