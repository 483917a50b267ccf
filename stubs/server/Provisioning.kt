// Stands in for the bank's token provisioning server: DSKPP two-pass (passphrase wrap) answering with a PSKC key package.
package stubs.server

import org.w3c.dom.Element
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.xml.parsers.DocumentBuilderFactory

/**
 * KeyProvClientHello in, KeyProvServerFinished out. The ClientID is a downloadId given out by
 * activateWithOTP; the passphrase is the activation code the user sent with it.
 * - AuthenticationCodeMac: K = PBKDF2-HMAC-SHA1(passphrase, Nonce, IterationCount, 128 bit),
 *   Mac = HMAC-SHA256(K, ClientID bytes || Nonce).
 * - Key package: derived key = PBKDF2-HMAC-SHA1(passphrase, salt, iterations, 16 bytes), AES-128-CBC
 *   with the IV in front of each CipherValue; the secret's plain value is K_MAC (32) || token
 *   secret (20, zero-padded to 32); ValueMAC = HMAC-SHA1(MACKey, IV || ciphertext).
 * - Mac = HMAC-SHA256(K_MAC, "MAC 1 computation" || 0x20 || the ClientHello text).
 */
class Provisioning(private val state: BankState) {

    fun handle(xml: String): String {
        val doc = try {
            DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
                .parse(ByteArrayInputStream(xml.toByteArray(Charsets.UTF_8)))
        } catch (e: Exception) {
            return finished("MalformedRequest", null, null)
        }
        val root = doc.documentElement
        if (root.localName != "KeyProvClientHello") return finished("UnknownRequest", null, null)
        fun text(name: String) = (root.getElementsByTagNameNS("*", name).item(0) as Element?)?.textContent?.trim()
        val clientId = text("ClientID") ?: return finished("AuthenticationDataMissing", null, null)
        val nonce = text("Nonce")?.let { Base64.getMimeDecoder().decode(it) } ?: return finished("AuthenticationDataMissing", null, null)
        val iterations = text("IterationCount")?.toIntOrNull() ?: return finished("AuthenticationDataMissing", null, null)
        val mac = text("Mac")?.let { Base64.getMimeDecoder().decode(it) } ?: return finished("AuthenticationDataMissing", null, null)
        val supported = root.getElementsByTagNameNS("*", "SupportedKeyPackages").item(0)?.textContent ?: ""
        if ("pskc" !in supported) return finished("NoSupportedKeyPackages", null, null)

        val pending = state.provisioning[clientId] ?: return finished("AccessDenied", null, null)
        val (user, passphrase) = pending
        if (iterations !in 1..100_000) return finished("MalformedRequest", null, null)
        val k = pbkdf2(passphrase, nonce, iterations)
        if (!hmac("HmacSHA256", k, clientId.toByteArray() + nonce).contentEquals(mac)) return finished("AuthenticationDataInvalid", null, null)
        state.provisioning.remove(clientId)

        val serial = "T" + state.newId(5).uppercase()
        val secret = ByteArray(20).also { state.random.nextBytes(it) }
        val kMac = ByteArray(32).also { state.random.nextBytes(it) }
        val macKey = ByteArray(20).also { state.random.nextBytes(it) }
        val salt = ByteArray(16).also { state.random.nextBytes(it) }
        val wrapKey = pbkdf2(passphrase, salt, ITERATIONS)
        val encSecret = encrypt(wrapKey, kMac + secret.copyOf(32))
        val encMacKey = encrypt(wrapKey, macKey)
        user.tokens[serial] = BankState.Token(serial, secret, 0)
        val package_ = keyPackage(serial, salt, encMacKey, encSecret, hmac("HmacSHA1", macKey, encSecret), user.userId)
        val serverMac = hmac("HmacSHA256", kMac, "MAC 1 computation".toByteArray() + byteArrayOf(32) + xml.toByteArray())
        return finished("Success", package_, serverMac)
    }

