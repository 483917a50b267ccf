package stubs.server

import app.AEScreenManager
import app.ActionNavigateProtected
import app.RequestParam
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import model.LeAdaptiveElement
import o.AEItemAction
import o.ApiErrors
import o.AustraliaReferenceParserTemplate.RpcCalls
import o.BankEndpoint
import o.CallTracer
import o.RequestTracer
import o.RpcClient
import o.TokenServiceClient
import o.VinParserTemplateResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BankServerTest {
    private lateinit var server: BankServer
    private val mapper = ObjectMapper()

    @Before
    fun start() {
        server = BankServer.start()
        System.setProperty("bank.url", server.url)
    }

    @After
    fun stop() = server.stop()

    private fun client() = TokenServiceClient(BankEndpoint.client, null, BankEndpoint.requestBuilder(), object : RequestTracer {
        override fun begin(service: Any, method: String) {}
        override fun prepare(service: Any, method: String) {}
        override fun finish(service: Any, method: String, error: Exception?) {}
        override fun sign(mac: Mac): String = Base64.getEncoder().encodeToString(mac.doFinal())
    }).apply { putHeader("device", "test") }

    private fun post(body: String): String = BankEndpoint.client.newCall(Request.Builder().url(server.url)
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /** A 2.1 call as the app's writers lay it out. */
    private fun call(method: String, params: String, session: String? = null, digest: Boolean = false): JsonNode {
        val signed = "\"headers\":" + (if (session != null) "{\"sessionId\":\"$session\"}" else "{\"device\":\"test\"}") +
            ",\"method\":\"$method\",\"params\":$params"
        val footers = mutableListOf<String>()
        if (digest) footers += "\"mac\":\"${Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(signed.toByteArray()))}\""
        keys[session]?.let { key ->
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(BankState.sha256(key.toByteArray()), "HmacSHA256")) }
            footers += "\"hmac\":\"${Base64.getEncoder().encodeToString(mac.doFinal(signed.toByteArray()))}\""
        }
        return mapper.readTree(post("{\"jsonrpc\":\"2.1\",$signed,\"footers\":{${footers.joinToString(",")}},\"id\":0}"))
    }

    /** MAC keys established per session: protected calls of the session carry their "hmac". */
    private val keys = mutableMapOf<String?, String>()

    private fun establish(session: String) {
        assertEquals("OK", call("establish", "{\"keyId\":\"k1\",\"sessionKey\":\"s3cret\"}", session, digest = true)["result"].asText())
        keys[session] = "s3cret"
    }

    private fun data(vararg kv: Pair<String, String>) = kv.joinToString(",", "[", "]") { (k, v) -> "{\"data#type\":\"RequestParam\",\"key\":\"$k\",\"value\":\"$v\"}" }

    /** A screen of the logged-in user, read by the app's screen client's reader (its writer's Mac is hidden, so the request is laid out here). */
    private fun screen(client: RpcClient, tag: String, session: String): AEScreenManager {
        val answer = call("getScreenManagerProtected", "{\"tag\":\"$tag\"}", session)
        return client.readBosniaAndHerzegovinaReferenceParserResult(null, JsonFactory().createParser(mapper.writeValueAsString(answer["result"])), false)!!
    }

    @Test
    fun loginThenHomeScreen() {
        val client = RpcClient(BankEndpoint.client, null, BankEndpoint.requestBuilder(), CallTracer()).apply { putHeader("device", "test") }
        fun login(password: String) = RpcCalls.getActionPublic(client, "dash/login", listOf(RequestParam("userId", "demo"), RequestParam("password", password)))
        assertEquals(3, assertThrows(ApiErrors.ApiException::class.java) { login("wrong") }.code)
        assertTrue(login("demo1234") is ActionNavigateProtected)
        val session = client.headers()["sessionId"]!!
        // a protected call is refused until the session's MAC key is established (and then carries its MAC)
        assertEquals(11, call("getScreenManagerProtected", "{\"tag\":\"dash/home\"}", session)["error"]["code"].asInt())
        establish(session)

        val accounts = screen(client, "dash/home", session).items!!.filterIsInstance<VinParserTemplateResult>().single()
        val first = (accounts.account!!.templates!![0] as LeAdaptiveElement).element as AEItemAction
        val account = server.state.users["demo"]!!.accounts[0]
        assertTrue(first.title.text.startsWith(account.name))
        assertEquals(27, call("getScreenManagerProtected", "{\"tag\":\"dash/home\"}", "nope")["error"]["code"].asInt())
    }

    @Test
    fun everyScreenReadsIntoTheAppsModels() {
        val client = RpcClient(BankEndpoint.client, null, BankEndpoint.requestBuilder(), CallTracer())
        val session = call("getActionPublic", "{\"tag\":\"dash/login\",\"data\":${data("userId" to "demo", "password" to "demo1234")}}")["headers"]["sessionId"].asText()
        establish(session)
        val user = server.state.users["demo"]!!
        for (tag in listOf("dash/login", "dash/payments", "dash/rates", "dash/branches", "dash/documents", "dash/messages",
                "dash/account/${user.accounts[0].number}", "dash/message/${user.messages[0].id}"))
            assertTrue(tag, screen(client, tag, session).items!!.isNotEmpty())
    }

    @Test
    fun provisioningIssuesTheHotpTokenThatValidatesOtps() {
        val session = call("getActionPublic", "{\"tag\":\"dash/login\",\"data\":${data("userId" to "demo", "password" to "demo1234")}}")["headers"]["sessionId"].asText()
        establish(session)
        val code = call("getServiceActivationCode", "{\"data\":[]}", session)["result"]["activationCode"].asText()
        assertEquals(12, call("activateWithOTP", "{\"tokenId\":\"demo\",\"otp\":\"x$code\"}")["error"]["code"].asInt())
        val downloadId = call("activateWithOTP", "{\"tokenId\":\"demo\",\"otp\":\"$code\"}")["result"]["downloadId"].asText()

        val nonce = ByteArray(16) { it.toByte() }
        fun hello(mac: ByteArray) = """<dskpp:KeyProvClientHello xmlns:dskpp="urn:ietf:params:xml:ns:keyprov:dskpp" Version="1.0">
            <dskpp:SupportedKeyPackages><dskpp:KeyPackageFormat>urn:ietf:params:xml:ns:ietf.params.xml.ns.keyprov:dskpp:pskc-key-container</dskpp:KeyPackageFormat></dskpp:SupportedKeyPackages>
            <dskpp:AuthenticationData><dskpp:ClientID>$downloadId</dskpp:ClientID><dskpp:AuthenticationCodeMac>
            <dskpp:Nonce>${Base64.getEncoder().encodeToString(nonce)}</dskpp:Nonce><dskpp:IterationCount>100</dskpp:IterationCount>
            <dskpp:Mac MacAlgorithm="${Provisioning.HMAC_SHA256}">${Base64.getEncoder().encodeToString(mac)}</dskpp:Mac>
            </dskpp:AuthenticationCodeMac></dskpp:AuthenticationData></dskpp:KeyProvClientHello>"""
        assertTrue(post(hello(ByteArray(32))).contains("Status=\"AuthenticationDataInvalid\""))
        val k = Provisioning.pbkdf2(code, nonce, 100)
        val finished = post(hello(Provisioning.hmac("HmacSHA256", k, downloadId.toByteArray() + nonce)))
        assertTrue(finished.contains("Status=\"Success\""))

        // unwrap the secret as the app's crypto does: PBKDF2 key, AES-CBC with the IV in front, second half is the HOTP secret
        fun tag(name: String) = Regex("<[^>]*$name[^>]*>([^<]*)<").findAll(finished).map { it.groupValues[1] }.toList()
        val wrap = Provisioning.pbkdf2(code, Base64.getDecoder().decode(tag("Specified")[0]), Provisioning.ITERATIONS)
        val ct = Base64.getDecoder().decode(tag("CipherValue")[1])
        val plain = Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(wrap, "AES"), IvParameterSpec(ct.copyOf(16))); doFinal(ct, 16, ct.size - 16)
        }
        val secret = plain.copyOfRange(32, 52)
        val serial = tag("SerialNo")[0]

        val client = client()
        val otp = Provisioning.hotp(secret, 0, 8)
        val wrong = ((otp.toLong() + 1) % 100_000_000).toString().padStart(8, '0')
        assertEquals(14, assertThrows(ApiErrors.ApiException::class.java) { client.validateOtp(serial, wrong, null) }.code)
        client.validateOtp(serial, otp, null)
        assertEquals(1L, server.state.users["demo"]!!.tokens[serial]!!.counter)

        // the token signs a payment: OCRA response to the session's challenge
        val challenge = call("getChallenge", "{}", session)["result"]["challenge"].asText()
        fun pay(ocra: String) = call("getActionSigned", "{\"tag\":\"payments/transfer\",\"data\":${data("from" to server.state.users["demo"]!!.accounts[0].number,
            "to" to BankState.iban("SK", "09000000000012345678"), "amount" to "1.00", "ocra" to ocra)}}", session, digest = true)
        val response = Provisioning.ocra(Handlers.OCRA_SUITE, secret, 1, challenge)
        assertEquals(11, pay(response.reversed())["error"]["code"].asInt())
        assertEquals(11, pay(response)["error"]["code"].asInt()) // the challenge is spent
        val again = call("getChallenge", "{}", session)["result"]["challenge"].asText()
        assertEquals("ActionNavigateProtected", pay(Provisioning.ocra(Handlers.OCRA_SUITE, secret, 1, again))["result"]["data#type"].asText())
    }
}
