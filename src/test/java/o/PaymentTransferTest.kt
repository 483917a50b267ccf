/*
 * Sends a signed transfer between the demo user's first two accounts to a local BankServer through
 * an RpcClient. The call must fail with an ApiException whose cause chain holds an
 * UnsupportedOperationException with the message "class name is hidden". Every account balance
 * must be unchanged. Each test starts the server and puts its url in the bank.url system property.
 */
package o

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
class PaymentTransferTest {
    private lateinit var server: BankServer

    @Before
    fun start() {
        server = BankServer.start()
        System.setProperty("bank.url", server.url)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aSignedPaymentStopsAtTheHiddenMacLookupAndNoMoneyMoves() {
        val accounts = server.state.users["demo"]!!.accounts
        val before = accounts.map { it.balance }
        val client = RpcClient(BankEndpoint.client, null, BankEndpoint.requestBuilder(), CallTracer())
        val data = listOf(RequestParam("from", accounts[0].number), RequestParam("to", accounts[1].number),
            RequestParam("amount", "10.00"), RequestParam("pin", "1234"))

        val e = assertThrows(ApiException::class.java) {
            ScreenClient.RpcCalls.getActionSigned(client, "payments/transfer", data)
        }

        // Walks the exception and all its causes, since the expected failure may be wrapped at any
        // depth.
        assertTrue(generateSequence(e as Throwable) { it.cause }.any { it is UnsupportedOperationException && it.message == "class name is hidden" })
        assertEquals(before, accounts.map { it.balance })
    }
}
