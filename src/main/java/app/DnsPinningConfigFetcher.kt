/*
 * Fetches a signed pinning configuration that is published as DNS TXT records. It picks a
 * resolver, builds one UDP DNS query by hand, walks the raw reply to collect the TXT strings, and
 * passes their concatenation to verifyToken. verifyToken checks the token against an EC public key
 * and copies its claims into a PinningConfig. Creating the socket or resolving the server address
 * can throw to the caller. Any exception inside the send, receive and parse block, including a
 * malformed public key, yields null, and so does an empty TXT answer.
 */
package app

import android.content.Context
import android.util.Base64
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.IDN
import java.net.InetAddress
import java.net.SocketException
import java.net.UnknownHostException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

object DnsPinningConfigFetcher {

    @JvmStatic
    @Throws(SocketException::class, UnknownHostException::class)
    fun fetchPinningConfig(context: Context, domain: String, publicKey: String): PinningConfig? {
        return queryPinningConfig(context, domain, publicKey, 53)
    }

    private fun queryPinningConfig(context: Context, domain: String, publicKey: String, port: Int): PinningConfig? {
        PinningConfig()
        val resolverIp = IDN.toASCII("")
        // With no resolver address given, the first non-empty server list wins, in this order:
        // primary, context-derived, fallback, then DEFAULT_SERVERS. Its first entry is used, or
        // null if even that list is empty.
        val resolver = if (resolverIp.isNullOrEmpty() || resolverIp.trim().isEmpty()) {
            val serverProvider = DnsServerProvider(context)
            var servers = DnsServerProvider.primaryServers()
            if (servers == null || servers.isEmpty()) {
                servers = serverProvider.contextServers()
                if (servers == null || servers.isEmpty()) {
                    servers = DnsServerProvider.fallbackServers()
                    if (servers == null || servers.isEmpty()) {
                        servers = DnsServerProvider.DEFAULT_SERVERS
                    }
                }
            }
            if (servers.isNotEmpty()) servers[0] else null
        } else {
            resolverIp
        }

        // use closes the socket on every exit, including the early return of null from inside the
        // lambda.
        return DatagramSocket().use { socket ->
            val serverInet = InetAddress.getByName(resolver)
            // DNS query for TXT record
            val query = ByteArray(32 + domain.length)
            // The header takes 12 bytes, and each label adds one length byte plus its bytes. For
            // example, "a.bc" fills 12 + 2 + 3 + 1 + 2 + 2 = 22 bytes of the 36 allocated.
            var pos = 0
            query[pos++] = 0x12
            query[pos++] = 0x34 // id
            query[pos++] = 0x01
            query[pos++] = 0x00 // flags
            query[pos++] = 0x00
            query[pos++] = 0x01 // qdcount
            query[pos++] = 0x00
            query[pos++] = 0x00 // ancount
            query[pos++] = 0x00
            query[pos++] = 0x00 // nscount
            query[pos++] = 0x00
            query[pos++] = 0x00 // arcount
            for (label in domain.split(".")) {
                query[pos++] = label.length.toByte()
                val labelBytes = label.toByteArray()
                val m = labelBytes.size
                var k = 0
                while (k < m) {
                    query[pos++] = labelBytes[k]
                    k++
                }
            }
            // A zero byte ends the name, and the question type and class follow it.
            query[pos++] = 0x00
            query[pos++] = 0x00
            query[pos++] = 0x10 // TXT
            query[pos++] = 0x00
            query[pos++] = 0x01 // IN
            // send
            socket.setSoTimeout(3000)
            // The 3000 ms timeout makes receive throw when no reply arrives, and the catch turns
            // that into null.
            try {
                // the whole buffer is sent, trailing zeros included
                socket.send(DatagramPacket(query, query.size, serverInet, 53))
                // receive
                val buf = ByteArray(1024)
                val resp = DatagramPacket(buf, buf.size)
                socket.receive(resp)
                // parse reply
                val data = resp.data
                val texts = mutableListOf<String>()
                // Skips the 12-byte header, then the question name's labels. The loop stops on the
                // name's terminating zero without passing it.
                var idx = 12
                while (idx < data.size) {
                    val len = data[idx].toInt() and 255
                    if (len == 0) break else idx += len + 1
                }
                // Steps over that zero byte and the 4 bytes of question type and class to reach
                // the first answer.
                idx += 5
                while (idx + 11 < data.size && idx < data.size) {
                    // When the top two bits are set, the owner name is a 2-byte compression
                    // pointer. Otherwise the name is walked label by label, up to and past its
                    // zero byte.
                    if ((data[idx].toInt() and 0xC0) != 192) {
                        while (idx < data.size && (data[idx].toInt() and 255) != 0) idx += (data[idx].toInt() and 255) + 1
                        idx++
                    } else idx += 2
                    if (idx + 9 >= data.size) break
                    val recordType = ((data[idx++].toInt() and 255) shl 8) or (data[idx++].toInt() and 255)
                    // Skips the 2-byte class and 4-byte TTL so the next two bytes are the data
                    // length.
                    idx += 6
                    val dataLength = ((data[idx++].toInt() and 255) shl 8) or (data[idx++].toInt() and 255)
                    // Type 16 matches the TXT type sent in the query. Its data is a run of
                    // length-prefixed strings, so bytes 3 'a' 'b' 'c' add "abc". Records of any
                    // other type are skipped by their data length.
                    if (recordType == 16) {
                        var st = idx
                        while (st < idx + dataLength && st < data.size) {
                            val textLength = data[st++].toInt() and 255
                            if (st + textLength > data.size) break
                            texts.add(String(data, st, textLength))
                            st += textLength
                        }
                        idx = st
                    } else idx += dataLength
                }
                // Joins every TXT string, then drops quotes and all whitespace, so a token split
                // across several strings is reassembled.
                val txt = texts.joinToString("").replace("\"", "").replace("\\s".toRegex(), "").trim()
                if (txt.isEmpty()) return null
                verifyToken(txt, publicKey)
            } catch (e: Exception) {
                null
            }
        }
    }


    /**
     * Starts from a fresh config, so a token that fails verification still returns an object, just
     * with nothing copied from claims. The key is Base64 of an X.509-encoded EC public key. A
     * malformed key throws before the try and reaches the caller's catch.
     */
    private fun verifyToken(tok: String, publicKey: String): PinningConfig {
        val config = PinningConfig()
        val key: PublicKey =
            KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, 0)))
        try {
            // The parser builder is created by class name through ClassInstantiator, cast, and
            // given the key through verifyWith before the token is parsed.
            val claims = ((ClassInstantiator.instantiate("io.jsonwebtoken.impl.DefaultJwtParserBuilder") as TokenParserBuilder)
                .verifyWith(key)
                .build()
                .parseSignedToken(tok).payload()) as TokenClaims
            config.commonName = claims["cn"]?.toString() ?: ""
            // A missing pinflag claim becomes the string "null", which parses as false, so pinning
            // stays disabled.
            claims["pinflag"].toString().toBoolean().let {
                config.pinningEnabled = it
            }
            // Every other claim whose name starts with pin, such as pin1 and pin2, adds its value
            // to pins. Null values are skipped, and order follows the claims' key iteration.
            claims.keys
                    .filter { it.startsWith("pin") && it != "pinflag" }
                    .forEach{
                        claims[it]?.let {
                            config.pins.add(it.toString())
                        }
                    }
        } catch (e: TokenException) {
            // verification failed: the empty result is returned
        }
        return config
    }
}
