package api

import com.fasterxml.jackson.core.JsonFactory
import o.BankEndpoint
import o.RequestTracer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BankServer
import java.text.SimpleDateFormat
import javax.crypto.Mac

@RunWith(RobolectricTestRunner::class)
class JsonRpcApiClientTest {
    private lateinit var server: BankServer

    @Before
    fun start() {
        server = BankServer.start()
        System.setProperty("bank.url", server.url)
    }

    @After
    fun stop() = server.stop()

    private fun client() = JsonRpcApiClient(BankEndpoint.client, BankEndpoint.requestBuilder(), object : RequestTracer {
        override fun begin(service: Any, method: String) {}
        override fun prepare(service: Any, method: String) {}
        override fun finish(service: Any, method: String, error: Exception?) {}
        override fun sign(mac: Mac): String = throw UnsupportedOperationException()
    }, JsonFactory(), SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'"))

    @Test
    fun publicCallReadsTheTokenFlag() {
        val flag = client().getGlobalToken(emptyList())
        assertEquals("global", flag.type)
        assertEquals("service/token", flag.serviceName)
        assertEquals(server.state.users.values.any { it.tokens.isNotEmpty() }, flag.value)
    }
}
