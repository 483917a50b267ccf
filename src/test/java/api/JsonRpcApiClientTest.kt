package api

import com.fasterxml.jackson.core.JsonFactory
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
import stubs.server.BankState
import java.text.SimpleDateFormat
import javax.crypto.Mac
import o.ApiErrors
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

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

    /**
     * The http parameter lets a test pass in a client with its own connection pool. The date
     * format reads minute-precision timestamps ending in a literal Z.
     */
    private fun client(http: OkHttpClient = BankEndpoint.client) = JsonRpcApiClient(http, BankEndpoint.requestBuilder(), object : RequestTracer {
        override fun begin(service: Any, method: String) {}
        override fun prepare(service: Any, method: String) {}
        override fun finish(service: Any, method: String, error: Exception?) {}
        override fun sign(mac: Mac): String = throw UnsupportedOperationException()
    }, JsonFactory(), SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'"))

    @Test
    fun publicCallReadsTheTokenFlag() {
        assertEquals(false, client().getGlobalToken(emptyList()).value)
        // Adding a token for demo turns the flag returned by the same public call from false to
        // true.
        server.state.users["demo"]!!.tokens["T1"] = BankState.Token("T1", ByteArray(20), 0)
        val flag = client().getGlobalToken(emptyList())
        assertEquals("global", flag.type)
        assertEquals("service/token", flag.serviceName)
        assertEquals(true, flag.value)
    }

    /**
     * Sets the named fault on the server and returns the code of the ApiException the call then
     * throws.
     */
    private fun failureCode(fault: String): Int {
        server.state.fault = fault
        return assertThrows(ApiErrors.ApiException::class.java) { client().getGlobalToken(emptyList()) }.code
    }

    @Test
    fun errorStatusReleasesTheConnection() {
        val pool = ConnectionPool()
        server.state.fault = "status:500"
        assertThrows(ApiErrors.ApiException::class.java) { client(BankEndpoint.client.newBuilder().connectionPool(pool).build()).getGlobalToken(emptyList()) }
        // Every pooled connection must be idle once the 500 answer has thrown, which shows the
        // response was released on the error path.
        assertEquals(pool.connectionCount(), pool.idleConnectionCount())
    }

    @Test
    fun wrongProtocolVersionIs1001() = assertEquals(1001, failureCode("version"))

    @Test
    fun missingResultIs1001() = assertEquals(1001, failureCode("noresult"))
}