    private fun b64(b: ByteArray) = Base64.getEncoder().encodeToString(b)

    private fun keyPackage(serial: String, salt: ByteArray, encMacKey: ByteArray, encSecret: ByteArray, valueMac: ByteArray, userId: String) = """
<dskpp:KeyPackage><dskpp:ServerID>127.0.0.1</dskpp:ServerID>
<dskpp:KeyContainer Version="1.0">
<pskc:EncryptionKey><xenc11:DerivedKey>
<xenc11:KeyDerivationMethod Algorithm="$PBKDF2"><pkcs5:PBKDF2-params>
<Salt><Specified>${b64(salt)}</Specified></Salt><IterationCount>$ITERATIONS</IterationCount><KeyLength>16</KeyLength>
</pkcs5:PBKDF2-params></xenc11:KeyDerivationMethod>
</xenc11:DerivedKey></pskc:EncryptionKey>
<pskc:MACMethod Algorithm="$HMAC_SHA1"><pskc:MACKey>
<xenc:EncryptionMethod Algorithm="$AES128_CBC"/><xenc:CipherData><xenc:CipherValue>${b64(encMacKey)}</xenc:CipherValue></xenc:CipherData>
</pskc:MACKey></pskc:MACMethod>
<pskc:KeyPackage>
<pskc:DeviceInfo><pskc:SerialNo>$serial</pskc:SerialNo><pskc:UserId>$userId</pskc:UserId></pskc:DeviceInfo>
<pskc:Key Id="$serial" Algorithm="urn:ietf:params:xml:ns:keyprov:pskc:hotp">
<pskc:AlgorithmParameters><pskc:Suite>HMAC-SHA1</pskc:Suite><pskc:ResponseFormat Length="$DIGITS" Encoding="DECIMAL"/></pskc:AlgorithmParameters>
<pskc:Data><pskc:Secret><pskc:EncryptedValue>
<xenc:EncryptionMethod Algorithm="$AES128_CBC"/><xenc:CipherData><xenc:CipherValue>${b64(encSecret)}</xenc:CipherValue></xenc:CipherData>
</pskc:EncryptedValue><pskc:ValueMAC>${b64(valueMac)}</pskc:ValueMAC></pskc:Secret>
<pskc:Counter><pskc:PlainValue>0</pskc:PlainValue></pskc:Counter></pskc:Data>
<pskc:Policy><pskc:KeyUsage>OTP</pskc:KeyUsage></pskc:Policy>
</pskc:Key></pskc:KeyPackage>
</dskpp:KeyContainer></dskpp:KeyPackage>"""

    private fun finished(status: String, keyPackage: String?, mac: ByteArray?): String =
        """<?xml version="1.0" encoding="UTF-8"?>
<dskpp:KeyProvServerFinished xmlns:dskpp="$DSKPP_NS" xmlns:pskc="$PSKC_NS" xmlns:xenc="$XMLENC_NS" xmlns:xenc11="$DERIVEDKEY_NS" xmlns:pkcs5="$PBKDF2_NS" Version="1.0" SessionID="${state.newId(8)}" Status="$status">""" +
            (keyPackage ?: "") + (mac?.let { "\n<dskpp:Mac MacAlgorithm=\"$HMAC_SHA256\">${b64(it)}</dskpp:Mac>" } ?: "") +
            "\n</dskpp:KeyProvServerFinished>\n"

    private fun encrypt(key: ByteArray, plain: ByteArray): ByteArray {
        val iv = ByteArray(16).also { state.random.nextBytes(it) }
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        c.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return iv + c.doFinal(plain)
    }

