package app

import com.fasterxml.jackson.core.JsonFactory
import o.BankEndpoint
import o.RequestTracer
import o.TokenServiceClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BankServer
import javax.crypto.Mac

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JsonRpcClientTest {
    private lateinit var server: BankServer
    private val tracer = object : RequestTracer {
        override fun begin(service: Any, method: String) {}
        override fun prepare(service: Any, method: String) {}
        override fun finish(service: Any, method: String, error: Exception?) {}
        override fun sign(mac: Mac): String = throw UnsupportedOperationException()
    }

    @Before
    fun start() {
        server = BankServer.start()
        System.setProperty("bank.url", server.url)
    }

    @After
    fun stop() = server.stop()

    private fun client() = JsonRpcClient(BankEndpoint.client, null, BankEndpoint.requestBuilder(), tracer, JsonFactory())

    @Test
    fun publicCallAcceptsTheDisclaimer() {
        assertEquals("true", client().acceptDisclaimer(listOf(RequestParam("userId", "demo"))))
        // The server's state shows that the acceptance was stored, not just answered.
        assertTrue(server.state.users["demo"]!!.disclaimerAccepted)
    }

    @Test
    fun protectedCallCarriesTheSessionAndReadsTheResult() {
        val tokens = TokenServiceClient(BankEndpoint.client, null, BankEndpoint.requestBuilder(), tracer)
        val client = client().apply { putHeader("sessionId", tokens.authenticate("demo", "demo1234").authId!!) }
        val result = client.changeUserData(listOf(RequestParam("emailAddress", "new@bank.hr")))
        // The answer echoes the changed field as a single RequestParam, and the server's record
        // for demo changed too.
        assertEquals("new@bank.hr", (result.data!!.single() as RequestParam).value)
        assertEquals("new@bank.hr", server.state.users["demo"]!!.email)
    }

    @Test
    fun publicUserDetailsComeMasked() {
        val details = client().getUserDetailsPublic(listOf(RequestParam("userId", "demo")))
        // The masked address keeps two characters at each end, with 18 stars in between.
        assertEquals("an" + "*".repeat(18) + "om", details.emailAddress)
    }
}
