/*
 * Issues two JSON-RPC 2.1 calls as synchronous POSTs through one OkHttp client and one shared
 * request builder, with each body streamed by a JsonGenerator callback. Both methods take the same
 * path: tell the tracer the call began, send, turn transport failures and non-2xx statuses into
 * exceptions, then walk the reply with a Jackson parser one member at a time. The headers map is
 * written into every request and can be updated from the reply's headers member. Each Exception
 * raised while sending or parsing goes to tracer.finish before it is rethrown, and a successful
 * parse reports finish with null. The private helpers at the end pass encoding and decoding on to
 * RpcFormat.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import java.io.InputStream
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.ApiErrors.ApiException
import o.ClassTable
import o.GeneratorRequestBody
import o.InstanceStore
import o.OnboardingUserInfo
import o.RequestTracer
import o.RpcFormat
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response as HttpResponse
import okhttp3.internal.connection.RealCall

/**
 * headers serves two roles: it is written into each request, and readHeaders merges reply headers
 * into it, so a later call sends what an earlier reply set. requestBuilder is shared, and every
 * call sets its method and body on that same builder before building.
 */
open class RpcService(
    private val httpClient: OkHttpClient,
    private val store: InstanceStore?,
    private val requestBuilder: Request.Builder,
    internal val tracer: RequestTracer,
    internal val jsonFactory: JsonFactory,
    private val headers: Map<String, String>
) {

    /**
     * Sends the call with no params and returns nothing; the reply is only checked for protocol
     * version, an error member and headers. Unlike checkOnboardingCredentials, it also calls
     * tracer.prepare right after begin.
     */
    fun confirmTokenPinChangeProcess() {
        tracer.begin(this, "confirmTokenPinChangeProcess")
        tracer.prepare(this, "confirmTokenPinChangeProcess")
        var receiver: ApiException? = null
        // inputStream is the reply body as a stream, or null when the response has no body;
        // everything that can fail before parsing sits in this try so that it reaches the single
        // handler below.
        val inputStream: InputStream? = try {
            // The lambda writes
            // {"jsonrpc":"2.1","method":"confirmTokenPinChangeProcess","headers":{...}} and no
            // params member.
            val requestBody = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "confirmTokenPinChangeProcess")
                writeHeaders(headers, generator)
                generator.writeEndObject()
            }, tracer)
            val response: HttpResponse = try {
                // method replaces the method and body on the shared builder each time, so the
                // built request carries this call's body.
                val request = requestBuilder.method("POST", requestBody).build()
                // execute runs the call synchronously on the calling thread; any Exception from
                // building or sending, such as an IOException, becomes ApiException 1002 with the
                // original as its cause.
                RealCall(httpClient, request, false).execute()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }
            val code = response.code
            // Only 200 through 299 count as success; for example, a 404 skips body reading, closes
            // the response and throws an error that carries 404 and the status message.
            if (200 > code || 299 < code) {
                val responseCode = response.code
                val message = response.message
                // The response is closed here because its body is never read on this path; the
                // code and message were copied out first.
                response.close()
                // The error is built through a cached constructor that is looked up reflectively
                val error = try {
                    // The arguments follow the constructor looked up below (Int, String,
                    // Throwable, Int, DefaultConstructorMarker): status code, message, a null
                    // cause, then 4. In Kotlin's default-argument constructor form the Int is a
                    // mask, and 4 sets bit 2, so the Throwable parameter takes its default value.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = responseCode
                    // The constructor is resolved once and cached under this key, and
                    // checkOnboardingCredentials uses the same key, so whichever method fails
                    // first fills the cache for both.
                    var constructor: Any? = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        constructor = (ClassTable.resolve(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2135,
                            (Process.myTid() shr 22) + 42,
                            (54562 - Color.blue(0)).toChar()
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                        )
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e1: Throwable) {
                    // Reflection wraps an exception thrown inside the constructor, so the cause is
                    // rethrown to surface the original; a failure with no cause, such as a failed
                    // lookup, is rethrown as it is.
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                // The built error is thrown inside the outer try, so the handler below reports it
                // to the tracer before rethrowing it.
                throw error
            }
            val responseBody = response.body
            if (responseBody != null) responseBody.source().inputStream() else null
        } catch (e: Exception) {
            // The tracer is told before any wrapping, so it receives the raw exception rather than
            // the ApiException built below.
            tracer.finish(this, "confirmTokenPinChangeProcess", e)
            val isRpcException = e is ApiException
            val error: Throwable
            if (!isRpcException) {
                if (isRpcException) {
                    receiver = e as ApiException
                }
                val code = if (receiver != null) {
                    ApiException.dispatch(
                        arrayOf<Any?>(receiver), -1587348078, 1587348078, System.identityHashCode(receiver)
                    ) as Int
                } else {
                    1001
                }
                error = ApiException(code, "General request error", e)
            } else {
                error = e
            }
            // An ApiException, such as the 1002 or the protocol error, leaves unchanged; any other
            // Exception is wrapped with code 1001 "General request error". Non-Exception
            // throwables bypass this handler.
            throw error
        }
        try {
            // The first nextToken steps onto the reply's opening brace, so the loop below starts
            // at the first member name.
            jsonFactory.createParser(inputStream).use { parser ->
                parser.nextToken()
                // Each pass lands on one member name until the closing END_OBJECT; a null token
                // means the stream ended first and becomes ApiException 1001.
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    // nextTextValue moves onto the value and yields null for anything that is not
                    // a string, so a numeric "jsonrpc": 2.1 fails the check just as "2.0" does.
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw ApiException(1001, "Incorrect protocol version")
                        }
                        "error" -> readError(parser)
                        "headers" -> readHeaders(parser)
                        else -> {
                            // Unknown fields are skipped together with their children
                            val token = parser.nextToken()
                            // Scalar values need no skip because the nextToken above already
                            // consumed them.
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // The listener gets null on success and the exception on a parse failure. Errors
                // thrown while sending are reported where they are caught, before this block.
                tracer.finish(this, "confirmTokenPinChangeProcess", null)
            }
        } catch (e: Exception) {
            // Parse failures, including the exception readError throws for an error member, are
            // reported here and rethrown unchanged; use has already closed the parser by this
            // point.
            tracer.finish(this, "confirmTokenPinChangeProcess", e)
            throw e
        }
    }

    /**
     * Sends parameters as the positional params array and builds an OnboardingUserInfo from the
     * reply's result object; apart from tracer.prepare, the flow matches
     * confirmTokenPinChangeProcess.
     */
    fun checkOnboardingCredentials(parameters: List<RequestParam>): OnboardingUserInfo {
        tracer.begin(this, "checkOnboardingCredentials")
        var receiver: ApiException? = null
        val inputStream: InputStream? = try {
            // Same envelope as confirmTokenPinChangeProcess plus "params", an array that holds
            // each entry in list order; an empty list writes "params": [].
            val requestBody = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "checkOnboardingCredentials")
                writeHeaders(headers, generator)
                generator.writeArrayFieldStart("params")
                for (parameter in parameters) {
                    writeParam(parameter, generator)
                }
                generator.writeEndArray()
                generator.writeEndObject()
            }, tracer)
            val response: HttpResponse = try {
                val request = requestBuilder.method("POST", requestBody).build()
                RealCall(httpClient, request, false).execute()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }
            val code = response.code
            if (200 > code || 299 < code) {
                val responseCode = response.code
                val message = response.message
                response.close()
                // The error is built through a cached constructor that is looked up reflectively
                val error = try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = responseCode
                    var constructor: Any? = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        // Same lookup and cache key as in confirmTokenPinChangeProcess; only the
                        // expressions feeding ClassTable.resolve differ.
                        constructor = (ClassTable.resolve(
                            (Process.myTid() shr 22) + 2136,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 43,
                            (54562 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                        )
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                throw error
            }
            val responseBody = response.body
            if (responseBody != null) responseBody.source().inputStream() else null
        } catch (e: Exception) {
            tracer.finish(this, "checkOnboardingCredentials", e)
            val isRpcException = e is ApiException
            val error: Throwable
            if (!isRpcException) {
                if (isRpcException) {
                    receiver = e as ApiException
                }
                val code = if (receiver != null) {
                    ApiException.dispatch(
                        arrayOf<Any?>(receiver), -1587348078, 1587348078, System.identityHashCode(receiver)
                    ) as Int
                } else {
                    1001
                }
                error = ApiException(code, "General request error", e)
            } else {
                error = e
            }
            throw error
        }
        try {
            // use returns result, which stays null when the reply has no result member; a second
            // result member replaces the first.
            val userInfo = jsonFactory.createParser(inputStream).use { parser ->
                var result: OnboardingUserInfo? = null
                parser.nextToken()
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw ApiException(1001, "Incorrect protocol version")
                        }
                        "result" -> {
                            // This steps onto the result object's opening brace, and its first
                            // field must then be "data#type": {"data#type":"X","userId":...}
                            // passes, while a result that starts with userId throws 1001.
                            parser.nextToken()
                            if (parser.nextFieldName() != "data#type") {
                                throw ApiException(1001, "Data type missing")
                            }
                            // The type name's value is consumed and not checked.
                            parser.nextTextValue()
                            // The instance comes from store when one is present, otherwise
                            // from the no-argument constructor.
                            val info = store?.create(OnboardingUserInfo::class) ?: OnboardingUserInfo()
                            result = info
                            // Each pass lands on a field name, and the nextToken inside each
                            // branch moves onto its value; a repeated field overwrites the earlier
                            // value.
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                when (parser.currentName) {
                                    "additionalData" -> {
                                        // A fresh list is made for each occurrence, so a repeated
                                        // additionalData keeps only the last array.
                                        info.additionalData = ArrayList()
                                        parser.nextToken()
                                        // The nextToken above stepped onto START_ARRAY; each pass
                                        // here puts the parser on the next element's first token,
                                        // and END_ARRAY ends the list, so [] gives an empty list.
                                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                                            @Suppress("UNCHECKED_CAST")
                                            (info.additionalData!! as MutableList<Any?>)
                                                .add(readValue(null, parser, true))
                                        }
                                    }
                                    "maskedPhoneNumber" -> {
                                        parser.nextToken()
                                        info.maskedPhoneNumber = parser.text
                                    }
                                    "userId" -> {
                                        parser.nextToken()
                                        info.userId = parser.text
                                    }
                                    "errorCode" -> {
                                        parser.nextToken()
                                        // intValue needs a numeric token; Jackson throws for a
                                        // string such as "5", and that exception reaches this
                                        // method's handler.
                                        info.errorCode = parser.intValue
                                    }
                                    "sessionId" -> {
                                        parser.nextToken()
                                        info.sessionId = parser.text
                                    }
                                    "maskedEmailAddress" -> {
                                        parser.nextToken()
                                        info.maskedEmailAddress = parser.text
                                    }
                                    else -> {
                                        // Unknown fields are skipped together with their children
                                        val token = parser.nextToken()
                                        if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                            parser.skipChildren()
                                        }
                                    }
                                }
                            }
                            // Reading an unset lateinit property throws
                            // UninitializedPropertyAccessException, which turns a missing userId
                            // or maskedPhoneNumber into a RuntimeException; it is not wrapped as
                            // an ApiException, so callers receive it as it is after the tracer is
                            // told.
                            try { info.userId } catch (e: UninitializedPropertyAccessException) {
                                throw RuntimeException("Required response field userId of type OnboardingUserInfo is missing")
                            }
                            try { info.maskedPhoneNumber } catch (e: UninitializedPropertyAccessException) {
                                throw RuntimeException("Required response field maskedPhoneNumber of type OnboardingUserInfo is missing")
                            }
                        }
                        "error" -> readError(parser)
                        "headers" -> readHeaders(parser)
                        else -> {
                            // Unknown fields are skipped together with their children
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // finish with null is reported only when a result was read; otherwise the 1001
                // below is reported as the failure.
                if (result != null) tracer.finish(this, "checkOnboardingCredentials", null)
                result
            }
            // Example: a reply {"jsonrpc":"2.1","headers":{}} has no result, so userInfo is null,
            // and "Response is NULL" is thrown inside the try and reaches the tracer through the
            // catch.
            if (userInfo == null) {
                throw ApiException(1001, "Response is NULL")
            }
            return userInfo
        } catch (e: Exception) {
            tracer.finish(this, "checkOnboardingCredentials", e)
            throw e
        }
    }

    // Writes the "headers" member of the request.
    private fun writeHeaders(headers: Map<String, String>, generator: JsonGenerator) {
        generator.writeFieldName("headers")
        RpcFormat.writeHeaders(headers, generator)
    }

    /**
     * RpcFormat encodes each param as one element of the params array.
     */
    private fun writeParam(param: RequestParam, generator: JsonGenerator) = RpcFormat.writeValue(param, generator)

    /**
     * key and started are not used; only parser is passed on to RpcFormat.readValue.
     */
    private fun readValue(key: String?, parser: JsonParser, started: Boolean): Any? = RpcFormat.readValue(parser)

    /**
     * Returns Nothing, so it always throws: an "error" member ends parsing, and the exception
     * passes through the calling method's catch to the tracer.
     */
    private fun readError(parser: JsonParser): Nothing = RpcFormat.readError(parser)

    // The reply's headers replace those of the same name when the map given is mutable.
    private fun readHeaders(parser: JsonParser) {
        // The map updated here is the same headers instance that writeHeaders sends, so later
        // calls carry the reply's values.
        val map = headers as? MutableMap<String, String>
        if (map != null) RpcFormat.readHeaders(parser, map) else RpcFormat.skipValue(parser)
    }
}
