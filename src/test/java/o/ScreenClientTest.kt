/*
 * Calls ScreenClient's RPC helpers through an RpcClient against a local BankServer and checks the
 * parsed answers and errors. The cases cover a screen's first element type, concurrent calls kept
 * apart, and a server error's code and message. Code 1001 is expected for both a version fault and
 * an empty 204 answer. A sign-on must return protected navigation while the client keeps the
 * session header, and a conversion must return a check result.
 */
package o

import app.AEScreenManager
import app.ActionNavigateProtected
import app.RequestParam
import o.ApiErrors.ApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BankServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenClientTest {
    private lateinit var server: BankServer

    @Before
    fun start() {
        server = BankServer.start()
        System.setProperty("bank.url", server.url)
    }

    @After
    fun stop() = server.stop()

    /**
     * A fresh client for each call, so no header set by one call carries over to another.
     */
    private fun client() = RpcClient(BankEndpoint.client, null, BankEndpoint.requestBuilder(), CallTracer())

    @Test
    fun loginScreenComesWithItsElements() {
        val screen: AEScreenManager = ScreenClient.RpcCalls.getScreenManagerPublic(client(), "dash/login", emptyList())
        assertTrue(screen.items!!.first() is LabelHtmlElement)
    }

    @Test
    fun concurrentCallsEachGetTheirOwnScreen() {
        // the bank's address in a builder that holds each call's body a while: calls that shared it would swap answers
        val transport = object : okhttp3.Request.Builder() {
            // The 200 ms pause comes after the body is set, which widens the window in which a
            // second call on the same builder could overwrite it.
            override fun method(method: String, body: okhttp3.RequestBody?) = super.method(method, body).also { Thread.sleep(200) }
        }.url(BankEndpoint.url())
        val client = RpcClient(BankEndpoint.client, null, transport, CallTracer())
        val pool = java.util.concurrent.Executors.newFixedThreadPool(2)
        val login = pool.submit<Any> { ScreenClient.RpcCalls.getScreenManagerPublic(client, "dash/login", emptyList()).items!!.first() }
        val rates = pool.submit<Any> { ScreenClient.RpcCalls.getScreenManagerPublic(client, "dash/rates", emptyList()).items!!.first() }
        // The two screens are told apart by their first element's class, and each get waits at
        // most 10 seconds.
        assertTrue(login.get(10, java.util.concurrent.TimeUnit.SECONDS) is LabelHtmlElement)
        assertTrue(rates.get(10, java.util.concurrent.TimeUnit.SECONDS) is LabelElement)
        pool.shutdown()
    }

    @Test
    fun serverErrorGivesItsCodeAndMessage() {
        val e = assertThrows(ApiException::class.java) { ScreenClient.RpcCalls.getScreenManagerPublic(client(), "dash/none", emptyList()) }
        assertEquals(404, e.code)
        assertEquals("Unknown screen: dash/none", e.message)
    }

    @Test
    fun wrongProtocolVersionIs1001() {
        // Setting fault on the server's state makes it answer the next call with a mismatched
        // protocol version.
        server.state.fault = "version"
        val e = assertThrows(ApiException::class.java) { ScreenClient.RpcCalls.getScreenManagerPublic(client(), "dash/login", emptyList()) }
        assertEquals(1001, e.code)
    }

    @Test
    fun anEmptyAnswerIs1001() {
        server.state.fault = "status:204"
        // Runs on a worker with a 10-second limit, so a client stuck on the empty body fails the
        // test instead of blocking it. The ApiException arrives wrapped in an ExecutionException.
        val call = java.util.concurrent.Executors.newSingleThreadExecutor().submit<Any> { ScreenClient.RpcCalls.getScreenManagerPublic(client(), "dash/login", emptyList()) }
        val e = assertThrows(java.util.concurrent.ExecutionException::class.java) { call.get(10, java.util.concurrent.TimeUnit.SECONDS) }
        assertEquals(1001, (e.cause as ApiException).code)
    }

    @Test
    fun signOnAnswersWithTheProtectedNavigationAndKeepsTheSession() {
        val client = client()
        val answer = ScreenClient.RpcCalls.getActionPublic(client, "dash/login",
            listOf(RequestParam("userId", "demo"), RequestParam("password", "demo1234")))
        assertTrue(answer is ActionNavigateProtected)
        // The single session the server opened must now sit in the client's sessionId header,
        // where later calls on this client can use it.
        assertEquals(server.state.sessions.keys.single(), client.headers()["sessionId"])
    }

    @Test
    fun aConversionComesAsACheckResult() {
        val answer = ScreenClient.RpcCalls.silentActionPublic(client(), "rates/convert",
            listOf(app.RequestParam("amount", "100"), app.RequestParam("to", "USD")))
        // Both valid and text come from the server's conversion of 100 to USD.
        assertEquals(true, answer.valid)
        assertEquals("106.50 USD", answer.text)
    }
}