    companion object {
        const val ITERATIONS = 1000
        const val DIGITS = 8
        // The URIs as the app's crypto/ classes (XmlNamespaces, EncryptionAlgorithm) name them.
        const val DSKPP_NS = "urn:ietf:params:xml:ns:ietf.params.xml.ns.keyprov:dskpp"
        const val PSKC_NS = "urn:ietf:params:xml:ns:ietf.params.xml.ns.keyprov:pskc"
        const val XMLENC_NS = "http://www.org.w3.org/2001/04/xmlenc#"
        const val DERIVEDKEY_NS = "http://www.w3.org/2009/xmlsec-derivedkey#"
        const val PBKDF2_NS = "http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#"
        const val AES128_CBC = "http://www.org.w3.org/2001/04/xmlenc#aes128-cbc"
        const val PBKDF2 = "http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#pbkdf2"
        const val HMAC_SHA1 = "http://www.w3.org/2000/09/xmldsig#hmac-sha1"
        const val HMAC_SHA256 = "http://www.w3.org/2001/04/xmldsig-more#hmac-sha256"

        fun pbkdf2(pass: String, salt: ByteArray, iterations: Int): ByteArray =
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(PBEKeySpec(pass.toCharArray(), salt, iterations, 128)).encoded

        fun hmac(alg: String, key: ByteArray, data: ByteArray): ByteArray =
            Mac.getInstance(alg).apply { init(SecretKeySpec(key, alg)) }.doFinal(data)

        /**
         * RFC 6287 OCRA for suites "OCRA-1:HOTP-SHA{1,256,512}-<digits>:[C-]Q{N|A|H}<nn>" (counter and
         * question only).
         */
        fun ocra(suite: String, secret: ByteArray, counter: Long, question: String): String {
            val parts = suite.split(':')
            if (parts.size != 3 || parts[0] != "OCRA-1") throw RpcError(2, "Unsupported OCRA suite: $suite")
            val crypto = parts[1].split('-')
            val alg = mapOf("SHA1" to "HmacSHA1", "SHA256" to "HmacSHA256", "SHA512" to "HmacSHA512")[crypto.getOrNull(1)]
                ?: throw RpcError(2, "Unsupported OCRA suite: $suite")
            val digits = crypto.getOrNull(2)?.toIntOrNull() ?: throw RpcError(2, "Unsupported OCRA suite: $suite")
            val input = parts[2].split('-')
            val q = input.firstOrNull { it.startsWith("Q") }
            // RFC 6287 also defines password (P), session (S) and timestamp (T) data inputs. This
            // stub refuses any suite that names one of them with RpcError 2, and it refuses a
            // suite with no question part in the same way.
            if (q == null || input.any { it != "C" && it != q }) throw RpcError(2, "Unsupported OCRA suite: $suite")
            if (question.length > (q.drop(2).toIntOrNull() ?: 0)) throw RpcError(2, "Challenge too long for $suite")
            val qHex = when (q[1]) {
                'N' -> java.math.BigInteger(question).toString(16)
                'A' -> question.toByteArray().joinToString("") { "%02x".format(it) }
                'H' -> question
                else -> throw RpcError(2, "Unsupported OCRA suite: $suite")
            }.padEnd(256, '0')
            val out = java.io.ByteArrayOutputStream()
            out.write(suite.toByteArray())
            out.write(0)
            if ("C" in input) out.write(ByteBuffer.allocate(8).putLong(counter).array())
            out.write(qHex.chunked(2).map { it.toInt(16).toByte() }.toByteArray())
            return truncate(hmac(alg, secret, out.toByteArray()), digits)
        }

        private fun truncate(h: ByteArray, digits: Int): String {
            val o = h[h.size - 1].toInt() and 0xf
            val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or
                ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
            var mod = 1
            // RFC 6287 reads a truncation length of 0 as "use the whole HMAC output". Here 0
            // digits leaves mod at 1, so the result is always the string "0".
            repeat(digits) { mod *= 10 }
            return (bin % mod).toString().padStart(digits, '0')
        }

        /** RFC 4226. */
        fun hotp(secret: ByteArray, counter: Long, digits: Int): String {
            return truncate(hmac("HmacSHA1", secret, ByteBuffer.allocate(8).putLong(counter).array()), digits)
        }
    }
}
