package hr.telleza.android.crypto

import android.util.Xml
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import o.BankEndpoint
import o.CallTracer
import o.RpcClient
import stubs.server.BankServer
import java.io.StringReader
import java.io.StringWriter
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Token activation against the bank stand-in: the app's activation call, its DSKPP messages and its PSKC parser. The
 * authentication MAC is computed here because the app computes it in EnvelopeBuilder, which hides its class names and
 * stays out of the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProvisioningExchangeTest {
    private lateinit var server: BankServer

    @Before
    fun start() {
        server = BankServer.start()
        System.setProperty("bank.url", server.url)
        server.state.users["demo"]!!.activationCode = "12345678"
    }

    /** The app's activation call: the activation code the bank sent gives the DSKPP client id (downloadId). */
    private fun activate(activationCode: String): String =
        RpcClient(BankEndpoint.client, null, BankEndpoint.requestBuilder(), CallTracer())
            .activateWithOTP("demo", activationCode, null).downloadId!!

    @After
    fun stop() = server.stop()

    private fun exchange(clientId: String, activationCode: String, edit: (String) -> String = { it }): ServerFinished {
        val nonce = ByteArray(16) { it.toByte() }
        val k = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(activationCode.toCharArray(), nonce, 100, 128)).encoded
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(k, "HmacSHA256")) }
            .doFinal(clientId.toByteArray() + nonce)
        val hello = ClientHello().apply {
            setVersion("1.0")
            setKeyTypes(AlgorithmList().apply { algorithms += "urn:ietf:params:xml:ns:keyprov:pskc:hotp" })
            setKeyPackages(KeyPackageFormatList().apply { keyPackageFormats += "urn:ietf:params:xml:ns:keyprov:pskc#KeyContainer" })
            setAuthenticationData(ClientAuthentication().apply {
                setClientId(clientId)
                setAuthenticationCodeMac(MacParameters().apply {
                    setNonce(nonce)
                    setIterationCount(100)
                    setMac(MacData().apply { macValue = mac })
                })
            })
        }
        val out = StringWriter()
        hello.serialize(Xml.newSerializer().apply { setOutput(out) })
        val request = Request.Builder().url(server.url)
            .post(out.toString().toRequestBody("text/xml".toMediaType())).build()
        val answer = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val parser = Xml.newPullParser().apply { setInput(StringReader(edit(answer))); nextTag() }
        return ServerFinished().parseServerFinished(parser)
    }

    @Test
    fun activationCodeProvisionsTheToken() {
        val finished = exchange(activate("12345678"), "12345678")
        val data = PskcParser().parse(finished)
        val slot = data.recipients.entries.single()
        assertEquals(KeyType.HOTP, slot.authenticationAlgorithm)
        assertEquals(8, slot.codeDigits)
        assertEquals(0L, slot.movingFactor)
        assertEquals(KeyUsage.OTP, slot.keyUsage)
        assertEquals(DigestAlgorithm.SHA256, data.digest.algorithm)
    }

    /** A key without the optional Policy element is parsed, with no key usage. */
    @Test
    fun keyWithoutPolicy() {
        val finished = exchange(activate("12345678"), "12345678") {
            it.replace("<pskc:Policy><pskc:KeyUsage>OTP</pskc:KeyUsage></pskc:Policy>", "")
        }
        assertEquals(null, PskcParser().parse(finished).recipients.entries.single().keyUsage)
    }

    /** A Policy without the optional KeyUsage gives no key usage. */
    @Test
    fun policyWithoutKeyUsage() {
        val finished = exchange(activate("12345678"), "12345678") { it.replace("<pskc:KeyUsage>OTP</pskc:KeyUsage>", "") }
        assertEquals(null, PskcParser().parse(finished).recipients.entries.single().keyUsage)
    }

    /** A PIN policy without the optional PINEncoding still gives the key. */
    @Test
    fun pinPolicyWithoutEncoding() {
        val finished = exchange(activate("12345678"), "12345678") {
            it.replace("<pskc:KeyUsage>", "<pskc:PINPolicy PINUsageMode=\"Local\" MinLength=\"4\"/><pskc:KeyUsage>")
        }
        assertEquals(KeyUsage.OTP, PskcParser().parse(finished).recipients.entries.single().keyUsage)
    }

    /** A PIN policy without the optional MaxFailedAttempts still gives its length and encoding. */
    @Test
    fun pinPolicyWithoutMaxFailedAttempts() {
        val parser = Xml.newPullParser().apply {
            setInput(StringReader("<Policy><PINPolicy PINUsageMode=\"LOCAL\" MinLength=\"4\" PINEncoding=\"DECIMAL\"/></Policy>"))
            nextTag()
        }
        val policy = KeyProfile().parseKeyProfile(parser).pinPolicy
        assertEquals(PinEncoding.DECIMAL, policy.encoding)
        assertEquals(4L, policy.minLength)
    }

    /** The PIN usage mode as PSKC writes it (its label) is read. */
    @Test
    fun pinUsageModeLabel() {
        val parser = Xml.newPullParser().apply {
            setInput(StringReader("<Policy><PINPolicy PINUsageMode=\"Local\" PINEncoding=\"DECIMAL\"/></Policy>"))
            nextTag()
        }
        assertEquals(PinUsageMode.LOCAL, KeyProfile().parseKeyProfile(parser).pinPolicy.usageMode)
    }

    /** A malformed DeviceInfo fails the key package's parse instead of leaving it without its device info. */
    @Test(expected = IllegalStateException::class)
    fun malformedDeviceInfo() {
        val parser = Xml.newPullParser().apply {
            setInput(StringReader("<KeyPackage><DeviceInfo><StartDate>soon</StartDate></DeviceInfo></KeyPackage>"))
            nextTag()
        }
        DeviceKeyInfo().parseFields(parser)
    }
}
