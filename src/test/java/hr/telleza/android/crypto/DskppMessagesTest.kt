package hr.telleza.android.crypto

import android.util.Xml
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.StringReader
import java.io.StringWriter

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DskppMessagesTest {

    private fun finished(status: String) = """
        <dskpp:KeyProvServerFinished xmlns:dskpp="${XmlNamespaces.DSKPP_NS}" Version="1.0" SessionID="s1" Status="$status">
          <dskpp:KeyPackage>
            <dskpp:ServerID>https://bank.test/dskpp</dskpp:ServerID>
            <dskpp:KeyContainer Version="1.0">
              <pskc:KeyPackage xmlns:pskc="${XmlNamespaces.PSKC_NS}">
                <pskc:Key Id="token-1" Algorithm="urn:ietf:params:xml:ns:keyprov:pskc:hotp">
                  <pskc:Policy><pskc:KeyUsage>OTP</pskc:KeyUsage></pskc:Policy>
                </pskc:Key>
              </pskc:KeyPackage>
            </dskpp:KeyContainer>
          </dskpp:KeyPackage>
        </dskpp:KeyProvServerFinished>
    """.trimIndent()

    private fun parse(xml: String): ServerFinished {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        parser.nextTag()
        return ServerFinished().parseServerFinished(parser)
    }

    @Test
    fun clientHelloWritesTheDskppRequest() {
        val hello = ClientHello()
        hello.setVersion("1.0")
        hello.setKeyTypes(AlgorithmList().apply { algorithms += "urn:ietf:params:xml:ns:keyprov:pskc:hotp" })
        val out = StringWriter()
        hello.serialize(Xml.newSerializer().apply { setOutput(out) })
        val xml = out.toString()
        assertTrue(xml, xml.contains("<ns4:KeyProvClientHello"))
        assertTrue(xml, xml.contains("Version=\"1.0\""))
        assertTrue(xml, xml.contains("<ns4:Algorithm>urn:ietf:params:xml:ns:keyprov:pskc:hotp</ns4:Algorithm>"))
    }

    @Test
    fun serverFinishedYieldsTheProvisionedKey() {
        val keyPackage = parse(finished("Success")).keyPackage
        assertEquals("https://bank.test/dskpp", keyPackage.serverId)
        val key = keyPackage.keyContainer.keyPackages.single().key
        assertEquals("token-1", key.keyId)
        assertEquals(KeyType.HOTP, KeyType.fromUrn(key.algorithm))
        assertEquals(KeyUsage.OTP, KeyUsage.fromValue(key.policy.keyUsages[0]))
    }

    @Test
    fun rejectedActivationCodeYieldsNoKey() {
        assertNull(parse(finished("AuthenticationDataInvalid")).keyPackage)
    }
}
