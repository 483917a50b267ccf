/*
 * Wraps a set of JSON-RPC calls that are posted over OkHttp and whose envelope declares "jsonrpc"
 * as "2.1". Each public method follows the same path. It begins a trace, streams its request body
 * through a Jackson generator and posts it synchronously with the shared request builder. It turns
 * transport failures and non-2xx statuses into exceptions, then walks the reply object token by
 * token to extract "result", handing "headers" and "error" to RpcFormat. The mutable headers map
 * is state shared by all calls, since it is written into every request body and passed to
 * readHeaders. Every call pairs tracer.begin with tracer.finish, passing null on success or the
 * exception on failure.
 */
package app

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.ApiErrors.ApiException
import o.ClassTable
import o.GeneratorRequestBody
import o.InstanceStore
import o.RequestTracer
import o.RpcFormat
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response as HttpResponse
import okhttp3.internal.connection.RealCall

// Sends JSON-RPC requests over HTTP and parses the responses.
open class JsonRpcApiClient(
    private val httpClient: OkHttpClient,
    private val instanceProvider: InstanceStore?,
    private val requestBuilder: Request.Builder,
    internal val tracer: RequestTracer,
    internal val jsonFactory: JsonFactory,
) {

    /**
     * Returns the reply's "result" as text. Unlike sendOTPCode, params here is a named object
     * holding phone, code and an additionalData array, not a positional array. A JSON null result,
     * or a reply with no result field, ends in ApiException 1001 "Response is NULL".
     */
    fun confirmOnboardingPhone(phone: String, code: String, items: List<RequestParam>): String {
        // Opens the trace that every exit path below closes with tracer.finish, either in one of
        // the two catch blocks or after a non-null result is read.
        tracer.begin(this, "confirmOnboardingPhone")
        var receiver: ApiException? = null
        // The request phase yields the response body stream, or null when the response has no
        // body. Any failure in it is routed to the catch below, so request errors and parse errors
        // are traced separately.
        val stream: InputStream? = try {
            // GeneratorRequestBody receives the lambda rather than a finished string, so the JSON
            // is produced by the lambda when OkHttp writes the body.
            val body = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeFieldName("headers")
                // The current contents of the shared headers map go out with every request, so
                // values stored by earlier replies or putHeader are included here.
                RpcFormat.writeHeaders(headers, generator)
                generator.writeStringField("method", "confirmOnboardingPhone")
                generator.writeObjectFieldStart("params")
                generator.writeStringField("phone", phone)
                generator.writeStringField("code", code)
                generator.writeArrayFieldStart("additionalData")
                for (item in items) {
                    writeParam(item, generator)
                }
                generator.writeEndArray()
                generator.writeEndObject()
                // Two closing calls are needed, the first for "params" and the second for the
                // top-level envelope.
                generator.writeEndObject()
            }, tracer)
            // Only failures of execute itself become code 1002; an HTTP error status still returns
            // a response and is handled below.
            val response: HttpResponse = try {
                // method() replaces the method and body on the one Request.Builder shared by all
                // calls, so any header or URL already set on it is reused for every request.
                val request = requestBuilder.method("POST", body).build()
                // RealCall.execute runs the call synchronously on the calling thread. The false
                // argument marks it as an ordinary call, not a web socket.
                RealCall(httpClient, request, false).execute()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }
            val statusCode = response.code
            // Accepts only statuses from 200 to 299 inclusive. For example, 204 passes, while 199
            // or 302 take the error branch.
            if (200 > statusCode || 299 < statusCode) {
                val errorCode = response.code
                val errorMessage = response.message
                // The response is closed before throwing because its body is never read on this
                // path.
                response.close()
                // The error is built through a cached reflective constructor call.
                val error = try {
                    // The five slots match the constructor looked up below: int code, String
                    // message, Throwable cause, an int mask and the DefaultConstructorMarker slot.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    // In Kotlin's synthetic default-argument constructor, a mask of 4 sets bit 2,
                    // so the third parameter, the null cause here, takes its declared default.
                    args[3] = 4
                    args[2] = null
                    args[1] = errorMessage
                    args[0] = errorCode
                    // The resolved constructor is cached under a fixed key that
                    // confirmDigitalizationVerificationMethod also uses, so whichever method fails
                    // first fills the entry and later calls skip the lookup.
                    var constructor = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        val first = 2135 - TextUtils.lastIndexOf("", '0', 0)
                        val second = 42 - Color.green(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // Looks up the class through ClassTable.resolve with three values computed
                        // at run time, then takes its five-parameter constructor.
                        constructor = (ClassTable.resolve(first, second,
                            (54562 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e1: Throwable) {
                    // Constructor.newInstance reports a throwing constructor as an
                    // InvocationTargetException, so throwing the cause surfaces the constructor's
                    // own exception rather than the reflective wrapper.
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                // The built error is thrown inside the outer try, so it still passes through the
                // catch below and is traced there.
                throw error
            }
            val responseBody = response.body
            // The stream reads directly from the open connection. It is consumed, and closed
            // through the parser, in the parsing phase below.
            if (responseBody != null) responseBody.source().inputStream() else null
        } catch (e: Exception) {
            // An ApiException thrown inside the request phase, such as the 1002 transport error,
            // is rethrown unchanged. Any other exception is wrapped as "General request error"
            // with the original as its cause.
            tracer.finish(this, "confirmOnboardingPhone", e)
            // Only exceptions that are not ApiException get wrapped. Anything thrown above as
            // ApiException, including the 1002 transport error, passes through as it is.
            val isRpcException = e is ApiException
            val error: Throwable
            if (!isRpcException) {
                if (isRpcException) {
                    receiver = e as ApiException
                }
                val errorCode = if (receiver != null) {
                    ApiException.dispatch(arrayOf<Any>(receiver), -1587348078, 1587348078,
                        System.identityHashCode(receiver)) as Int
                } else {
                    1001
                }
                error = ApiException(errorCode, "General request error", e)
            } else {
                error = e
            }
            throw error
        }
        try {
            // Closing the parser at the end of use also closes the response stream it was created
            // from.
            val result: String? = jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                var value: String? = null
                // nextToken returns null only when input runs out before the closing brace. That
                // case becomes ApiException 1001 rather than an endless loop.
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            // nextTextValue advances to the field's value and returns its text. A
                            // missing, numeric or different version therefore fails the call at
                            // once.
                            if (parser.nextTextValue() != "2.1") {
                                throw ApiException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            parser.nextToken()
                            // parser.text gives the text of whatever scalar follows. For example,
                            // "result":"ok" yields "ok" and "result":42 yields "42", while a JSON
                            // null leaves value null.
                            value = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.text
                        }
                        "error" -> readError(parser)
                        "headers" -> readHeaders(parser)
                        else -> {
                            // Unknown fields are skipped. Their value token is consumed, and for
                            // an array or object skipChildren jumps to its matching end token, so
                            // the loop resumes on the next top-level name.
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // The success trace is recorded only when a result was found. A null result leads
                // to the throw below, whose exception is then traced in the catch.
                if (value != null) tracer.finish(this, "confirmOnboardingPhone", null)
                value
            }
            // This covers both a literal "result":null and a reply with no result field at all.
            if (result == null) {
                throw ApiException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            tracer.finish(this, "confirmOnboardingPhone", e)
            throw e
        }
    }

    /**
     * Sends the chosen verification method with additionalData and parses "result" as a typed
     * object. That object must start with a "data#type" field and must contain
     * confirmationSuccessful.
     */
    fun confirmDigitalizationVerificationMethod(
        verificationMethod: String,
        items: List<RequestParam>,
    ): VerificationMethodConfirmationResult {
        tracer.begin(this, "confirmDigitalizationVerificationMethod")
        var receiver: ApiException? = null
        val stream: InputStream? = try {
            // The body is built the same way as in confirmOnboardingPhone, with params holding the
            // verificationMethod string and the additionalData array.
            val body = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeFieldName("headers")
                RpcFormat.writeHeaders(headers, generator)
                generator.writeStringField("method", "confirmDigitalizationVerificationMethod")
                generator.writeObjectFieldStart("params")
                generator.writeStringField("verificationMethod", verificationMethod)
                generator.writeArrayFieldStart("additionalData")
                for (item in items) {
                    writeParam(item, generator)
                }
                generator.writeEndArray()
                generator.writeEndObject()
                generator.writeEndObject()
            }, tracer)
            val response: HttpResponse = try {
                val request = requestBuilder.method("POST", body).build()
                RealCall(httpClient, request, false).execute()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }
            val statusCode = response.code
            if (200 > statusCode || 299 < statusCode) {
                val errorCode = response.code
                val errorMessage = response.message
                response.close()
                // The error is built through a cached reflective constructor call.
                val error = try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = errorMessage
                    args[0] = errorCode
                    var constructor = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        // The constructor cache shares its key with confirmOnboardingPhone, but
                        // the resolve arguments here are computed from different platform calls at
                        // run time.
                        constructor = (ClassTable.resolve(2136 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            41 - TextUtils.indexOf("", '0', 0),
                            (54561 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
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
            // As in confirmOnboardingPhone, a missing body gives a null stream, which is handed to
            // createParser.
            if (responseBody != null) responseBody.source().inputStream() else null
        } catch (e: Exception) {
            tracer.finish(this, "confirmDigitalizationVerificationMethod", e)
            val isRpcException = e is ApiException
            val error: Throwable
            if (!isRpcException) {
                if (isRpcException) {
                    receiver = e as ApiException
                }
                val errorCode = if (receiver != null) {
                    ApiException.dispatch(arrayOf<Any>(receiver), -1587348078, 1587348078,
                        System.identityHashCode(receiver)) as Int
                } else {
                    1001
                }
                error = ApiException(errorCode, "General request error", e)
            } else {
                error = e
            }
            throw error
        }
        try {
            val result: VerificationMethodConfirmationResult? = jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                var value: VerificationMethodConfirmationResult? = null
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            if (parser.nextTextValue() != "2.1") {
                                throw ApiException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            parser.nextToken()
                            // After nextToken moves onto the result object's START_OBJECT,
                            // nextFieldName must return "data#type". The type tag is required to
                            // be the first field, and any other order fails with 1001.
                            if (parser.nextFieldName() != "data#type") {
                                throw ApiException(1001, "Data type missing")
                            }
                            // The type tag's value is read and discarded. The result class is
                            // fixed by this method's return type.
                            parser.nextTextValue()
                            // The instance store may supply the object. When instanceProvider is
                            // null or create returns null, a new instance is built directly.
                            val confirmation = (instanceProvider?.create(VerificationMethodConfirmationResult::class)
                                as VerificationMethodConfirmationResult?) ?: VerificationMethodConfirmationResult()
                            value = confirmation
                            // This inner loop reads the result object's own fields and stops at
                            // its END_OBJECT, leaving the outer loop on the next top-level name.
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                when (parser.currentName) {
                                    "confirmationSuccessful" -> {
                                        parser.nextToken()
                                        confirmation.confirmationSuccessful = parser.booleanValue
                                    }
                                    "additionalData" -> {
                                        // Any previous list is replaced, so a repeated
                                        // additionalData field keeps only the last array.
                                        confirmation.additionalData = ArrayList()
                                        // Moves onto START_ARRAY. Each nextToken in the loop below
                                        // then lands on the first token of one element, which
                                        // readValue consumes completely.
                                        parser.nextToken()
                                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                                            (confirmation.additionalData as MutableList<Any?>)
                                                .add(readValue(null, parser, true))
                                        }
                                    }
                                    "attemptsLeft" -> {
                                        parser.nextToken()
                                        confirmation.attemptsLeft = parser.intValue
                                    }
                                    else -> {
                                        val token = parser.nextToken()
                                        if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                            parser.skipChildren()
                                        }
                                    }
                                }
                            }
                            // Reading an unset confirmationSuccessful throws IllegalStateException.
                            try {
                                // The getter is read only to force the required-field check. Its
                                // value is discarded.
                                confirmation.confirmationSuccessful
                            } catch (e: IllegalStateException) {
                                // This is a plain RuntimeException, not an ApiException, so
                                // callers see it unwrapped.
                                throw RuntimeException("Required response field confirmationSuccessful of type VerificationMethodConfirmationResult is missing")
                            }
                        }
                        "error" -> readError(parser)
                        "headers" -> readHeaders(parser)
                        else -> {
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                if (value != null) tracer.finish(this, "confirmDigitalizationVerificationMethod", null)
                value
            }
            if (result == null) {
                throw ApiException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            tracer.finish(this, "confirmDigitalizationVerificationMethod", e)
            throw e
        }
    }


    // region Send OTP
    fun sendOTPCode(requests: List<RequestParam>): String {
        // sendOTPCode returns the reply's "result" as text. Its params is a positional array
        // written from requests, in list order.
        tracer.begin(this, "sendOTPCode")

        val stream = try {
            val httpRequest = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeFieldName("headers")
                RpcFormat.writeHeaders(headers, generator)
                generator.writeStringField("method", "sendOTPCode")
                // An empty requests list still produces an empty "params" array.
                generator.writeArrayFieldStart("params")
                requests.forEach { writeParam(it, generator) }
                generator.writeEndArray()
                generator.writeEndObject()
            }, tracer)

            val httpResponse = try {
                RealCall(httpClient, requestBuilder.method("POST", httpRequest).build(), false).execute()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }

            val statusCode = httpResponse.code
            // A non-2xx status becomes an ApiException whose code is the HTTP status and whose
            // message is the body text. For example, a 500 reply yields code 500 and carries the
            // server's body.
            if (!(statusCode in 200..299)) {
                throw ApiException(
                    statusCode,
                    httpResponse.body?.string()
                )
            }

            // When the response has no body, the stream is null.
            httpResponse.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.finish(this, "sendOTPCode", e)
            // An ApiException thrown above keeps its code, such as 1002 or the HTTP status. Any
            // other exception is wrapped with code 1001 as "General request error".
            throw if (e is ApiException) e else ApiException(
                (e as? ApiException)?.code ?: 1001,
                "General request error",
                e
            )
        }

        try {
            // If the use block yields null, the elvis branch below throws "Response is NULL". That
            // throw happens inside this try, so it is traced by the catch.
            return jsonFactory.createParser(stream).use { parser ->
                var result: String? = null

                // This step consumes the opening START_OBJECT, so the loop starts on the first
                // field name.
                parser.nextToken()
                // The check uses reference inequality (!==). Because JsonToken is an enum, this
                // compares the same constants as != would.
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) !== JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "result" -> {
                            parser.nextToken()
                            result = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.text
                        }

                        "jsonrpc" -> {
                            val protocol = parser.nextTextValue()
                            if (protocol != "2.1") {
                                throw ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            }
                        }
                        "headers" -> {
                            readHeaders(parser)
                        }

                        "error" -> {
                            readError(parser)
                        }
                        else -> {
                            // Skip unknown field
                            val token = parser.nextToken()
                            when (token) {
                                JsonToken.START_ARRAY, JsonToken.START_OBJECT -> parser.skipChildren()
                                else -> Unit
                            }
                        }
                    }
                }

                // The success trace happens before the parser is closed and the value is returned.
                // A missing result instead reaches the catch and is traced with the exception.
                if (result != null) tracer.finish(this, "sendOTPCode", null)
                result
            } ?: run {
                val ex = ApiException(
                    code = 1001,
                    message = "Response is NULL"
                )
                throw ex
            }
        } catch (e: Exception) {
            tracer.finish(this, "sendOTPCode", e)
            throw e
        }
    }
    // endregion

    // region Check OTP
    fun checkOTPCode(requests: List<RequestParam>): CheckOTPResult
     {
        // checkOTPCode posts requests as a positional params array and parses "result" into a
        // CheckOTPResult. That object must start with "data#type" and must contain
        // checkSuccessful.
        tracer.begin(this, "checkOTPCode")

        val stream = try {
            val httpRequest = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeFieldName("headers")
                RpcFormat.writeHeaders(headers, generator)
                generator.writeStringField("method", "checkOTPCode")
                // The positional params array is written by the same writeParam used for
                // additionalData in the other methods.
                generator.writeArrayFieldStart("params")
                requests.forEach { writeParam(it, generator) }
                generator.writeEndArray()
                generator.writeEndObject()
            }, tracer)

            val httpResponse = try {
                RealCall(httpClient, requestBuilder.method("POST", httpRequest).build(), false).execute()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }

            val statusCode = httpResponse.code
            if (!(statusCode in 200..299)) {
                throw ApiException(
                    statusCode,
                    httpResponse.body?.string()
                )
            }

            httpResponse.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.finish(this, "checkOTPCode", e)
            throw if (e is ApiException) e else ApiException(
                (e as? ApiException)?.code ?: 1001,
                "General request error",
                e
            )
        }

        try {
            return jsonFactory.createParser(stream).use { parser ->
                var result: CheckOTPResult? = null

                parser.nextToken()
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) !== JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "result" -> {
                            parser.nextToken()
                            // The type tag must be the first field inside the result object.
                            // Otherwise the call fails with ApiException 1001 "Data type missing".
                            val dataType = parser.nextFieldName()
                            if (dataType != "data#type") throw ApiException(1001, "Data type missing")
                            parser.nextTextValue()
                            // The instance store is asked first, and when it gives nothing a fresh
                            // CheckOTPResult is used. The result is assigned before the fields are
                            // read.
                            result = instanceProvider?.create(CheckOTPResult::class)
                                ?: CheckOTPResult()
                            // Fields of the result object are matched by name in any order. Fields
                            // not listed are skipped, including nested arrays and objects.
                            while (parser.nextToken() !== JsonToken.END_OBJECT) {
                                when (parser.currentName) {
                                    "attemptsLeft" -> {
                                        parser.nextToken()
                                        result.attemptsLeft = parser.intValue
                                    }

                                    "sessionId" -> {
                                        parser.nextToken()
                                        result.sessionId = parser.text
                                    }

                                    "checkSuccessful" -> {
                                        parser.nextToken()
                                        result.checkSuccessful = parser.booleanValue
                                    }

                                    "userId" -> {
                                        parser.nextToken()
                                        result.userId = parser.text
                                    }

                                    "additionalData" -> {
                                        result.additionalData = ArrayList()
                                        parser.nextToken()
                                        // Each element of additionalData is decoded by readValue
                                        // starting from the element's first token, until the
                                        // array's END_ARRAY.
                                        while (parser.nextToken() !== JsonToken.END_ARRAY) {
                                            (result.additionalData as MutableList<Any?>).add(
                                                readValue(
                                                    null,
                                                    parser,
                                                    true
                                                )
                                            )
                                        }
                                    }

                                    else -> {
                                        val token = parser.nextToken()
                                        when (token) {
                                            JsonToken.START_ARRAY, JsonToken.START_OBJECT -> parser.skipChildren()
                                            else -> Unit
                                        }
                                    }
                                }
                            }
                            // Reading an unset delegated property throws IllegalStateException
                            try {
                                // The value is read only to trigger the unset-property exception
                                // when the reply left out checkSuccessful. sessionId, userId and
                                // attemptsLeft are not checked.
                                result.checkSuccessful
                            } catch (e: IllegalStateException) {
                                throw RuntimeException("Required response field checkSuccessful of type CheckOTPResult is missing")
                            }
                        }

                        "jsonrpc" -> {
                            val protocol = parser.nextTextValue()
                            if (protocol != "2.1") {
                                throw ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            }
                        }
                        "headers" -> {
                            readHeaders(parser)
                        }
                        "error" -> {
                            readError(parser)
                        }

                        else -> {
                            // Skip unknown field
                            val token = parser.nextToken()
                            when (token) {
                                JsonToken.START_ARRAY, JsonToken.START_OBJECT -> parser.skipChildren()
                                else -> Unit
                            }
                        }

                    }
                }
                // The success trace is recorded only for a non-null result. Parsing errors and the
                // null case are traced once, in the catch below.
                if (result != null) tracer.finish(this, "checkOTPCode", null)
                result
            } ?: run {
                val ex = ApiException(
                    code = 1001,
                    message = "Response is NULL"
                )
                throw ex
            }
        } catch (e: Exception) {
            tracer.finish(this, "checkOTPCode", e)
            throw e
        }
    }
    // endregion

    companion object

    /** Request headers; the "headers" of every reply are stored here and go out with later requests. */
    val headers: MutableMap<String, String> = LinkedHashMap()

    /**
     * Sets or replaces one entry in the shared headers map. The entry goes into the "headers"
     * object of every later request body.
     */
    fun putHeader(name: String, value: String) {
        headers[name] = value
    }

    /**
     * Every request parameter, positional or inside additionalData, is serialized through
     * RpcFormat.writeValue.
     */
    private fun writeParam(param: RequestParam, generator: JsonGenerator) = RpcFormat.writeValue(param, generator)

    /**
     * Only the parser is passed on. The key and started arguments are accepted but not used.
     */
    private fun readValue(key: String?, parser: JsonParser, started: Boolean): Any? = RpcFormat.readValue(parser)

    /**
     * Declared to return Nothing, so every call site ends the current call with the error that
     * RpcFormat builds.
     */
    private fun readError(parser: JsonParser): Nothing = RpcFormat.readError(parser)

    /**
     * Hands the reply's "headers" value to RpcFormat together with the shared map that later
     * requests write out.
     */
    private fun readHeaders(parser: JsonParser) = RpcFormat.readHeaders(parser, headers)
}
