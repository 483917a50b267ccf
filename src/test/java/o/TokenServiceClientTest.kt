/*
 * Runs TokenServiceClient against a BankServer started fresh for each test, whose url goes into
 * the bank.url system property. A RequestTracer records the begin and finish of each call, with
 * the simple name of any error, so tests can check how a call ended. The server's state shows what
 * a call stored.
 */
package o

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
class TokenServiceClientTest {
    private lateinit var server: BankServer
    private val calls = mutableListOf<String>()

    @Before
    fun start() {
        server = BankServer.start()
        System.setProperty("bank.url", server.url)
    }

    @After
    fun stop() = server.stop()

    private fun client() = TokenServiceClient(BankEndpoint.client, null, BankEndpoint.requestBuilder(), object : RequestTracer {
        override fun begin(service: Any, method: String) { calls += "begin $method" }
        override fun prepare(service: Any, method: String) {}
        override fun finish(service: Any, method: String, error: Exception?) { calls += "finish $method ${error?.javaClass?.simpleName}" }
        // Signing throws here, so these tests pass only while none of the calls they make signs
        // with a Mac.
        override fun sign(mac: Mac): String = throw UnsupportedOperationException()
    })

    @Test
    fun storeHmacSendsKeysInTheSession() {
        val client = client()
        client.authenticate("demo", "demo1234")
        client.storeHmac("key-1", listOf(HmacKey().apply { keyName = "login"; secret = "00ff" }))
        // The server keeps a user's HMAC keys under the store id and key name joined by a slash,
        // as key-1/login.
        assertEquals("00ff", server.state.users["demo"]!!.hmacKeys["key-1/login"])
        assertEquals("finish storeHMAC null", calls.last())
    }

    @Test
    fun replyHeadersAreKeptByName() {
        val client = client()
        client.authenticate("demo", "demo1234")
        // The reply to authenticate carries only the sessionId header, and the client keeps it
        // under that name.
        assertEquals(setOf("sessionId"), client.headers.keys)
    }

    @Test
    fun serverErrorObjectGivesItsCodeAndMessage() {
        val e = assertThrows(ApiErrors.ApiException::class.java) { client().authenticate("demo", "wrong") }
        // A wrong password comes back as an error object with code 3. The tracer's finish sees it
        // as an ApiException.
        assertEquals(3, e.code)
        assertEquals("finish authenticate ApiException", calls.last())
    }

    @Test
    fun transportFailureIs1002() {
        // With the server stopped the request cannot connect, and the client reports that as an
        // ApiException with code 1002.
        server.stop()
        val e = assertThrows(ApiErrors.ApiException::class.java) { client().validateOtp("t", "123456", null) }
        assertEquals(1002, e.code)
    }
}
