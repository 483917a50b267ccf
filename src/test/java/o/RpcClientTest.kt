package o

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BankServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RpcClientTest {
    private lateinit var server: BankServer

    @Before
    fun start() {
        server = BankServer.start()
        System.setProperty("bank.url", server.url)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun activationWithTheCodeGivesADownloadId() {
        server.state.users["demo"]!!.activationCode = "12345678"
        val client = RpcClient(BankEndpoint.client, null, BankEndpoint.requestBuilder(), CallTracer())
        client.headers()["device"] = "test"
        val result = client.activateWithOTP("demo", "12345678", null)
        assertTrue(server.state.provisioning.containsKey(result.downloadId))
    }
}
