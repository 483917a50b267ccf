package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.TimeZone
import kotlin.jvm.internal.DefaultConstructorMarker
import o.ApiErrors.ApiException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.connection.RealCall

/**
 * Client for a JSON-RPC style endpoint: every call is one POST whose body is streamed as JSON and
 * whose reply is parsed field by field.
 */
public open class RpcClient(
    @JvmField var executor: OkHttpClient,
    @JvmField var serviceRegistry: InstanceStore?,
    @JvmField var transport: Request.Builder,
    @JvmField var listener: RequestTracer,
) : RpcService {
    private val jsonFactory = JsonFactory()

    /**
     * Insertion-ordered, so headers are written in the order they were added. Response headers are
     * also stored here.
     */
    private val headerMap: MutableMap<String, String> = LinkedHashMap()

    @JvmField
    val footers: MutableMap<String, String> = LinkedHashMap()

    /**
     * Times are formatted in UTC to the minute; seconds are dropped and the 'Z' is a literal.
     */
    @JvmField
    var dateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    // The implementation is resolved reflectively once and cached
    override fun send(method: String): String {
        try {
            var cached = ClassTable.cache[-92186863]
            if (cached == null) {
                val minVolume = AudioTrack.getMinVolume()
                cached =
                    (ClassTable.resolve(
                        2086 - View.MeasureSpec.getMode(0),
                        50 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 28355).toChar(),
                    ) as Class<*>).getMethod("read", RpcCore::class.java, String::class.java)
                ClassTable.cache[-92186863] = cached
            }
            return (cached as Method).invoke(null, this, method) as String
        } catch (e: Throwable) {
            // Reflective calls wrap the real failure in an InvocationTargetException; rethrowing
            // the cause lets callers see the original exception type.
            throw e.cause ?: e
        }
    }

    // The implementation is resolved reflectively once and cached
    override fun send(method: String, params: String) {
        try {
            var cached = ClassTable.cache[1861358640]
            if (cached == null) {
                cached =
                    (ClassTable.resolve(
                        2086 - TextUtils.indexOf("", ""),
                        KeyEvent.keyCodeFromString("") + 50,
                        (-16748861 - Color.rgb(0, 0, 0)).toChar(),
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        RpcCore::class.java,
                        String::class.java,
                        String::class.java,
                    )
                ClassTable.cache[1861358640] = cached
            }
            (cached as Method).invoke(null, this, method, params)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun headers(): MutableMap<String, String> = headerMap

    override fun addFooter(
        name: String,
        value: String,
    ) {
        // A repeated name replaces the earlier value. Footers stay on the client and go out with
        // every later request.
        footers[name] = value
    }

    final override fun activateWithOTP(
        tokenId: String,
        otp: String,
        slot: String?,
    ): ActivationResult {
        val method = "activateWithOTP"
        listener.begin(this, method)

        val stream: InputStream?
        try {
            val requestBody =
                StreamingRequest({ outputStream: OutputStream ->
                    val generator: JsonGenerator = jsonFactory.createGenerator(outputStream, JsonEncoding.UTF8)
                    // This opens the root object, and the writeEndObject before close() must
                    // balance it.
                    writeEnvelope(method, generator)
                    generator.writeFieldName("headers")
                    writeHeaders(headers(), generator)
                    generator.writeStringField("method", method)
                    generator.writeFieldName("params")
                    generator.writeStartObject()
                    generator.writeStringField("tokenId", tokenId)
                    generator.writeStringField("otp", otp)
                    // The slot field is left out entirely when slot is null.
                    slot?.let { generator.writeStringField("slot", it) }
                    generator.writeEndObject()

                    // The footers member appears only when at least one footer was added.
                    if (footers.isNotEmpty()) {
                        generator.writeFieldName("footers")
                        generator.writeStartObject("footers")
                        for ((key, value) in footers) {
                            generator.writeStringField(key, value)
                        }
                        generator.writeEndObject()
                    }

                    // The request id is always 0.
                    generator.writeNumberField("id", 0L)
                    generator.writeEndObject()

                    // We have to close the generator
                    generator.close()
                }, listener)
            val result = requestBody
            val response: Response =
                try {
                    val call = transport.method("POST", result)
                    RealCall(executor, call.build(), false).execute()
                } catch (e: Exception) {
                    // Transport and response-building failures all become code 1002.
                    throw ApiException(1002, "Response error", e)
                }
            // Any status outside 200..299 is an error, before the body is read.
            if (response.code < 200 || response.code > 299) {
                val statusCode = response.code
                val message: String? = response.message
                val statusError: Throwable
                // The exception's constructor is resolved reflectively once and cached
                try {
                    var cached = ClassTable.cache[-48077367]
                    if (cached == null) {
                        cached =
                            (ClassTable.resolve(
                                2136 - TextUtils.indexOf("", "", 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 42,
                                (ExpandableListView.getPackedPositionGroup(0L) + 54562).toChar(),
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java,
                            )
                        ClassTable.cache[-48077367] = cached
                    }
                    // In the Kotlin default-arguments constructor, mask 4 sets bit 2, so the third
                    // parameter (the cause) takes its default instead of the null passed here.
                    statusError = (cached as Constructor<*>).newInstance(statusCode, message, null, 4, null) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw statusError
            }
            val body: ResponseBody? = response.body
            if (body == null) {
                stream = null
            } else {
                val bufferedSource = body.source()
                stream = bufferedSource.inputStream()
            }
        } catch (e: Exception) {
            // RpcExceptions already carry a code and pass through unchanged. Anything else becomes
            // 1001.
            if (e is ApiException) {
                throw e
            }
            throw ApiException(1001, "General request error", e)
        }
        try {
            val parser =
                jsonFactory.createParser(stream)

            parser.use { parser ->
                var data: ActivationResult? = null
                var code: Int? = null
                // Consumes the root START_OBJECT, so the loop walks only top-level members.
                parser.nextToken()
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "error" -> {
                            // Steps into the error object. An error member always ends the call by
                            // throwing.
                            parser.nextToken()
                            var message: String? = null
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                val subName = parser.currentName
                                if (subName == "code") {
                                    parser.nextToken()
                                    // A code that is not an integer is ignored, and the code then
                                    // falls back to 1000.
                                    if (parser.currentToken == JsonToken.VALUE_NUMBER_INT) {
                                        code = parser.getIntValue()
                                    }
                                } else if (subName == "message") {
                                    message = parser.nextTextValue()
                                }
                            }
                            val statusCode = code ?: 1000
                            val statusError =
                                ApiException(statusCode, message)
                            throw statusError
                        }
                        "headers" ->
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                val headerName = parser.currentName
                                val headerValue = parser.text
                                // These entries go into the same map that headers() returns, so
                                // later requests from this client send them as well.
                                headers()[headerName] = headerValue
                            }
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            val statusError =
                                ApiException(1001, "Incorrect protocol version")
                            throw statusError
                        }
                        "result" -> {
                            parser.nextToken()
                            // The type tag must be the first member of result. Its value is read
                            // and then discarded.
                            if (parser.nextFieldName() != "data#type") {
                                val statusError =
                                    ApiException(
                                        1001,
                                        "Data type missing",
                                    )
                                throw statusError
                            }
                            parser.nextTextValue()
                            // A registry-supplied instance is used when present; otherwise a new
                            // ActivationResult is built.
                            val streamCreator = serviceRegistry?.create(ActivationResult::class)
                            val dataBody = streamCreator ?: ActivationResult()

                            data = dataBody
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                when (parser.currentName) {
                                    "downloadId" -> {
                                        parser.nextToken()
                                        val text = parser.text
                                        dataBody.downloadId = text
                                    }
                                    else -> {
                                        parser.nextToken()
                                        val token = parser.currentToken
                                        // Unknown members are skipped; nested objects or arrays
                                        // are skipped whole.
                                        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
                                            parser.skipChildren()
                                        }
                                    }
                                }
                            }
                            // downloadId is required, and a result without it fails the call.
                            if (dataBody.downloadId == null) {
                                throw RuntimeException("Required response field downloadId of type ActivationResult is missing")
                            }
                        }
                        else -> {
                            parser.nextToken()
                            val token = parser.currentToken
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                listener.finish(this, method, null)
                // A reply with no result member fails with 1001.
                return data ?: throw ApiException(1001, "Response is NULL")
            }
        } catch (e: Exception) {
            // Parse failures, including error replies, are reported to the listener and then
            // rethrown unchanged.
            listener.finish(this, method, e)
            throw e
        }
    }

    companion object {
        // Opens the request object and writes the protocol version
        @JvmStatic
        fun writeEnvelope(
            method: String,
            generator: JsonGenerator,
        ) {
            generator.writeStartObject()
            // Every request declares protocol version 2.1, and the reply is checked against the
            // same value.
            generator.writeStringField("jsonrpc", "2.1")
        }

        @JvmStatic
        fun writeHeaders(
            headers: Map<String, String>,
            generator: JsonGenerator,
        ) {
            // With an empty map nothing is written here.
            if (headers.isNotEmpty()) {
                generator.writeStartObject("headers")
                for ((key, value) in headers) {
                    generator.writeStringField(key, value)
                }
                generator.writeEndObject()
            }
        }
    }
}
