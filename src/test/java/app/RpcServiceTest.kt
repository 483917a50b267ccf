/*
 * Exercises RpcService over BankEndpoint's HTTP client. A BankServer is started before each test
 * and stopped after it, with its url in "bank.url". The tracer does nothing for begin, prepare and
 * finish, and its sign throws, so the calls tested here must not need a signature. One test checks
 * onboarding credentials against the server's stored user and session. The other swaps the
 * server's answer for an empty 200 body.
 */
package app

import com.fasterxml.jackson.core.JsonFactory
import o.ApiErrors.ApiException
import o.BankEndpoint
import o.RequestTracer
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BankServer
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import javax.crypto.Mac

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RpcServiceTest {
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
        // The property is set before the test body runs, so request building sees this server's
        // url.
        System.setProperty("bank.url", server.url)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun onboardingCredentialsAnswerTheUsersMaskedContacts() {
        val service = RpcService(BankEndpoint.client, null, BankEndpoint.requestBuilder(), tracer, JsonFactory(), LinkedHashMap())
        val info = service.checkOnboardingCredentials(listOf(RequestParam("userId", "demo"), RequestParam("password", "demo1234")))
        assertEquals("demo", info.userId)
        // keys.single() requires the call to have created exactly one session on the server, and
        // that session's id must be the one returned.
        assertEquals(server.state.sessions.keys.single(), info.sessionId)
        val phone = server.state.users["demo"]!!.phone
        // Expected masking keeps the first and last three characters and stars the rest, e.g.
        // "123456789" becomes "123***789".
        assertEquals(phone.take(3) + "*".repeat(phone.length - 6) + phone.takeLast(3), info.maskedPhoneNumber)
    }

    @Test
    fun anEmptyAnswerFailsTheCallInsteadOfHangingIt() {
        // The interceptor answers every request itself with an empty body, so the server is never
        // contacted.
        val client = BankEndpoint.client.newBuilder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
        }.build()
        val service = RpcService(client, null, BankEndpoint.requestBuilder(), tracer, JsonFactory(), LinkedHashMap())
        // runCatching turns a thrown exception into the task's result. A normal return gives null
        // and fails the assertion.
        val call = FutureTask { runCatching { service.confirmTokenPinChangeProcess() }.exceptionOrNull() }
        // The daemon thread cannot keep the JVM alive if the call never returns.
        Thread(call).apply { isDaemon = true }.start()
        // get with a timeout throws TimeoutException after 20 seconds, so a call that hangs fails
        // the test instead of blocking it.
        assertTrue(call.get(20, TimeUnit.SECONDS) is ApiException)
    }
}
