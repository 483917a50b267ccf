package o

import org.robolectric.RuntimeEnvironment
import common.MainApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.server.BankServer

@RunWith(RobolectricTestRunner::class)
class SessionRecordTest {
    private lateinit var server: BankServer

    @Before
    fun start() {
        server = BankServer.start()
        System.setProperty("bank.url", server.url)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun passwordLoginGivesTheAppASession() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        assertFalse(app.hasSession())

        val client = GlobalContext.get().get<TokenServiceClient>()
        client.authenticate("demo", "demo1234")

        assertTrue(app.hasSession())
    }
}
