/*
 * Sends JSON-RPC requests over OkHttp and reads their responses; storeHmac, authenticate,
 * validateOtp and getChallenge all follow one sequence. Each starts a trace and streams the body
 * produced by a request writer through a POST on the shared request builder. A failed call or a
 * non-2xx status becomes an exception. Otherwise the response object is read field by field: the
 * "jsonrpc" version is checked, "error" throws, and "headers" is merged into the header map. That
 * map is what the writers send with every later request, so headers returned by the server are
 * echoed back. Footers collect values such as the MAC signature, which writeBody appends.
 */
package o

import android.graphics.Color
import o.SwedenReferenceParserResult1 as AuthenticationResult
import o.SwedenReferenceParserTemplateResult as ChallengeResult
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.lang.reflect.Constructor
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.math.sign
import o.ApiErrors.ApiException
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request.Builder as HttpTransport
import okhttp3.internal.connection.RealCall as DefaultHttpCall

/**
 * resultFactory, when present, supplies the result objects, otherwise default constructors are
 * used; transport is one request builder reused by every call, with its method and body replaced
 * each time.
 */
open class TokenServiceClient(var client: HttpClient, var resultFactory: InstanceStore?, var transport: HttpTransport, internal val tracer: RequestTracer) : TokenService {

    final override fun storeHmac(keyId: String, templates: List<HmacKey>) {
        tracer.begin(this, "storeHMAC")
        val responseStream = try {
            val h = StreamingRequest(StoreHmacRequestWriter(this, keyId, templates), tracer)
            val response = try {
                // The call runs synchronously on the caller's thread; a transport failure becomes
                // ApiException 1002, which the outer catch passes through unchanged.
                DefaultHttpCall(client, transport.method("POST", h).build(), false).execute()
            } catch(e: Exception) {
                throw ApiException(1002, "Response error", e)
            }
            // Any status outside 200..299, for example 404, is an error; the response is closed
            // first because its body will not be read.
            if (200 > response.code || 299 < response.code) {
                response.close()
                // the status error is built through a constructor looked up at runtime
                val exception = try {
                    // The arguments fit a Kotlin default-arguments constructor: status code,
                    // status message, a null Throwable, the mask 4 that leaves the Throwable
                    // parameter at its default, and the null marker. All four operations cache
                    // this constructor under the same key, so whichever fails first resolves it
                    // for the rest.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = response.message
                    args[0] = response.code
                    var constructor = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        val first = 2135 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        constructor = (ClassTable.resolve(first, 43 - uptimeMillis.sign, (packedPosition.sign + 54562).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The built exception is thrown inside the outer try, so the catch below finishes
                // the trace with it.
                throw exception
            }
            // A missing body gives a null stream; an open stream goes to the parser, and under
            // Jackson's default settings closing the parser at the end of use also closes it.
            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.finish(this, "storeHMAC", e)
            // In the else branch e is never an ApiException, so the code resolves to 1001 with e
            // kept as the cause; an ApiException such as the 1002 above is rethrown as it is.
            throw if(e is ApiException) e else ApiException((e as? ApiException)?.let { ApiException.dispatch(arrayOf<Any>(it), -1587348078, 1587348078, System.identityHashCode(it)) as Int } ?: 1001, "General request error", e)
        }

        // A failure while parsing finishes the trace with the exception, as a failure of the
        // request does above.
        try {
            jsonFactory.createParser(responseStream).use {
                // The first token is the response's opening brace; each loop step then reads one
                // field name, stopping at the closing brace or at end of input.
                var currentToken = it.nextToken()
                while(it.nextToken().let { token -> token != null && token != JsonToken.END_OBJECT }) {
                    val fieldName = it.currentName
                    // Only version, error and headers are acted on; any other field's value is
                    // skipped, with skipChildren jumping over a whole nested object or array.
                    when(fieldName) {
                        "jsonrpc" -> if(it.nextTextValue() != "2.1") throw ApiException(1001, "Incorrect protocol version")
                        "error" -> readError(it)
                        "headers" -> readHeaders(it)
                        else -> {
                            currentToken = it.nextToken()
                            if(currentToken == JsonToken.START_ARRAY || currentToken == JsonToken.START_OBJECT) it.skipChildren()
                        }
                    }
                }
                // Success is recorded inside the use block, only after the whole response object
                // has been read.
                tracer.finish(this, "storeHMAC", null)
            }
        } catch(e: Exception) {
            // Parse failures, including the version check and readError, are rethrown without
            // being wrapped into code 1001.
            tracer.finish(this, "storeHMAC", e)
            throw e
        }
    }

    /**
     * Returns the result object's authId; a response with no result field ends in ApiException
     * 1001 "Response is NULL".
     */
    final override fun authenticate(username: String, password: String): AuthenticationResult {
        tracer.begin(this, "authenticate")
        val responseStream = try {
            val h = StreamingRequest(AuthenticateRequestWriter(this, username, password), tracer)
            val response = try {
                DefaultHttpCall(client, transport.method("POST", h).build(), false).execute()
            } catch(e: Exception) {
                throw ApiException(1002, "Response error", e)
            }
            if (200 > response.code || 299 < response.code) {
                response.close()
                // the status error is built through a constructor looked up at runtime
                val exception = try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = response.message
                    args[0] = response.code
                    var constructor = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        constructor = (ClassTable.resolve(Color.argb(0, 0, 0, 0) + 2136, 41 - MotionEvent.axisFromString(""), (TextUtils.indexOf("", "", 0, 0) + 54562).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw exception
            }
            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.finish(this, "authenticate", e)
            throw if(e is ApiException) e else ApiException((e as? ApiException)?.let { ApiException.dispatch(arrayOf<Any>(it), -1587348078, 1587348078, System.identityHashCode(it)) as Int } ?: 1001, "General request error", e)
        }

        try {
            jsonFactory.createParser(responseStream).use {
                var currentToken = it.nextToken()
            var result: AuthenticationResult? = null
            while (it.nextToken().let { token -> token != null && token !== JsonToken.END_OBJECT }) {
                val fieldName = it.currentName
                when(fieldName) {
                    "jsonrpc" -> if(it.nextTextValue() != "2.1") throw ApiException(1001, "Incorrect protocol version")
                    "result" -> {
                        // Moves onto the result's opening brace. Its first field must be
                        // data#type, so {"authId":"a","data#type":"t"} fails with "Data type
                        // missing" even though both fields are present. The type value is read and
                        // discarded.
                        it.nextToken()
                        val typeName = it.nextFieldName()
                        if(typeName != "data#type") throw ApiException(1001, "Data type missing")
                        it.nextTextValue()

                        // If resultFactory is absent or create gives null, a fresh
                        // AuthenticationResult is used.
                        result = resultFactory?.create(AuthenticationResult::class) ?: AuthenticationResult()

                        // Reads the rest of the result object; a repeated authId keeps the last
                        // value.
                        while (it.nextToken() != JsonToken.END_OBJECT) {
                            when (it.getCurrentName()) {
                                "authId" -> {
                                    it.nextToken()
                                    result.authId = it.getText()
                                }
                                else -> {
                                    currentToken = it.nextToken()
                                    if(currentToken == JsonToken.START_ARRAY || currentToken == JsonToken.START_OBJECT) it.skipChildren()
                                }
                            }
                        }
                        // Reading the lateinit authId detects that it was never set; the plain
                        // RuntimeException raised here carries no API code.
                        try { result.authId } catch (e: UninitializedPropertyAccessException) {
                            throw RuntimeException("Required response field authId of type AuthenticationResult is missing")
                        }
                    }
                    "error" -> readError(it)
                    "headers" -> readHeaders(it)
                    else -> {
                        currentToken = it.nextToken()
                        if(currentToken == JsonToken.START_ARRAY || currentToken == JsonToken.START_OBJECT) it.skipChildren()
                    }
                }
            }
            // finish(null) runs only when there is a result; the null case throws inside the try,
            // so the catch finishes the trace with that exception instead.
            if (result != null) tracer.finish(this, "authenticate", null)
            return result ?: throw ApiException(1001, "Response is NULL")
            }
        } catch(e: Exception) {
            tracer.finish(this, "authenticate", e)
            throw e
        }
    }

    /**
     * Returns nothing; a result field, if present, is skipped, and the call fails only on
     * transport, status, version, error or parse problems.
     */
    final override fun validateOtp(tokenId: String, otp: String, slot: String?) {
        tracer.begin(this, "validateOTP")
        val responseStream = try {
            val h = StreamingRequest(OtpRequestWriter(this, tokenId, otp, slot), tracer)
            val response = try {
                DefaultHttpCall(client, transport.method("POST", h).build(), false).execute()
            } catch(e: Exception) {
                throw ApiException(1002, "Response error", e)
            }
            if (200 > response.code || 299 < response.code) {
                response.close()
                // the status error is built through a constructor looked up at runtime
                val exception = try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = response.message
                    args[0] = response.code
                    var constructor = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        constructor = (ClassTable.resolve(KeyEvent.keyCodeFromString("") + 2136, (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 42, (-16722654 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw exception
            }
            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.finish(this, "validateOTP", e)
            throw if(e is ApiException) e else ApiException((e as? ApiException)?.let { ApiException.dispatch(arrayOf<Any>(it), -1587348078, 1587348078, System.identityHashCode(it)) as Int } ?: 1001, "General request error", e)
        }

        try {
            jsonFactory.createParser(responseStream).use {
                var currentToken = it.nextToken()
                while(it.nextToken().let { token -> token != null && token != JsonToken.END_OBJECT }) {
                    val fieldName = it.currentName
                    when(fieldName) {
                        "jsonrpc" -> if(it.nextTextValue() != "2.1") throw ApiException(1001, "Incorrect protocol version")
                        "error" -> readError(it)
                        "headers" -> readHeaders(it)
                        else -> {
                            currentToken = it.nextToken()
                            if(currentToken == JsonToken.START_ARRAY || currentToken == JsonToken.START_OBJECT) it.skipChildren()
                        }
                    }
                }
                tracer.finish(this, "validateOTP", null)
            }
        } catch(e: Exception) {
            tracer.finish(this, "validateOTP", e)
            throw e
        }
    }

    /**
     * Returns the challenge string from the result object, read by the same rules as authId in
     * authenticate, data#type first.
     */
    final override fun getChallenge(): ChallengeResult {
        tracer.begin(this, "getChallenge")
        // Only this operation calls prepare, after begin and before ChallengeRequestWriter obtains
        // its Mac through the tracer.
        tracer.prepare(this, "getChallenge")
        val responseStream = try {
            // While writing, ChallengeRequestWriter adds the shmac entry to this client's footers
            // map, which writeBody then emits.
            val h = StreamingRequest(ChallengeRequestWriter(this), tracer)
            val response = try {
                DefaultHttpCall(client, transport.method("POST", h).build(), false).execute()
            } catch(e: Exception) {
                throw ApiException(1002, "Response error", e)
            }
            if (200 > response.code || 299 < response.code) {
                response.close()
                // the status error is built through a constructor looked up at runtime
                val exception = try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = response.message
                    args[0] = response.code
                    var constructor = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        constructor = (ClassTable.resolve((ViewConfiguration.getWindowTouchSlop() shr 8) + 2136, TextUtils.getCapsMode("", 0, 0) + 42, (TextUtils.getTrimmedLength("") + 54562).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw exception
            }
            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.finish(this, "getChallenge", e)
            throw if(e is ApiException) e else ApiException((e as? ApiException)?.let { ApiException.dispatch(arrayOf<Any>(it), -1587348078, 1587348078, System.identityHashCode(it)) as Int } ?: 1001, "General request error", e)
        }

        try {
            jsonFactory.createParser(responseStream).use {
                var currentToken = it.nextToken()
            var result: ChallengeResult? = null
            while (it.nextToken().let { token -> token != null && token !== JsonToken.END_OBJECT }) {
                val fieldName = it.currentName
                when(fieldName) {
                    "jsonrpc" -> if(it.nextTextValue() != "2.1") throw ApiException(1001, "Incorrect protocol version")
                    "result" -> {
                        it.nextToken()
                        val typeName = it.nextFieldName()
                        if(typeName != "data#type") throw ApiException(1001, "Data type missing")
                        it.nextTextValue()

                        result = resultFactory?.create(ChallengeResult::class) ?: ChallengeResult()

                        while (it.nextToken() != JsonToken.END_OBJECT) {
                            when (it.getCurrentName()) {
                                "challenge" -> {
                                    it.nextToken()
                                    result.challenge = it.getText()
                                }
                                else -> {
                                    currentToken = it.nextToken()
                                    if(currentToken == JsonToken.START_ARRAY || currentToken == JsonToken.START_OBJECT) it.skipChildren()
                                }
                            }
                        }
                        // A result object with no challenge field fails here with a
                        // RuntimeException rather than an ApiException.
                        try { result.challenge } catch (e: UninitializedPropertyAccessException) {
                            throw RuntimeException("Required response field challenge of type ChallengeResult is missing")
                        }
                    }
                    "error" -> readError(it)
                    "headers" -> readHeaders(it)
                    else -> {
                        currentToken = it.nextToken()
                        if(currentToken == JsonToken.START_ARRAY || currentToken == JsonToken.START_OBJECT) it.skipChildren()
                    }
                }
            }
            if (result != null) tracer.finish(this, "getChallenge", null)
            return result ?: throw ApiException(1001, "Response is NULL")
            }
        } catch(e: Exception) {
            tracer.finish(this, "getChallenge", e)
            throw e
        }
    }

    /**
     * One factory serves the request writers and the response parsing; each call makes its own
     * generator or parser from it.
     */
    internal val jsonFactory: JsonFactory = JsonFactory()

    /**
     * headers is a view of headerMap, so putHeader, readHeaders and writeHeaders all see the same
     * entries.
     */
    override val headers: MutableMap<String, String>
        get() = headerMap

    override fun putHeader(name: String, value: String) {
        headers.put(name, value)
    }

    override fun getHeader(name: String): String? {
        return headers[name]
    }

    /**
     * Entries stay in the map after a request; writeBody writes whatever the map holds at that
     * moment.
     */
    override fun putFooter(name: String, value: String) {
        footers.put(name, value)
    }

    /**
     * Moves onto the headers object and copies its fields into the shared map. The loop visits
     * each field's name token and then its value token, with currentName giving the field name on
     * both. For {"sessionId":"s1"} the entry is first set to "sessionId", then overwritten with
     * "s1".
     */
    private fun readHeaders(parser: JsonParser) {
        parser.nextToken()
        while(parser.nextToken() != JsonToken.END_OBJECT) {
            headers[parser.currentName] = parser.text
            // The value check keeps the name-token pass from reporting the field name as the
            // session id.
            if (parser.currentName == "sessionId" && parser.currentToken == JsonToken.VALUE_STRING) SessionRecord.received(parser.text)
        }
    }

    /**
     * The pattern keeps minutes only and writes Z as a literal, which matches the output only
     * because the zone is set to UTC.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'").apply {
        setTimeZone(TimeZone.getTimeZone("UTC"))
    }

    private val headerMap = mutableMapOf<String, String>()
    var footers: MutableMap<String, String> = mutableMapOf()

    companion object {

        // Opens the top-level object and writes the protocol version that the response parsers in
        // this class also require.
        fun writeRequestStart(method: String, jsonGenerator: JsonGenerator) {
            jsonGenerator.writeStartObject()
            jsonGenerator.writeStringField("jsonrpc", "2.1")
        }

        // The argument to writeStartObject only sets Jackson's current value; the caller must
        // write the "headers" field name first, as the writers do. Entries come out in the map's
        // insertion order.
        fun writeHeaders(headers: Map<String, String>, jsonGenerator: JsonGenerator) {
            jsonGenerator.writeStartObject("headers")
            headers.entries.iterator().forEach { jsonGenerator.writeStringField(it.key, it.value) }
            jsonGenerator.writeEndObject()
        }

        // Writes one HmacKey as a flat object of three string fields, data#type first.
        fun writeTemplate(o: HmacKey, jsonGenerator: JsonGenerator) {
            jsonGenerator.writeStartObject()
            jsonGenerator.writeStringField("data#type", o.dataType)
            jsonGenerator.writeStringField("keyName", o.keyName)
            jsonGenerator.writeStringField("secret", o.secret)
            jsonGenerator.writeEndObject()
        }

        // Always throws: it reads the error object and raises ApiException with its code and
        // message. A non-integer code falls back to 1000, so {"code":"x","message":"m"} gives
        // ApiException(1000, "m"), and a non-string message gives null. Fields after "error" in
        // the response are never read.
        private fun readError(parser: JsonParser) {
            parser.nextToken()
            var code: Int? = null
            var message: String? = null
            while(parser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = parser.currentName
                when(fieldName) {
                    "code" -> {
                        parser.nextToken()
                        if(parser.currentToken == JsonToken.VALUE_NUMBER_INT) code = parser.intValue
                    }
                    "message" -> {
                        message = parser.nextTextValue()
                    }
                    else -> {
                        val token = parser.nextToken()
                        if(token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) parser.skipChildren()
                    }
                }
            }
            throw ApiException(code ?: 1000, message)
        }

    }
    
    /**
     * Finishes every request body: footers only when there are any, then "id": 0, the closing
     * brace, and closing the generator. Under Jackson's default settings closing the generator
     * also closes the target stream, so this must be a writer's last call.
     */
    fun writeBody(generator: JsonGenerator) {
        footers.apply {
            if(footers.isNotEmpty()) {
                generator.writeFieldName("footers")
                // As in writeHeaders, this argument only sets the current value; the name comes
                // from the writeFieldName call above.
                generator.writeStartObject("footers")
                for((key, value) in this) {
                    generator.writeStringField(key, value)
                }
                generator.writeEndObject()
            }
        }
        generator.writeNumberField("id", 0L)
        generator.writeEndObject()
        generator.close()
    }

}
