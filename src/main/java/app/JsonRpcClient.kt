package app

import android.graphics.Color
import android.media.AudioTrack
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.OutputStream
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

// JSON-RPC client: posts requests over HTTP and reads the JSON responses.
class JsonRpcClient(
    private val client: HttpClient,
    private val dispatcher: HttpRequest.Dispatcher,
    internal val tracker: Tracker,
    internal val jsonFactory: JsonFactory
) : RpcParser, RpcTransport {
    @Throws(RpcErrors.RpcException::class)
    override fun readError(parser: JsonParser) {
        // Code falls back to 1000 when the error object has no code or its code is not an integer.
        var code: Int? = null
        var message: String? = null
        parser.nextToken()
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            when (parser.currentName) {
                "code" -> {
                    parser.nextToken()
                    if (parser.currentToken == JsonToken.VALUE_NUMBER_INT)
                        code = parser.intValue
                }
                "message" -> message = parser.nextTextValue()
            }
        }

        // This method never returns normally; every error member ends the request with an
        // exception.
        throw RpcErrors.RpcException(code ?: 1000, message)
    }
    override fun skipValue(parser: JsonParser) {
        // A scalar is consumed by this single token; containers need skipChildren to reach their
        // closing token.
        val nt = parser.nextToken()
        if (nt == JsonToken.START_ARRAY || nt == JsonToken.START_OBJECT)
            parser.skipChildren()
    }
    override fun call(method: String, params: String): String {
        tracker.start(this, "establish")
        val stream = try {
            val request = RpcRequestCall({ output: OutputStream ->
                jsonFactory.createGenerator(output).use { generator ->
                    generator.writeStartObject()
                    generator.writeStringField("jsonrpc", JSONRPC_VERSION)
                    generator.writeStringField("method", method)
                    generator.writeFieldName("params")
                    // params is written verbatim, so it must already be one complete JSON value;
                    // nothing here validates it.
                    generator.writeRawValue(params)
                    generator.writeEndObject()
                }
            }, tracker)

            val response = try {
                HttpCallImpl(client, dispatcher.method("POST", request).build(), false).execute()
            } catch (e: Exception) {
                // Any failure while executing the HTTP call becomes code 1002, with the original
                // exception as cause.
                throw RpcErrors.RpcException(1002, "Response error", e)
            }

            if (response.code !in 200..299) {
                // The error is built through a cached, reflectively looked-up constructor
                val error = try {
                    // The cached constructor takes (code, message, cause, mask, marker); mask 4
                    // marks the third parameter, the cause, as left to its default, so the null in
                    // slot 2 is not used as the cause.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = response.message
                    args[0] = response.code
                    // The constructor is looked up once and kept in the cache under this key;
                    // later non-2xx responses reuse it.
                    var constructor: Any? = ClassLookup.cache.get(-48077367)
                    if (constructor == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        constructor = (ClassLookup.resolve((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2136,
                            View.MeasureSpec.getSize(0) + 42, (-16722654 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ClassLookup.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    // Reflection wraps anything the constructor throws in another exception, so
                    // the cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                // This throw is caught by the outer handler below and passed on unchanged if it is
                // an RpcException.
                throw error
            }

            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            // Anything that is not already an RpcException is wrapped in one
            if (e !is RpcErrors.RpcException) {
                // Other exceptions are rethrown as RpcException code 1001, with the original
                // exception as cause.
                val code = (e as? RpcErrors.RpcException)?.let {
                    RpcErrors.RpcException.dispatch(arrayOf<Any?>(it), -1587348078, 1587348078,
                        System.identityHashCode(it)) as Int
                } ?: 1001
                throw RpcErrors.RpcException(code, "General request error", e)
            }
            throw e
        }

        return try {
            val result = jsonFactory.createParser(stream).use { p ->
                p.nextToken()

                var resultValue: String? = null

                while (p.nextToken() != JsonToken.END_OBJECT) {
                    when (p.currentName) {
                        "headers" -> read(p)
                        "result" -> {
                            p.nextToken()
                            // Only the current token's text is kept, so a string result yields its
                            // contents.
                            resultValue = p.text
                        }
                        "error" -> readError(p)
                        "jsonrpc" -> {
                            // The version must equal JSONRPC_VERSION exactly; a missing or
                            // non-string value also fails this check.
                            if (p.nextTextValue() != JSONRPC_VERSION)
                                throw RpcErrors.RpcException(1001, "Incorrect protocol version")
                        }
                        else -> {
                            val nt = p.nextToken()
                            if (nt == JsonToken.START_ARRAY || nt == JsonToken.START_OBJECT)
                                p.skipChildren()
                        }
                    }
                }

                // The success event is recorded once the whole top-level object has been read.
                tracker.end(this, "establish", null)
                resultValue
            }

            // Reached when the response object had no result member.
            if (result == null)
                throw RpcErrors.RpcException(1001, "Response is NULL")

            result
        } catch (e: Exception) {
            tracker.end(this, "establish", e)
            throw e
        }
    }
    /**
     * Same request and response handling as call, but the request has no params member and any
     * result member is skipped.
     */
    override fun fetchChallenge() {
        tracker.start(this, "getChallengeOnlyForToken")
        val stream = try {
            val request = RpcRequestCall({ output: OutputStream ->
                jsonFactory.createGenerator(output).use { generator ->
                    generator.writeStartObject()
                    generator.writeStringField("jsonrpc", JSONRPC_VERSION)
                    generator.writeStringField("method", "getChallengeOnlyForToken")
                    generator.writeEndObject()
                }
            }, tracker)

            val response = try {
                HttpCallImpl(client, dispatcher.method("POST", request).build(), false).execute()
            } catch (e: Exception) {
                throw RpcErrors.RpcException(1002, "Response error", e)
            }

            if (response.code !in 200..299) {
                // The error is built through a cached, reflectively looked-up constructor
                val error = try {
                    // Same reflective construction as in call; the differing arguments to resolve
                    // feed the same cache key.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = response.message
                    args[0] = response.code
                    var constructor: Any? = ClassLookup.cache.get(-48077367)
                    if (constructor == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        constructor = (ClassLookup.resolve(2137 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            42 - Color.blue(0), (54562 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ClassLookup.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw error
            }

            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            // Anything that is not already an RpcException is wrapped in one
            if (e !is RpcErrors.RpcException) {
                val code = (e as? RpcErrors.RpcException)?.let {
                    RpcErrors.RpcException.dispatch(arrayOf<Any?>(it), -1587348078, 1587348078,
                        System.identityHashCode(it)) as Int
                } ?: 1001
                throw RpcErrors.RpcException(code, "General request error", e)
            }
            throw e
        }

        try {
            jsonFactory.createParser(stream).use {p ->
                p.nextToken()

                while (p.nextToken() != JsonToken.END_OBJECT) {
                    when (p.currentName) {
                        "headers" -> read(p)
                        "error" -> readError(p)
                        "jsonrpc" -> {
                            if (p.nextTextValue() != JSONRPC_VERSION)
                                throw RpcErrors.RpcException(1001, "Incorrect protocol version")
                        }
                        else -> {
                            val nt = p.nextToken()
                            if (nt == JsonToken.START_ARRAY || nt == JsonToken.START_OBJECT)
                                p.skipChildren()
                        }
                    }
                }

                tracker.end(this, "getChallengeOnlyForToken", null)
            }
        } catch (e: Exception) {
            tracker.end(this, "getChallengeOnlyForToken", e)
            throw e
        }
    }
    companion object {
        /**
         * Sent in every request and required to match in every response.
         */
        private const val JSONRPC_VERSION = "2.1"
    }
}
