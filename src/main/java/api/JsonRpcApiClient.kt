package api

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import api.ApiErrors.ApiException
import api.HttpRequestSpec.HttpTransport
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

// JSON-RPC client: each call posts a request, checks the HTTP status and reads the
// "jsonrpc", "result", "error" and "headers" members of the response.
open class JsonRpcApiClient(
    internal val jsonFactory: JsonFactory,
    private val transport: HttpTransport,
    private val config: ClientConfig,
    internal val eventLogger: EventLogger
) : ServiceApi, RpcEndpoint {
    /**
     * Posts a "getServiceActivationCode" JSON-RPC call with the given params in order. Returns the
     * parsed "result" member, and throws ApiException 1001 if the response has none.
     */
    final override fun getServiceActivationCode(
        list: List<RpcParam>
    ): ActivationCodeResult {
        this.eventLogger.onCallStarted(this, "getServiceActivationCode")
        val logger = this.eventLogger
        logger.markCall(this, "getServiceActivationCode")
        val stream: InputStream?
        try {
            val httpRequest = HttpRequest({ generator: JsonGenerator ->
                generator.writeStartObject()
                // The response must echo this same "2.1" version, or the "jsonrpc" check below
                // rejects it.
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "getServiceActivationCode")
                writeHeaders(requestHeaders(), generator)
                generator.writeArrayFieldStart("params")
                for (param in list) {
                    writeParam(param, generator)
                }
                generator.writeEndArray()
                generator.writeEndObject()
            }, this.eventLogger)
            // Any failure while building or executing the request is reported as code 1002, unlike
            // the 1001 used for all other failures.
            val httpResult = try {
                val request = this.transport.method("POST", httpRequest).build()
                ResponseReader(this.config, request, false).execute()
            } catch (throwable: Exception) {
                throw ApiException(1002, "Response error", throwable)
            }
            // Every status outside 200..299 becomes an error, including redirects.
            if (200 > httpResult.code || 299 < httpResult.code) {
                val code = httpResult.code
                val message = httpResult.message
                val error: Throwable
                try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    // The constructor takes Kotlin's synthetic default-arguments form. In the
                    // mask, bit 2 (value 4) marks the third parameter, the Throwable, as
                    // defaulted, so the null in args[2] is ignored.
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = code
                    // The error class is resolved at runtime and its constructor cached.
                    var constructor: Any? = ClassResolver.cache.get(-48077367)
                    // Both methods cache under the same key, so whichever fails first fills the
                    // entry for the other.
                    if (constructor == null) {
                        constructor = (ClassResolver.resolve(
                            TextUtils.indexOf("", '0', 0) + 2137,
                            42 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 54562).toChar()
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                        )
                        ClassResolver.cache.put(-48077367, constructor)
                    }
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    // Reflection wraps constructor failures in InvocationTargetException.
                    // Rethrowing the cause surfaces the constructor's own exception instead.
                    throw e.cause ?: e
                }
                // The catch below passes an ApiException through unchanged and wraps any other
                // exception as 1001 "General request error".
                throw error
            }
            stream = httpResult.body?.let { it.source().inputStream() }
        } catch (e: Exception) {
            throw if (e !is ApiException) ApiException(
                if (e is ApiException) ApiException.dispatch(
                    arrayOf<Any?>(e), -1587348078, 1587348078, System.identityHashCode(e)
                ) as Int else 1001,
                "General request error", e
            ) else e
        }
        var activationCode: ActivationCodeResult? = null
        try {
            // The first nextToken consumes the opening brace. The loop then sees one member name
            // per pass until the top-level END_OBJECT. Each branch must consume its whole value so
            // the next pass lands on a name.
            this.jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    when (parser.getCurrentName()) {
                        "error" -> {
                            readError(parser)
                        }
                        "headers" -> {
                            readHeaders(parser)
                        }
                        "result" -> {
                            activationCode = readResult(null, parser, false)
                        }
                        "jsonrpc" -> {
                            // nextTextValue advances to the value and returns null for non-string
                            // tokens, so a numeric version also fails here.
                            if (parser.nextTextValue() != "2.1") {
                                throw ApiException(1001, "Incorrect protocol version")
                            }
                        }
                        else -> {
                            // Skip the value of an unknown member.
                            if (!(JsonToken.START_ARRAY == parser.nextToken() || JsonToken.START_OBJECT == parser.getCurrentToken())) {
                            } else {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // This is reached only after the whole top-level object has been read, while the
                // parser is still open.
                this.eventLogger.onCallFinished(this, "getServiceActivationCode", null)
            }
            // A "result" that is absent or parsed to null is treated the same way.
            val result = activationCode ?: throw ApiException(1001, "Response is NULL")
            return result
        } catch (e: Exception) {
            // Errors from parsing or from the missing-result check are logged as finished with
            // that exception, then rethrown unchanged.
            this.eventLogger.onCallFinished(this, "getServiceActivationCode", e)
            throw e
        }
    }

    /**
     * This is the same call flow as getServiceActivationCode, but for "deleteEnrollments". Its
     * result is returned as the raw text of the token after the "result" name.
     */
    final override fun deleteEnrollments(
        list: List<RpcParam>
    ): String {
        this.eventLogger.onCallStarted(this, "deleteEnrollments")
        val logger = this.eventLogger
        val stream: InputStream?
        try {
            val httpRequest = HttpRequest({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "deleteEnrollments")
                writeHeaders(requestHeaders(), generator)
                generator.writeArrayFieldStart("params")
                for (param in list) {
                    writeParam(param, generator)
                }
                generator.writeEndArray()
                generator.writeEndObject()
            }, this.eventLogger)
            val httpResult = try {
                val request = this.transport.method("POST", httpRequest).build()
                ResponseReader(this.config, request, false).execute()
            } catch (throwable: Exception) {
                throw ApiException(1002, "Response error", throwable)
            }
            if (200 > httpResult.code || 299 < httpResult.code) {
                val code = httpResult.code
                val message = httpResult.message
                val error: Throwable
                try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = code
                    // The error class is resolved at runtime and its constructor cached.
                    var constructor: Any? = ClassResolver.cache.get(-48077367)
                    if (constructor == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        constructor = (ClassResolver.resolve(
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2136,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 42,
                            (54563 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                        )
                        ClassResolver.cache.put(-48077367, constructor)
                    }
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw error
            }
            stream = httpResult.body?.let { it.source().inputStream() }
        } catch (e: Exception) {
            // This passes an ApiException through unchanged and wraps anything else as 1001.
            throw if (e is ApiException) e else ApiException(
                if (e is ApiException) ApiException.dispatch(
                    arrayOf<Any?>(e), -1587348078, 1587348078, System.identityHashCode(e)
                ) as Int else 1001,
                "General request error", e
            )
        }
        var response: String? = null
        try {
            this.jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    when (parser.getCurrentName()) {
                        "error" -> {
                            readError(parser)
                        }
                        "headers" -> {
                            readHeaders(parser)
                        }
                        "result" -> {
                            // This steps from the member name onto its value token before reading
                            // the text.
                            parser.nextToken()
                            response = parser.getText()
                        }
                        "jsonrpc" -> {
                            if (parser.nextTextValue() != "2.1") {
                                throw ApiException(1001, "Incorrect protocol version")
                            }
                        }
                        else -> {
                            // Skip the value of an unknown member.
                            if (!(JsonToken.START_ARRAY == parser.nextToken() || JsonToken.START_OBJECT == parser.getCurrentToken())) {
                            } else {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                logger.onCallFinished(this, "deleteEnrollments", null)
            }
            val s = response ?: throw ApiException(1001, "Response is NULL")
            return s
        } catch (e: Exception) {
            logger.onCallFinished(this, "deleteEnrollments", e)
            throw e
        }
    }
}
