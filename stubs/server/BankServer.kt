// Stands in for the bank's servers (JSON-RPC "2.1" and "2.0" back ends, DSKPP token provisioning, the analytics host's hit receiver) on loopback.
package stubs.server

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * One loopback HTTP server for every client of the app: a POST body that is XML goes to DSKPP
 * provisioning, JSON with "jsonrpc":"2.0" to setup/download, any other JSON to the "2.1" API.
 * The session travels in the "sessionId" header; every protected request (one the app signs) must carry an
 * "hmac"/"shmac" (HmacSHA256, key SHA-256 of the session key set up by "establish", over the request bytes
 * from the "headers" name to the end of "params"), so none is served before "establish"; a "mac" is SHA-256
 * of those bytes.
 */
class BankServer private constructor(private val http: HttpServer, val state: BankState) {
    val url: String get() = "http://127.0.0.1:${http.address.port}/"
    private val screens = Screens(state)
    private val mapper = screens.mapper
    private val provisioning = Provisioning(state)
    private val handlers = Handlers(state, screens)

    /** The "2.1" calls the bank was sent, oldest first: method and values. */
    val calls = java.util.concurrent.CopyOnWriteArrayList<Pair<String, Map<String, String>>>()

    /** The analytics hits the bank was sent (POST /b/ss/...), oldest first, each as "path?body" (read by AnalyticsHit). */
    val hits = java.util.concurrent.CopyOnWriteArrayList<String>()

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes()
        var status = 200
        var type = "application/json"
        val out = try {
            val first = body.firstOrNull { !it.toInt().toChar().isWhitespace() }?.toInt()?.toChar()
            when {
                ex.requestMethod == "GET" && ex.requestURI.path.startsWith("/documents/") -> {
                    // A document of the session's user, by id: GET /documents/<id> with the session in the
                    // "sessionId" header or query parameter (file links the app downloads as they are).
                    val sid = ex.requestHeaders.getFirst("sessionId")
                        ?: ex.requestURI.query?.split('&')?.firstOrNull { it.startsWith("sessionId=") }?.substringAfter('=')
                    val doc = state.session(sid).user.documents.firstOrNull { it.id == ex.requestURI.path.removePrefix("/documents/") }
                        ?: throw IllegalArgumentException("Unknown document")
                    type = doc.contentType
                    doc.data
                }
                ex.requestMethod != "POST" -> throw IllegalArgumentException("POST only")
                ex.requestURI.path.startsWith("/b/ss/") -> { hits += ex.requestURI.path + "?" + String(body, Charsets.UTF_8); ByteArray(0) }
                first == '<' -> { type = "application/xml"; provisioning.handle(String(body, Charsets.UTF_8)).toByteArray() }
                else -> {
                    val root = mapper.readTree(body) as ObjectNode
                    mapper.writeValueAsBytes(if (root.path("jsonrpc").asText() == "2.0") rpc20(root) else rpc21(root, body))
                }
            }
        } catch (e: Exception) {
            status = 400
            type = "text/plain"
            (e.message ?: e.toString()).toByteArray()
        }
        state.fault?.let { if (it.startsWith("status:")) status = it.removePrefix("status:").toInt() }
        ex.responseHeaders.add("Content-Type", type)
        // The server closes a connection whose request asked for that (the analytics SDK's hits do); saying so keeps
        // a client that decides from the answer alone (the JDK's) from sending its next request on the closed one.
        if (ex.requestHeaders.getFirst("Connection").equals("close", ignoreCase = true)) ex.responseHeaders.set("Connection", "close")
        ex.sendResponseHeaders(status, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    /** The request as the handlers see it. */
    inner class Call(val method: String, val root: ObjectNode, val raw: ByteArray) {
        val params: JsonNode = root.path("params")
        val headers: JsonNode = root.path("headers")
        val outHeaders = linkedMapOf<String, String>()
        var session: BankState.Session? = headers.path("sessionId").textValue()?.let { state.sessions[it] }

        /** params.tag, params' own fields and every {"key","value"} of params.data (or of a params array). */
        val values: Map<String, String> by lazy {
            val m = linkedMapOf<String, String>()
            fun item(n: JsonNode) {
                val k = n.path("key").textValue() ?: n.path("name").textValue()
                if (k != null) n.path("value").let { v -> if (!v.isMissingNode && !v.isNull) m[k] = v.asText() }
                else n.fields().forEach { (f, v) -> if (v.isValueNode && f != "data#type") m[f] = v.asText() }
            }
            if (params.isArray) params.forEach(::item)
            else {
                params.fields().forEach { (f, v) -> if (v.isValueNode) m[f] = v.asText() }
                params.path("data").forEach(::item)
                params.path("additionalData").forEach(::item)
            }
            m
        }
        val tag: String get() = params.path("tag").textValue() ?: throw RpcError(2, "tag is required")

        fun need(key: String) = values[key]?.takeIf { it.isNotEmpty() } ?: throw RpcError(2, "$key is required")

        private fun trailer(name: String) = root.path("footers").path(name).textValue() ?: headers.path(name).textValue()

        /** The signed bytes: from the "headers" field name to the end of the "params" value. */
        private fun span(): ByteArray {
            val p = JsonFactory().createParser(raw)
            var start = -1L
            var end = -1L
            p.nextToken()
            while (p.nextToken() == JsonToken.FIELD_NAME) {
                val name = p.currentName
                if (name == "headers" && start < 0) start = p.tokenLocation.byteOffset
                p.nextToken()
                if (p.currentToken == JsonToken.START_OBJECT || p.currentToken == JsonToken.START_ARRAY) p.skipChildren()
                if (name == "params") end = p.currentLocation.byteOffset
            }
            if (start < 0 || end < 0) throw RpcError(10, "Request integrity check failed")
            return raw.copyOfRange(start.toInt(), end.toInt())
        }

        private fun matches(value: String?, expected: ByteArray) = value != null &&
            (value.equals(expected.joinToString("") { "%02x".format(it) }, true) ||
                value == Base64.getEncoder().encodeToString(expected) || value == Base64.getUrlEncoder().withoutPadding().encodeToString(expected))

        fun checkDigest(required: Boolean) {
            val mac = trailer("mac")
            if (mac == null && !required) return
            if (!matches(mac, MessageDigest.getInstance("SHA-256").digest(span()))) throw RpcError(10, "Request integrity check failed")
        }

        fun checkHmac(name: String, key: String) {
            val m = Mac.getInstance("HmacSHA256")
            m.init(SecretKeySpec(BankState.sha256(key.toByteArray()), "HmacSHA256"))
            if (!matches(trailer(name), m.doFinal(span()))) throw RpcError(11, "Request signature is not valid")
        }

        /**
         * The caller's session, for a protected call (one the app signs): it must carry the MAC of the key
         * established for the session, so before "establish" it is refused.
         */
        fun protected(macName: String = "hmac"): BankState.Session {
            val s = state.session(headers.path("sessionId").textValue())
            val key = s.macKey ?: throw RpcError(11, "Request signature is not valid")
            checkHmac(if (trailer(macName) != null) macName else if (macName == "hmac") "shmac" else "hmac", key)
            return s
        }

        /** The caller's session, for a call that the app sends with its session only (no MAC). */
        fun session(): BankState.Session = state.session(headers.path("sessionId").textValue())

        /** The value an async check asks about: the one {"key","value"} it sends, under the input's own key. */
        val checked: String? get() = (if (params.isArray) params else params.path("data")).firstOrNull()
            ?.path("value")?.takeIf { it.isValueNode && !it.isNull }?.asText()
    }

    private fun rpc21(root: ObjectNode, raw: ByteArray): ObjectNode {
        val method = root.path("method").textValue() ?: ""
        val call = Call(method, root, raw)
        calls += method to call.values
        val out = mapper.createObjectNode()
        out.put("jsonrpc", "2.1")
        try {
            val result = handlers.dispatch(call)
            call.session?.let { call.outHeaders["sessionId"] = it.id }
            out.set<JsonNode>("headers", mapper.valueToTree(call.outHeaders))
            out.set<JsonNode>("result", result)
        } catch (e: RpcError) {
            out.set<JsonNode>("error", mapper.createObjectNode().put("code", e.code).put("message", e.message))
        } catch (e: RuntimeException) {
            out.set<JsonNode>("error", mapper.createObjectNode().put("code", 1).put("message", "Request failed: ${e.message ?: e}"))
        }
        when (state.fault) {
            "version" -> out.put("jsonrpc", "2.0")
            "noresult" -> out.remove("result")
        }
        return out
    }

    /** "2.0" bytes: an array of hexadecimal strings, one a byte (as the app's crypto JsonWriter/JsonReader write and read them). */
    private fun hex(bytes: ByteArray): JsonNode = mapper.valueToTree(bytes.map { "%02x".format(it) })

    /** "2.0": setup (a transfer session for a known user) and download (a document of that user). */
    private fun rpc20(root: ObjectNode): ObjectNode {
        val out = mapper.createObjectNode()
        out.put("jsonrpc", "2.0")
        val params = root.path("params")
        val id = root.path("id").asLong()
        try {
            val result = mapper.createObjectNode()
            when (root.path("method").textValue()) {
                "setup" -> {
                    val user = state.users[params.path("userKey").asText()] ?: throw RpcError(3, "Unknown user key")
                    val init = params.path("initData").map { it.asText().toInt(16).toByte() }.toByteArray()
                    if (init.size < 8) throw RpcError(2, "initData is required")
                    val sid = state.newId()
                    val m = Mac.getInstance("HmacSHA256")
                    m.init(SecretKeySpec(BankState.sha256(user.password.toByteArray()), "HmacSHA256"))
                    val key = m.doFinal(init + sid.toByteArray()).copyOf(16)
                    state.setupSessions[sid] = key
                    state.setupUsers[sid] = user
                    result.put("sessionID", sid)
                    result.set<JsonNode>("sessionKey", hex(key))
                    out.set<JsonNode>("headers", mapper.createObjectNode().put("sessionID", sid))
                }
                "download" -> {
                    val sid = root.path("headers").path("sessionID").textValue()
                    val user = sid?.let { state.setupUsers[it] }
                        ?: root.path("headers").path("sessionId").textValue()?.let { state.sessions[it]?.user }
                        ?: throw RpcError(27, "Session expired")
                    val doc = user.documents.firstOrNull { it.id == params.path("id").asText() } ?: throw RpcError(404, "Unknown document")
                    result.put("contentType", doc.contentType)
                    result.set<JsonNode>("data", hex(doc.data))
                    if (sid != null) out.set<JsonNode>("headers", mapper.createObjectNode().put("sessionID", sid))
                }
                else -> throw RpcError(-32601, "Method not found")
            }
            out.set<JsonNode>("result", result)
        } catch (e: RpcError) {
            out.remove("headers")
            out.set<JsonNode>("error", mapper.createObjectNode().put("code", e.code).put("message", e.message))
        }
        out.put("id", id)
        return out
    }

    companion object {
        /** Starts on 127.0.0.1; port 0 takes a free one. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, state: BankState = BankState()): BankServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getByAddress(byteArrayOf(127, 0, 0, 1)), port), 0)
            val server = BankServer(http, state)
            http.createContext("/") { ex -> ex.use { server.handle(it) } }
            http.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            println("Bank server at ${server.url} (user demo / demo1234, PIN 1234)")
        }
    }
}
