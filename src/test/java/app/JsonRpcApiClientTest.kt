package app

import com.fasterxml.jackson.core.JsonFactory
import o.ApiErrors
import o.BankEndpoint
import o.RequestTracer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BankServer
import javax.crypto.Mac

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JsonRpcApiClientTest {
    private lateinit var server: BankServer

    @Before
    fun start() {
        server = BankServer.start()
        System.setProperty("bank.url", server.url)
    }

    @After
    fun stop() = server.stop()

    private fun client() = JsonRpcApiClient(BankEndpoint.client, null, BankEndpoint.requestBuilder(), object : RequestTracer {
        override fun begin(service: Any, method: String) {}
        override fun prepare(service: Any, method: String) {}
        override fun finish(service: Any, method: String, error: Exception?) {}
        override fun sign(mac: Mac): String = throw UnsupportedOperationException()
    }, JsonFactory())

    @Test
    fun otpIsSentThenChecked() {
        val client = client()
        assertEquals("true", client.sendOTPCode(listOf(RequestParam("userId", "demo"))))
        // The code sent is read straight from the server's state for demo.
        val otp = server.state.users["demo"]!!.otp!!
        val result = client.checkOTPCode(listOf(RequestParam("userId", "demo"), RequestParam("otp", otp)))
        assertEquals(true, result.checkSuccessful)
    }

    @Test
    fun nonSuccessStatusGivesThatStatus() {
        server.state.fault = "status:503"
        val e = assertThrows(ApiErrors.ApiException::class.java) { client().sendOTPCode(listOf(RequestParam("userId", "demo"))) }
        assertEquals(503, e.code)
    }
}
