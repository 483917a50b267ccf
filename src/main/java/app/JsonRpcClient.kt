/*
 * Sends JSON-RPC 2.1 requests as HTTP POSTs through OkHttp and reads each reply with Jackson's
 * streaming parser. Every public call follows the same path: tracer.begin, a request body written
 * by a generator lambda or a writer class, a RealCall built on the shared requestBuilder, and a
 * status check. That check turns any status outside 200–299, or a transport failure, into an
 * exception. Then comes a loop over the reply object: "jsonrpc" is checked, "error" goes to
 * readError, "headers" goes to readHeaders and "result" gives the return value. The tracer is
 * finished with the exception on each failure path and with null once the reply has been read; in
 * most calls this happens only when a result was found. The headers map, the footers map and
 * dateFormat are state shared by all calls and by the helpers that write params and headers and
 * read values.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TimeZone
import kotlin.jvm.internal.DefaultConstructorMarker
import o.ApiErrors.ApiException
import o.ClassTable
import o.GeneratorRequestBody
import o.InstanceStore
import o.RequestTracer
import o.RpcFormat
import o.StreamingRequest
import o.ChangeUserDataResult
import o.UserDetails
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response as HttpResponse
import okhttp3.internal.connection.RealCall
import rpc.AcceptSmartKeyConsentWriter
import rpc.ChangeUserDataWriter
import rpc.GetUserDetailsPublicWriter
import rpc.ResetSecurityPinWriter

/**
 * The bank's JSON-RPC client for the token and user calls: each call posts one request over HTTP,
 * checks the status and reads the "jsonrpc", "result", "error" and "headers" members of the reply.
 */
open class JsonRpcClient(
    private val httpClient: OkHttpClient,
    private val store: InstanceStore?,
    private val requestBuilder: Request.Builder,
    internal val tracer: RequestTracer,
    internal val jsonFactory: JsonFactory
) {
    /**
     * Reads the reply's "error" object and then throws; it never returns normally. It walks the
     * object's members until END_OBJECT. "code" is kept only when it is an integer token,
     * "message" is taken as text, and any other member is skipped with skipValue so that nested
     * objects or arrays do not derail the loop. Example: {"code":"7","message":"m"} throws
     * ApiException(1000, "m"), because a string code is ignored.
     */
    @Throws(ApiException::class)
    fun readError(parser: JsonParser) {
        var code: Int? = null
        var message: String? = null
        // Moves from the "error" field name onto the object's START_OBJECT, so each pass of the
        // loop below starts on a member name.
        parser.nextToken()
        // Each pass lands on a FIELD_NAME, and each branch consumes that member's value. The next
        // nextToken then reaches the following name or the closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            when (parser.currentName) {
                "code" -> {
                    parser.nextToken()
                    // A code written as a string, float or null leaves code null, so the 1000
                    // fallback below applies.
                    if (parser.currentToken == JsonToken.VALUE_NUMBER_INT)
                        code = parser.intValue
                }
                "message" -> message = parser.nextTextValue()
                else -> skipValue(parser)
            }
        }

        // Falls back to 1000 when no integer code was seen. The message is null if the member was
        // absent or not a string, since nextTextValue returns null for any token other than a
        // string.
        throw ApiException(code ?: 1000, message)
    }
    /**
     * Consumes the value after the current field name. A scalar is used up by the single
     * nextToken. For an object or array, skipChildren moves to the matching end token, so the
     * caller's loop resumes at the next member name.
     */
    fun skipValue(parser: JsonParser) {
        val token = parser.nextToken()
        if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT)
            parser.skipChildren()
    }
    /**
     * Generic call. The caller gives a method name and params already serialized as JSON text, and
     * gets back the text of the "result" member. Params go in verbatim through writeRawValue, so
     * they must be one complete JSON value; the generator does not check them. Example:
     * call("ping", "[]") posts {"jsonrpc":"2.1","method":"ping","params":[]}. No "headers" member
     * is written. The tracer records every use under the fixed label "establish", not under the
     * method name.
     */
    fun call(method: String, params: String): String {
        tracer.begin(this, "establish")
        // This try yields the response body stream. Anything that fails before the reply is parsed
        // is reported to the tracer and leaves as an ApiException.
        val stream = try {
            val request = StreamingRequest({ output: OutputStream ->
                jsonFactory.createGenerator(output).use { generator ->
                    generator.writeStartObject()
                    // Uses the same version constant that the reply is checked against below, so
                    // request and reply checks cannot drift apart.
                    generator.writeStringField("jsonrpc", JSONRPC_VERSION)
                    generator.writeStringField("method", method)
                    generator.writeFieldName("params")
                    generator.writeRawValue(params)
                    generator.writeEndObject()
                }
            }, tracer)

            // A failure inside execute, such as an IOException from the connection, becomes
            // ApiException 1002 "Response error" with the original as cause.
            val response = try {
                // Request.Builder.method changes the shared builder in place and returns it. Every
                // call therefore posts to whatever URL and headers were set on that builder, with
                // this call's body.
                RealCall(httpClient, requestBuilder.method("POST", request).build(), false).execute()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }

            // Any status outside 200–299 is an error, for example 404 or 500. The response is
            // closed first because its body is never read on this path.
            if (response.code !in 200..299) {
                response.close()
                // The error is built through a cached, reflectively looked-up constructor
                val error = try {
                    // The five arguments line up, in order, with the parameter types passed to
                    // getDeclaredConstructor below: the status code, the status message, a null,
                    // an int, and a null.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = response.message
                    args[0] = response.code
                    // The constructor is looked up once and kept in ClassTable.cache. Every method
                    // of this class uses the same key, so after the first HTTP error anywhere, the
                    // later ones skip the reflective lookup.
                    var constructor: Any? = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        // getDeclaredConstructor needs this exact parameter list. A mismatch
                        // throws NoSuchMethodException, which has no cause and so is rethrown as
                        // is by the catch below.
                        constructor = (ClassTable.resolve((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2136,
                            View.MeasureSpec.getSize(0) + 42, (-16722654 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    // newInstance wraps a failure inside the constructor in an
                    // InvocationTargetException, and unwrapping to the cause rethrows the real
                    // error. A reflection error without a cause propagates unchanged, and the
                    // outer catch then turns it into code 1001.
                    throw e.cause ?: e
                }
                // This throw is caught by the outer handler below and passed on unchanged if it is
                // an ApiException.
                throw error
            }

            // With no body the stream is null, and it is passed on to createParser as it is.
            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            // Anything that is not already an ApiException is wrapped in one
            tracer.finish(this, "establish", e)
            // A failure that is not an ApiException, such as one thrown while the body is written,
            // is rethrown as code 1001 "General request error" with the original as cause.
            // ApiExceptions such as the 1002 above pass through unchanged.
            if (e !is ApiException) {
                // Other exceptions are rethrown as ApiException code 1001, with the original
                // exception as cause.
                val code = (e as? ApiException)?.let {
                    ApiException.dispatch(arrayOf<Any?>(it), -1587348078, 1587348078,
                        System.identityHashCode(it)) as Int
                } ?: 1001
                throw ApiException(code, "General request error", e)
            }
            throw e
        }

        // The parse phase has its own handler. Any failure here, including the exception from
        // readError, is reported under "establish" and rethrown without wrapping, so a malformed
        // reply surfaces as Jackson's own exception.
        return try {
            // use closes the parser on every exit; under Jackson's default auto-close setting this
            // also closes the response stream.
            val result = jsonFactory.createParser(stream).use { p ->
                p.nextToken()

                // Stays null unless a "result" member appears. If "result" appears twice, the
                // later value overwrites the earlier one.
                var resultValue: String? = null

                // The nextToken just before the loop consumed the opening brace. A null token
                // means the stream ended before the closing brace, for example in a truncated
                // reply, and this is reported as 1001.
                while ((p.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (p.currentName) {
                        "headers" -> readHeaders(p)
                        "result" -> {
                            p.nextToken()
                            // Takes the textual form of a scalar result. A number 42 becomes "42",
                            // true becomes "true", and a string is returned as it is.
                            resultValue = p.text
                        }
                        "error" -> readError(p)
                        "jsonrpc" -> {
                            // Only the exact string "2.1" passes. A numeric 2.1 makes
                            // nextTextValue return null and fails too. A reply with no "jsonrpc"
                            // member at all is not rejected, because the check runs only when the
                            // member appears.
                            if (p.nextTextValue() != JSONRPC_VERSION)
                                throw ApiException(1001, "Incorrect protocol version")
                        }
                        else -> {
                            val token = p.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT)
                                p.skipChildren()
                        }
                    }
                }

                // Success is recorded only when a result was read. A null result falls through to
                // the "Response is NULL" throw, and the catch records that as a failure.
                if (resultValue != null) tracer.finish(this, "establish", null)
                resultValue
            }

            // Reached by a reply that carries only headers, or any error-free reply with no
            // "result" member.
            if (result == null)
                throw ApiException(1001, "Response is NULL")

            result
        } catch (e: Exception) {
            tracer.finish(this, "establish", e)
            throw e
        }
    }
    /**
     * Posts getChallengeOnlyForToken with no params and reads the reply only for its side effects:
     * headers go to readHeaders and an error member throws. A "result", if present, falls to the
     * else branch and is skipped. Nothing is returned.
     */
    fun fetchChallenge() {
        tracer.begin(this, "getChallengeOnlyForToken")
        val stream = try {
            val request = StreamingRequest({ output: OutputStream ->
                jsonFactory.createGenerator(output).use { generator ->
                    generator.writeStartObject()
                    generator.writeStringField("jsonrpc", JSONRPC_VERSION)
                    generator.writeStringField("method", "getChallengeOnlyForToken")
                    // The envelope has no "params", "headers" or "id" member: just the version and
                    // the method name.
                    generator.writeEndObject()
                }
            }, tracer)

            val response = try {
                RealCall(httpClient, requestBuilder.method("POST", request).build(), false).execute()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }

            // Same status handling as in call: only 2xx goes on. Any other status closes the
            // response and throws the reflectively built error.
            if (response.code !in 200..299) {
                response.close()
                // The error is built through a cached, reflectively looked-up constructor
                val error = try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = response.message
                    args[0] = response.code
                    var constructor: Any? = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        constructor = (ClassTable.resolve(2137 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            42 - Color.blue(0), (54562 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw error
            }

            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            // Anything that is not already an ApiException is wrapped in one
            tracer.finish(this, "getChallengeOnlyForToken", e)
            // Same wrapping as in call: non-ApiException failures become 1001 "General request
            // error" with the original as cause.
            if (e !is ApiException) {
                val code = (e as? ApiException)?.let {
                    ApiException.dispatch(arrayOf<Any?>(it), -1587348078, 1587348078,
                        System.identityHashCode(it)) as Int
                } ?: 1001
                throw ApiException(code, "General request error", e)
            }
            throw e
        }

        // Unlike the other calls, there is no null-result check, since this method has no return
        // value.
        try {
            jsonFactory.createParser(stream).use {p ->
                p.nextToken()

                while ((p.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (p.currentName) {
                        "headers" -> readHeaders(p)
                        "error" -> readError(p)
                        "jsonrpc" -> {
                            if (p.nextTextValue() != JSONRPC_VERSION)
                                throw ApiException(1001, "Incorrect protocol version")
                        }
                        else -> {
                            val token = p.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT)
                                p.skipChildren()
                        }
                    }
                }

                // Reached only after the loop has seen the closing brace. The tracer records
                // success whether or not the reply held a result.
                tracer.finish(this, "getChallengeOnlyForToken", null)
            }
        } catch (e: Exception) {
            tracer.finish(this, "getChallengeOnlyForToken", e)
            throw e
        }
    }
    companion object {
        /**
         * Written into the envelope and compared against the reply only in call and
         * fetchChallenge; the other methods repeat the literal "2.1".
         */
        private const val JSONRPC_VERSION = "2.1"
    }


    /**
     * Posts acceptDisclaimer and returns the text of "result". Each RequestParam is serialized
     * through writeParam into a "params" array, followed by a "headers" member built from the
     * headers map as it stands when the body is written. The lambda ends the object itself, so
     * finishRequest is not used here and no "footers" or "id" member is written.
     */
    fun acceptDisclaimer(params: List<RequestParam>): String {
        val checkable = this
        tracer.begin(checkable, "acceptDisclaimer")
        var receiver: ApiException? = null
        val stream: InputStream? = try {
            // Unlike StreamingRequest in call, GeneratorRequestBody hands the lambda a ready
            // JsonGenerator, so this lambda neither creates nor closes one.
            val requestBody = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "acceptDisclaimer")
                generator.writeArrayFieldStart("params")
                // Params are written in list order. An empty list gives "params":[].
                for (param in params) {
                    writeParam(param, generator)
                }
                generator.writeEndArray()
                generator.writeFieldName("headers")
                // headers() returns the live map, so any entries stored by earlier replies or by
                // putHeader are included.
                writeHeaders(headers(), generator)
                generator.writeEndObject()
            }, tracer)
            val response: HttpResponse = try {
                val client = httpClient
                val builder = requestBuilder
                val request = builder.method("POST", requestBody).build()
                val call = RealCall(client, request, false)
                // RealCall is built directly with forWebSocket false and executed synchronously on
                // the calling thread.
                call.execute()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }
            val code = response.code
            // The same 2xx range as in call, written as bounds: 199 and 300 both fail.
            if (200 > code || 299 < code) {
                response.close()
                // Code and message come from the status line, not the body, so they are still
                // available after close.
                val statusCode = response.code
                val message = response.message
                // Constructs the HTTP error through a cached reflective constructor.
                val error: Throwable = try {
                    // The five arguments match, in order, the parameter types given to
                    // getDeclaredConstructor.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = statusCode
                    var constructor = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        constructor = (ClassTable.resolve(TextUtils.getOffsetBefore("", 0) + 2136,
                            42 - TextUtils.indexOf("", ""),
                            (TextUtils.getOffsetAfter("", 0) + 54562).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                Throwable::class.java, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from newInstance so that the
                    // constructor's own error is thrown. A reflection failure without a cause is
                    // rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                throw error
            }
            val responseBody = response.body
            if (responseBody != null) responseBody.source().inputStream() else null
        } catch (e: Exception) {
            // A failure before the parse phase: the tracer gets the raw exception first. Then
            // anything that is not an ApiException leaves as 1001 "General request error" with the
            // original as cause.
            tracer.finish(checkable, "acceptDisclaimer", e)
            val isApiException = e is ApiException
            val error: Throwable
            if (!isApiException) {
                if (isApiException) {
                    receiver = e as ApiException
                }
                val errorCode = if (receiver != null) {
                    ApiException.dispatch(arrayOf<Any?>(receiver), -1587348078, 1587348078,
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
        // Parser creation is guarded separately, so a failure there is still reported to the
        // tracer before it propagates.
        val closeable: JsonParser = try {
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            this.tracer.finish(checkable, "acceptDisclaimer", e)
            throw e
        }
        try {
            // use closes the parser on every exit, including the throws inside the loop and in
            // readError.
            val result = closeable.use { parser ->
                parser.nextToken()
                var resultText: String? = null
                // Each pass lands on a member name of the reply or on its closing brace. Running
                // out of tokens first means the reply was cut short.
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw ApiException(1001, "Incorrect protocol version")
                        }
                        "result" -> {
                            parser.nextToken()
                            // Keeps the scalar's text, so a numeric result 5 comes back as "5".
                            resultText = parser.text
                        }
                        "error" -> readError(parser)
                        "headers" -> readHeaders(parser)
                        else -> {
                            // Skip the value of an unknown field.
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // Only a non-null result marks the trace as successful. A null goes on to the
                // throw below, and the catch records that failure.
                if (resultText != null) this.tracer.finish(checkable, "acceptDisclaimer", null)
                resultText
            }
            // A reply that carried only "jsonrpc" and "headers" ends here with 1001.
            if (result == null) {
                throw ApiException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            this.tracer.finish(checkable, "acceptDisclaimer", e)
            throw e
        }
    }

    /**
     * Same request shape and reply handling as acceptDisclaimer, with "registerActivation" as both
     * the method name and the trace label.
     */
    fun registerActivation(params: List<RequestParam>): String {
        val checkable = this
        tracer.begin(checkable, "registerActivation")
        var receiver: ApiException? = null
        val stream: InputStream? = try {
            val requestBody = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                // The method name written here must match the trace label used in begin and
                // finish, or the trace and the request would disagree.
                generator.writeStringField("method", "registerActivation")
                generator.writeArrayFieldStart("params")
                for (param in params) {
                    writeParam(param, generator)
                }
                generator.writeEndArray()
                generator.writeFieldName("headers")
                // Headers follow the params array, so the envelope order is jsonrpc, method,
                // params, headers.
                writeHeaders(headers(), generator)
                generator.writeEndObject()
            }, tracer)
            val response: HttpResponse = try {
                val client = httpClient
                val builder = requestBuilder
                val request = builder.method("POST", requestBody).build()
                val call = RealCall(client, request, false)
                call.execute()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }
            val code = response.code
            // A status of 200 through 299 goes on to the body; for example, 302 or 401 takes the
            // error path.
            if (200 > code || 299 < code) {
                response.close()
                val statusCode = response.code
                val message = response.message
                // Constructs the HTTP error through a cached reflective constructor.
                val error: Throwable = try {
                    // Same five-argument order as in the other methods, matching the declared
                    // parameter types.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = statusCode
                    var constructor = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        constructor = (ClassTable.resolve(2184 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 42,
                            (54562 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                Throwable::class.java, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                throw error
            }
            val responseBody = response.body
            if (responseBody != null) responseBody.source().inputStream() else null
        } catch (e: Exception) {
            // Reports the failure under "registerActivation" before the exception is replaced by,
            // or passed on as, an ApiException.
            tracer.finish(checkable, "registerActivation", e)
            val isApiException = e is ApiException
            val error: Throwable
            if (!isApiException) {
                if (isApiException) {
                    receiver = e as ApiException
                }
                val errorCode = if (receiver != null) {
                    ApiException.dispatch(arrayOf<Any?>(receiver), -1587348078, 1587348078,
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
        val closeable: JsonParser = try {
            // A null stream, from a response with no body, is passed to createParser as it is.
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            this.tracer.finish(checkable, "registerActivation", e)
            throw e
        }
        try {
            val result = closeable.use { parser ->
                parser.nextToken()
                var resultText: String? = null
                // A reply that stops before its closing brace is reported as 1001 "Unexpected end
                // of response".
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw ApiException(1001, "Incorrect protocol version")
                        }
                        "result" -> {
                            parser.nextToken()
                            // A later "result" member replaces an earlier one, so only the last is
                            // returned.
                            resultText = parser.text
                        }
                        "error" -> readError(parser)
                        "headers" -> readHeaders(parser)
                        else -> {
                            // Skip the value of an unknown field.
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // Success is recorded only for a non-null result, before the parser is closed.
                if (resultText != null) this.tracer.finish(checkable, "registerActivation", null)
                resultText
            }
            // A reply with an "error" member never reaches this point, because readError has
            // already thrown.
            if (result == null) {
                throw ApiException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            this.tracer.finish(checkable, "registerActivation", e)
            throw e
        }
    }

    /**
     * Same request shape and reply handling as acceptDisclaimer, under the method name and trace
     * label "resendActivationCode".
     */
    fun resendActivationCode(params: List<RequestParam>): String {
        val checkable = this
        tracer.begin(checkable, "resendActivationCode")
        var receiver: ApiException? = null
        val stream: InputStream? = try {
            val requestBody = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                // Must stay the same as the label passed to tracer.begin and tracer.finish in this
                // method.
                generator.writeStringField("method", "resendActivationCode")
                generator.writeArrayFieldStart("params")
                for (param in params) {
                    writeParam(param, generator)
                }
                generator.writeEndArray()
                generator.writeFieldName("headers")
                writeHeaders(headers(), generator)
                generator.writeEndObject()
            }, tracer)
            val response: HttpResponse = try {
                val client = httpClient
                val builder = requestBuilder
                val request = builder.method("POST", requestBody).build()
                val call = RealCall(client, request, false)
                call.execute()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }
            val code = response.code
            // Outside 2xx the response is closed before its status line is used to build the
            // error.
            if (200 > code || 299 < code) {
                response.close()
                val statusCode = response.code
                val message = response.message
                // Constructs the HTTP error through a cached reflective constructor.
                val error: Throwable = try {
                    // Arguments for the cached constructor: status code, status message, null, 4,
                    // null, in the declared parameter order.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = statusCode
                    var constructor = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        constructor = (ClassTable.resolve(2136 - Color.alpha(0),
                            TextUtils.getTrimmedLength("") + 42,
                            (TextUtils.indexOf("", "") + 54562).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                Throwable::class.java, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                throw error
            }
            val responseBody = response.body
            if (responseBody != null) responseBody.source().inputStream() else null
        } catch (e: Exception) {
            // The tracer sees the original exception, even though the caller may receive it
            // wrapped as 1001.
            tracer.finish(checkable, "resendActivationCode", e)
            val isApiException = e is ApiException
            val error: Throwable
            if (!isApiException) {
                if (isApiException) {
                    receiver = e as ApiException
                }
                val errorCode = if (receiver != null) {
                    ApiException.dispatch(arrayOf<Any?>(receiver), -1587348078, 1587348078,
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
        val closeable: JsonParser = try {
            // Parser creation failures are traced here and are not wrapped into an ApiException.
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            this.tracer.finish(checkable, "resendActivationCode", e)
            throw e
        }
        try {
            val result = closeable.use { parser ->
                parser.nextToken()
                var resultText: String? = null
                // The first nextToken of the block consumed the reply's opening brace, so each
                // pass starts on a member name.
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw ApiException(1001, "Incorrect protocol version")
                        }
                        "result" -> {
                            parser.nextToken()
                            // Keeps the text of a scalar result; a string result is returned
                            // without its quotes.
                            resultText = parser.text
                        }
                        "error" -> readError(parser)
                        "headers" -> readHeaders(parser)
                        else -> {
                            // Skip the value of an unknown field.
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // The trace is closed as successful only when a result text was read.
                if (resultText != null) this.tracer.finish(checkable, "resendActivationCode", null)
                resultText
            }
            if (result == null) {
                throw ApiException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            this.tracer.finish(checkable, "resendActivationCode", e)
            throw e
        }
    }


    /**
     * Returns a ChangeUserDataResult instead of text. The reply's "result" must be an object whose
     * first member is "data#type", and its "data" array is read element by element through
     * parseValue. The request body comes from ChangeUserDataWriter, which is given this client and
     * the items.
     */
    fun changeUserData(items: List<RequestParam>): ChangeUserDataResult {
        tracer.begin(this, "changeUserData")

        val stream: InputStream?

        try {
            // The writer receives this client, so it can reach the shared helpers and maps while
            // writing the body.
            val requestBody = StreamingRequest(ChangeUserDataWriter(this, items), tracer)

            val response: HttpResponse

            // Transport failures during execute become ApiException 1002 "Response error".
            try {
                response = RealCall(
                    httpClient,
                    requestBuilder.method("POST", requestBody).build(),
                    false
                ).execute()
            } catch (e: Exception) {
                throw ApiException(
                    1002,
                    "Response error",
                    e
                )
            }

            // Only a 2xx status reaches the body; any other status closes the response and throws.
            if (response.code !in 200..299) {
                response.close()
                val error: Throwable
                try {
                    // The five constructor arguments in one literal, in the order of the declared
                    // parameter types.
                    val arguments = arrayOf<Any?>(response.code, response.message, null, 4, null)
                    // The error is built through a cached, reflectively resolved constructor
                    var constructor = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        constructor = (ClassTable.resolve(
                            ImageFormat.getBitsPerPixel(0) + 2137,
                            43 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            (54561 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Throwable::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java
                        )
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    // The cast assumes the built object is a Throwable; it is thrown right after.
                    error = (constructor as Constructor<*>).newInstance(*arguments) as Throwable
                } catch (e: Throwable) {
                    // Rethrows the constructor's own failure, unwrapped from the
                    // InvocationTargetException that newInstance adds.
                    throw e.cause ?: e
                }
                throw error
            }

            // The stream stays null when the response has no body.
            stream = response.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.finish(this, "changeUserData", e)
            // Single-expression form of the same wrapping: ApiExceptions pass through, and
            // anything else becomes 1001 "General request error" with the original as cause.
            throw if (e is ApiException) e else ApiException(
                (e as? ApiException)?.let {
                    ApiException.dispatch(
                        arrayOf<Any?>(it),
                        -1587348078,
                        1587348078,
                        System.identityHashCode(it)
                    ) as Int
                } ?: 1001,
                "General request error",
                e
            )
        }


        try {
            val parsed = jsonFactory.createParser(stream).use { parser ->
                var result: ChangeUserDataResult? = null
                // Holds first the reply version and then the first member name of the result,
                // which are checked in turn.
                var state: String?

                parser.nextToken()

                // Each pass starts on a member name of the outer reply object. A stream that ends
                // first raises 1001.
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {

                    val fieldName = parser.currentName

                    when (fieldName) {
                        "jsonrpc" -> {
                            state = parser.nextTextValue()
                            // Anything other than the exact string "2.1", including a number or
                            // null, rejects the reply.
                            if (state != "2.1") {
                                throw ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            }
                        }
                        "error" -> {
                            readError(parser)
                        }
                        "result" -> {
                            // Moves onto the result's START_OBJECT, so nextFieldName must then
                            // return "data#type" as the very first member. Example:
                            // {"data#type":"X","data":[]} passes, while
                            // {"data":[],"data#type":"X"} fails with "Data type missing".
                            parser.nextToken()

                            state = parser.nextFieldName()

                            if (state != "data#type")
                                throw ApiException(
                                    1001,
                                    "Data type missing"
                                )

                            // The type name is read and discarded; it does not choose which class
                            // is built.
                            parser.nextTextValue()

                            // The instance comes from the store when one is present, and otherwise
                            // from the no-argument constructor.
                            result =
                                store?.create(ChangeUserDataResult::class) ?: ChangeUserDataResult()

                            // Walks the members of the result object up to its own closing brace,
                            // not the reply's.
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                when (parser.currentName) {
                                    "data" -> {

                                        // A fresh list replaces any earlier one, so a repeated
                                        // "data" member keeps only its last array.
                                        result.data = ArrayList()

                                        // Moves onto the array's START_ARRAY, so the loop below
                                        // starts at the first element.
                                        parser.nextToken()

                                        // Each pass leaves the parser on an element's first token
                                        // and hands it to parseValue. An empty array leaves an
                                        // empty list rather than a missing field.
                                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                                            (result.data as MutableList<Any?>).add(
                                                parseValue(
                                                    null,
                                                    parser,
                                                    true
                                                )
                                            )
                                        }
                                    }
                                    else -> {
                                        // Unknown members of the result object are skipped whole,
                                        // including nested objects and arrays.
                                        val token = parser.nextToken()
                                        if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                            parser.skipChildren()
                                        }
                                    }
                                }
                            }

                            // The read exists only to fail when data was never assigned.
                            // UninitializedPropertyAccessException is rethrown as a
                            // RuntimeException naming the field, so this failure is not an
                            // ApiException.
                            try { result.data } catch (e: UninitializedPropertyAccessException) {
                                throw RuntimeException("Required response field data of type ChangeUserDataResult is missing")
                            }
                        }
                        "headers" -> {
                            readHeaders(parser)
                        }
                        else -> {
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }

                // Success is traced only when a "result" member was parsed.
                if (result != null) tracer.finish(this, "changeUserData", null)

                result
            }

            // A reply without a "result" member ends here with 1001 "Response is NULL".
            if (parsed == null)
                throw ApiException(
                    1001,
                    "Response is NULL"
                )

            return parsed
        } catch (e: Exception) {
            tracer.finish(this, "changeUserData", e)
            throw e
        }
    }

    /**
     * Same transport and status handling as changeUserData, with the body written by
     * ResetSecurityPinWriter, but the reply's "result" is returned as text like in
     * acceptDisclaimer.
     */
    fun resetSecurityPin(items: List<RequestParam>): String {
        tracer.begin(this, "resetSecurityPin")

        val stream: InputStream?

        try {
            // The writer gets this client and the items, and produces the whole request body.
            val requestBody = StreamingRequest(ResetSecurityPinWriter(this, items), tracer)

            val response: HttpResponse

            try {
                response = RealCall(
                    httpClient,
                    requestBuilder.method("POST", requestBody).build(),
                    false
                ).execute()
            } catch (e: Exception) {
                throw ApiException(
                    1002,
                    "Response error",
                    e
                )
            }

            // Any status outside 200–299 closes the response and throws the reflectively built
            // error.
            if (response.code !in 200..299) {
                response.close()
                val error: Throwable
                try {
                    // Arguments in the declared parameter order: status code, status message,
                    // null, 4, null.
                    val arguments = arrayOf<Any?>(response.code, response.message, null, 4, null)
                    // The error is built through a cached, reflectively resolved constructor
                    var constructor = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        constructor = (ClassTable.resolve(
                            2137 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            41 - TextUtils.indexOf("", '0', 0, 0),
                            (54561 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Throwable::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java
                        )
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    error = (constructor as Constructor<*>).newInstance(*arguments) as Throwable
                } catch (e: Throwable) {
                    // newInstance failures are unwrapped to their cause when there is one.
                    throw e.cause ?: e
                }
                throw error
            }

            // A response without a body leaves the stream null.
            stream = response.body?.source()?.inputStream()

        } catch (e: Exception) {
            tracer.finish(this, "resetSecurityPin", e)
            // ApiExceptions such as 1002 pass through unchanged; every other failure becomes 1001.
            throw if (e is ApiException) e else ApiException(
                (e as? ApiException)?.let {
                    ApiException.dispatch(
                        arrayOf<Any?>(it),
                        -1587348078,
                        1587348078,
                        System.identityHashCode(it)
                    ) as Int
                } ?: 1001,
                "General request error",
                e
            )
        }


        try {
            // The parser and its stream are closed by use however the block exits.
            val parsed = jsonFactory.createParser(stream).use { parser ->
                var result: String? = null
                var state: String?

                parser.nextToken()

                // Each pass handles one member of the reply object. A missing closing brace is
                // reported as 1001.
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {

                    val fieldName = parser.currentName

                    when (fieldName) {
                        "jsonrpc" -> {
                            state = parser.nextTextValue()
                            // Only the exact string "2.1" is accepted.
                            if (state != "2.1") {
                                throw ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            }
                        }
                        "error" -> {
                            readError(parser)
                        }
                        "result" -> {
                            parser.nextToken()
                            // Takes the scalar's text; for example, a boolean true becomes "true".
                            result = parser.text
                        }
                        "headers" -> {
                            readHeaders(parser)
                        }
                        else -> {
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }

                // Success is traced only when the reply held a result.
                if (result != null) tracer.finish(
                    this,
                    "resetSecurityPin",
                    null
                )

                result
            }

            // A reply with neither "result" nor "error" ends with "Response is NULL".
            if (parsed == null)
                throw ApiException(1001, "Response is NULL")

            return parsed
        } catch (e: Exception) {
            tracer.finish(this, "resetSecurityPin", e)
            throw e
        }
    }


    /**
     * Besides begin, calls tracer.prepare for this method before anything is written. The envelope
     * puts "headers" right after the version and before "method" and "params", so the member order
     * differs from acceptDisclaimer.
     */
    fun notifyTokenMigration(params: List<RequestParam>): String {
        tracer.begin(this, "notifyTokenMigration")
        tracer.prepare(this, "notifyTokenMigration")

        val stream: InputStream? = try {
            val resource = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeFieldName("headers")
                // The headers are written when the body is produced, so they include everything
                // stored up to that moment.
                writeHeaders(headers(), generator)
                generator.writeStringField("method", "notifyTokenMigration")
                generator.writeArrayFieldStart("params")
                // Params are written in list order; an empty list gives an empty array.
                for (param in params) {
                    writeParam(param, generator)
                }
                generator.writeEndArray()
                generator.writeEndObject()
            }, tracer)
            // Despite its name, this holds the HTTP response.
            val name: HttpResponse = try {
                val request = requestBuilder.method("POST", resource).build()
                // Executes synchronously. Any exception here becomes ApiException 1002.
                RealCall(httpClient, request, false).execute()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }

            val code = name.code
            // Status codes 200 through 299 pass; anything else closes the response and builds the
            // error.
            if (code < 200 || code > 299) {
                name.close()
                val message = name.message
                // The error type is created through a constructor looked up at runtime and cached by key
                val error = try {
                    // Indexing form of the same cache lookup, under the key shared by every method
                    // here.
                    var constructor = ClassTable.cache[-48077367]
                    if (constructor == null) {
                        constructor = (ClassTable.resolve(
                            ExpandableListView.getPackedPositionGroup(0L) + 2136,
                            Color.green(0) + 42,
                            (54562 - Color.red(0)).toChar()
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Throwable::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java
                        )
                        ClassTable.cache[-48077367] = constructor
                    }
                    (constructor as Constructor<*>).newInstance(code, message, null, 4, null) as Throwable
                } catch (e: Throwable) {
                    // Throws the constructor's own failure when newInstance wrapped it, and the
                    // reflection error otherwise.
                    throw e.cause ?: e
                }
                throw error
            }

            name.body?.source()?.inputStream()
        } catch (e: Exception) {
            // The tracer sees the original failure before any wrapping.
            tracer.finish(this, "notifyTokenMigration", e)
            // Failures that are not ApiExceptions leave as 1001 "General request error" with the
            // original as cause.
            if (e !is ApiException) {
                val receiver = e as? ApiException
                val errorCode = if (receiver != null) {
                    ApiException.dispatch(
                        arrayOf<Any?>(receiver),
                        -1587348078,
                        1587348078,
                        System.identityHashCode(receiver)
                    ) as Int
                } else {
                    1001
                }
                throw ApiException(errorCode, "General request error", e)
            } else {
                throw e
            }
        }

        try {
            val result = jsonFactory.createParser(stream).use { parser ->
                var result: String? = null
                // Consumes the reply's opening brace, so the loop starts on its first member name.
                parser.nextToken()
                // A null token means the stream ended before the closing brace, and this is
                // reported as 1001.
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "result" -> {
                            parser.nextToken()
                            // Unlike the other calls, a JSON null result is kept as Kotlin null. A
                            // reply of {"result":null} therefore ends in "Response is NULL"
                            // instead of returning the text "null".
                            result = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.text
                        }
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            // Only the exact string "2.1" is accepted.
                            throw ApiException(1001, "Incorrect protocol version")
                        }
                        "headers" -> {
                            (readHeaders(parser))
                        }
                        "error" -> {
                            (readError(parser))
                        }
                        else -> {
                            // Skips unknown members, using skipChildren for nested objects and
                            // arrays.
                            val token = parser.nextToken()
                            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // Success is recorded only for a non-null result.
                if (result != null) tracer.finish(this, "notifyTokenMigration", null)
                result
            }
            // A null result, from a missing member or an explicit JSON null, ends with 1001.
            if (result == null) {
                throw ApiException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            tracer.finish(this, "notifyTokenMigration", e)
            throw e
        }
    }

    /**
     * Builds a ServiceActivationInfo from an object whose first member must be "data#type". With
     * started false, it first steps onto the object's START_OBJECT; with true, the caller must
     * already be on it. The name argument is not used. After the loop, serviceType, userId and
     * activationCode are checked in that order, and the first missing one raises a
     * RuntimeException. Example: {"data#type":"T","userId":"u","serviceType":"s"} fails on
     * activationCode.
     */
    @Throws(ApiException::class)
    private fun readServiceActivationInfo(name: String?, parser: JsonParser, started: Boolean): ServiceActivationInfo {
        var value: ServiceActivationInfo

        if (!started)
            parser.nextToken()

        // nextFieldName returns null when the next token is not a member name, so an empty object
        // also fails here.
        if (parser.nextFieldName() != "data#type") {
            throw ApiException(1001, "Data type missing")
        }
        // The type name is read and discarded.
        parser.nextTextValue()

        // The store provides the instance when present; otherwise the no-argument constructor is
        // used.
        value = store?.create(ServiceActivationInfo::class) ?: ServiceActivationInfo()

        // Walks the object's members up to its closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            when (parser.currentName) {
                "userId" -> {
                    parser.nextToken()
                    // Each text field takes the scalar's text form of its value.
                    value.userId = parser.text
                }
                "serviceType" -> {
                    parser.nextToken()
                    value.serviceType = parser.text
                }
                "activationCode" -> {
                    parser.nextToken()
                    value.activationCode = parser.text
                }
                "additionalData" -> {
                    // A fresh list replaces any earlier one, so a repeated "additionalData" keeps
                    // only its last array. The field stays unset when the member is absent, and it
                    // is not among the required fields checked below.
                    value.additionalData = ArrayList()
                    parser.nextToken()
                    // Each element's first token is current when parseValue reads it. An empty
                    // array leaves an empty list.
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        (value.additionalData as MutableList<Any?>).add(
                            parseValue(null,
                                parser, true
                            )
                        )
                    }
                }
                else -> {
                    (parser.nextToken()).also {
                        // Unknown members are skipped whole, including nested objects and arrays.
                        if (it == JsonToken.START_OBJECT || it == JsonToken.START_ARRAY) {
                            parser.skipChildren()
                        }
                    }
                }
            }
        }
        // The checks run in this order, so when several fields are missing only serviceType is
        // named.
        if (value.serviceType == null){
            throw RuntimeException("Required response field serviceType of type ServiceActivationInfo is missing")
        }
        if (value.userId == null){
            throw RuntimeException("Required response field userId of type ServiceActivationInfo is missing")
        }
        if (value.activationCode == null){
            throw RuntimeException("Required response field activationCode of type ServiceActivationInfo is missing")
        }
        return value
    }

    /**
     * Builds a UserDetails from an object whose first member must be "data#type", stepping onto
     * the object's start token itself. Fields not listed are skipped. The required status,
     * mobilePhoneNumber and emailAddress are checked after the loop in that order, and the first
     * missing one raises a RuntimeException. additionalData is optional.
     */
    @Throws(ApiException::class)
    private fun readUserDetails(parser: JsonParser): UserDetails {
        var response: UserDetails

        parser.nextToken()
        // The type name must be the first member of the object; any other first member raises
        // 1001.
        if (parser.nextFieldName() != "data#type") throw ApiException(1001, "Data type missing")
        parser.nextTextValue()


        // The store supplies the instance when present, and the no-argument constructor otherwise.
        response = store?.create(UserDetails::class) ?: UserDetails()


        while (parser.nextToken() != JsonToken.END_OBJECT) {
            when (parser.currentName) {
                "emailAddress" -> {
                    parser.nextToken()
                    response.emailAddress = parser.text
                }
                "mobilePhoneNumber" -> {
                    parser.nextToken()
                    response.mobilePhoneNumber = parser.text
                }
                "additionalData" -> {
                    // A fresh list replaces any earlier one, so only the last "additionalData"
                    // array is kept.
                    response.additionalData = ArrayList()
                    parser.nextToken()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        (response.additionalData as MutableList<Any?>).add(
                            parseValue(null,
                                parser, true
                            )
                        )
                    }
                }
                "status" -> {
                    parser.nextToken()
                    // intValue needs a numeric token. A quoted status such as "1" makes Jackson
                    // throw rather than convert it.
                    response.status = parser.intValue
                }
                else -> {
                    val token = parser.nextToken()
                    if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
                        parser.skipChildren()
                    }
                }
            }
        }
        // Reading status is expected to throw IllegalStateException only when it was never
        // assigned; that is reported as a missing-field RuntimeException.
        try {
            response.status
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field status of type UserDetails is missing")
        }
        // Reading the field throws UninitializedPropertyAccessException only if it was never
        // assigned; that is rethrown as a RuntimeException naming the field.
        try { response.mobilePhoneNumber } catch (e: UninitializedPropertyAccessException) {
            throw RuntimeException("Required response field mobilePhoneNumber of type UserDetails is missing")
        }
        try { response.emailAddress } catch (e: UninitializedPropertyAccessException) {
            throw RuntimeException("Required response field emailAddress of type UserDetails is missing")
        }
        return response
    }

    /**
     * Builds a TokenFlag from an object whose first member must be "data#type". The boolean
     * "value" and the text fields "serviceName" and "type" are read, and other members are
     * skipped. After the loop, type, serviceName and value are checked in that order, and the
     * first missing one raises a RuntimeException.
     */
    @Throws(JsonParseException::class, ApiException::class)
    private fun readTokenFlag(parser: JsonParser): TokenFlag {
        var response: TokenFlag

        parser.nextToken()
        // A missing or misplaced "data#type" raises 1001 "Data type missing".
        if (parser.nextFieldName() != "data#type") throw ApiException(1001, "Data type missing")
        parser.nextTextValue()


        // The instance comes from the store when one is present.
        response = store?.create(TokenFlag::class) ?: TokenFlag()

        while (parser.nextToken() != JsonToken.END_OBJECT){
            when (parser.currentName){
                "value" -> {
                    parser.nextToken()
                    // booleanValue needs a true or false token. A string "true" or a number makes
                    // Jackson throw instead of converting.
                    response.value = parser.booleanValue
                }
                "serviceName" -> {
                    parser.nextToken()
                    response.serviceName = parser.text
                }
                "type" -> {
                    parser.nextToken()
                    response.type = parser.text
                }
                else -> {
                    parser.nextToken().also {
                        // Nested objects and arrays under unknown names are skipped to their
                        // matching end token.
                        if (it == JsonToken.START_ARRAY || it == JsonToken.START_OBJECT)
                            parser.skipChildren()
                    }
                }
            }
        }

        // Checked in order type, serviceName, value, so only the first missing field is named.
        if (response.type == null){
            throw RuntimeException("Required response field type of type TokenFlag is missing")
        }
        if (response.serviceName == null){
            throw RuntimeException("Required response field serviceName of type TokenFlag is missing")
        }
        // The read is expected to throw IllegalStateException only when value was never assigned,
        // which is reported as a missing-field RuntimeException.
        try {
            response.value
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field value of type TokenFlag is missing")
        }

        return response
    }

    /**
     * Request headers; the "headers" of every reply are stored here and go out with later requests.
     */
    val headers: MutableMap<String, String> = LinkedHashMap()

    /** Footers go out at the end of every later request; a value under the same name replaces the old one. */
    val footers: MutableMap<String, String> = LinkedHashMap()

    /** Dates are written in UTC to the minute, with a literal Z. */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'").apply {
        // Without the UTC zone, the device zone would be used while the pattern still printed a
        // literal Z. Example: 09:30 in a UTC+2 zone is written as 07:30.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // ---- moved from the piece .6 of o/SwedenSlipCodeParserTemplate.kt (this client's acceptSmartKeyConsent, getUserDetails, getUserDetailsPublic) ----

    fun acceptSmartKeyConsent(params: List<RequestParam>): String {
        // Posts acceptSmartKeyConsent with a body written by AcceptSmartKeyConsentWriter and
        // returns the text of "result". A non-2xx status here becomes an ApiException whose code
        // is the HTTP status and whose message is the body text. For example, a 503 with body
        // "busy" throws code 503 with message "busy"; no reflective lookup is involved.
        tracer.begin(this, "acceptSmartKeyConsent")
        // Only failures of the request itself are wrapped as "General request error"
        val stream = try {
            val request = StreamingRequest(AcceptSmartKeyConsentWriter(this, params), tracer)
            val response = try {
                RealCall(httpClient, requestBuilder.method("POST", request).build(), false).execute()
            } catch (e: Exception) {
                throw ApiException(
                    1002,
                    "Response error",
                    e
                )
            }
            if (response.code !in 200..299)
                // body.string() reads the whole body and closes it, so the response needs no
                // separate close on this path.
                throw ApiException(response.code, response.body?.string())
            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.finish(this, "acceptSmartKeyConsent", e)
            // Non-ApiException failures become 1001 directly, with the original as cause.
            val exception = if (e is ApiException) e else ApiException(
                1001,
                "General request error",
                e
            )

            throw exception
        }
        val createParser = try {
            // A null stream, from a missing body, is passed on as it is; a failure here is traced
            // before it propagates.
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            tracer.finish(this, "acceptSmartKeyConsent", e)
            throw e
        }
        return try {
            // The lambda returns the result, and the elvis after use turns a null into 1001
            // "Response is NULL". That throw sits inside the same try, so it is traced as a
            // failure too.
            createParser.use {
                var result: String? = null
                createParser.nextToken()
                // Reads the JSON-RPC envelope; unknown fields are skipped
                while ((createParser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (createParser.currentName) {
                        "jsonrpc" -> {
                            if (createParser.nextTextValue() != "2.1") {
                                throw ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            }
                        }

                        "result" -> {
                            createParser.nextToken()
                            // Keeps the scalar's text; a later "result" member overwrites an
                            // earlier one.
                            result = createParser.text
                        }

                        "error" -> {
                            readError(createParser)
                        }

                        "headers" -> {
                            readHeaders(createParser)
                        }

                        else -> {
                            val token = createParser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT)
                                createParser.skipChildren()
                        }
                    }
                }
                // Success is traced only for a non-null result, before the parser is closed.
                if (result != null) tracer.finish(this, "acceptSmartKeyConsent", null)
                result
            } ?: throw ApiException(1001, "Response is NULL")
        } catch (e: Exception) {
            tracer.finish(this, "acceptSmartKeyConsent", e)
            throw e
        }
    }

    /**
     * Builds its body with GetUserDetailsWriter and passes protected as true, so userDetails also
     * calls tracer.prepare.
     */
    fun getUserDetails(params: List<RequestParam>): UserDetails =
        userDetails("getUserDetails", StreamingRequest(GetUserDetailsWriter(this, params), tracer), true)

    /**
     * Same reply handling as getUserDetails, but with GetUserDetailsPublicWriter and without the
     * tracer.prepare step.
     */
    fun getUserDetailsPublic(params: List<RequestParam>): UserDetails =
        userDetails("getUserDetailsPublic", StreamingRequest(GetUserDetailsPublicWriter(this, params), tracer), false)

    /**
     * Shared body of both user-detail calls. The request object is built by the caller before this
     * runs, and method serves both as the trace label and in every tracer call. A non-2xx status
     * throws ApiException with the HTTP status as code and the body text as message. The reply's
     * "result" is read as a whole object by RpcFormat.readValue.
     */
    private fun userDetails(method: String, request: StreamingRequest, protected: Boolean): UserDetails {
        tracer.begin(this, method)
        // Only the protected call is marked for its MAC.
        if (protected) tracer.prepare(this, method)
        // Only failures of the request itself are wrapped as "General request error"
        val stream = try {
            val response = try {
                // The request built by the caller is posted through the shared builder, like every
                // other call here.
                RealCall(httpClient, requestBuilder.method("POST", request).build(), false).execute()
            } catch (e: Exception) {
                throw ApiException(
                    1002,
                    "Response error",
                    e
                )
            }
            if (response.code !in 200..299)
                // For example, a 401 whose body is "denied" throws code 401 with message "denied";
                // body.string() also closes the body.
                throw ApiException(response.code, response.body?.string())
            response.body?.source()?.inputStream()
        } catch (e: Exception) {
            tracer.finish(this, method, e)
            // ApiExceptions, including the status error above, pass through; anything else becomes
            // 1001.
            val exception = if (e is ApiException) e else ApiException(
                1001,
                "General request error",
                e
            )
            throw exception
        }
        val createParser = try {
            // Parser creation failures are traced under the same method label.
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            tracer.finish(this, method, e)
            throw e
        }
        return try {
            createParser.use {
                var result: UserDetails? = null
                createParser.nextToken()
                // Reads the JSON-RPC envelope; unknown fields are skipped
                while ((createParser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (createParser.currentName) {
                        "jsonrpc" -> {
                            if (createParser.nextTextValue() != "2.1") {
                                throw ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            }
                        }

                        "result" -> {
                            // Reads the whole result value with the target class and the shared
                            // dateFormat, leaving the parser past that value. The cast allows
                            // null, which then leads to "Response is NULL".
                            result = RpcFormat.readValue(createParser, UserDetails::class.java, dateFormat) as UserDetails?
                        }

                        "error" -> {
                            readError(createParser)
                        }

                        "headers" -> {
                            readHeaders(createParser)
                        }

                        else -> {
                            val token = createParser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT)
                                createParser.skipChildren()
                        }
                    }
                }
                // Success is traced only when a UserDetails was read.
                if (result != null) tracer.finish(this, method, null)
                result
            } ?: throw ApiException(1001, "Response is NULL")
        } catch (e: Exception) {
            // Parse failures, readError exceptions and the null-result exception are all traced
            // under the method label and rethrown unchanged.
            tracer.finish(this, method, e)
            throw e
        }
    }

    /**
     * Returns the live map, not a copy; writes through it change what later requests send.
     */
    fun headers(): MutableMap<String, String> = headers

    /**
     * A value under an existing name replaces the old one, and LinkedHashMap keeps that name at
     * its first insertion position. Example: putting "a", then "b", then "a" again writes a, b.
     */
    fun putHeader(name: String, value: String) {
        headers[name] = value
    }

    /**
     * Same replacement rule as putHeader. Entries stay until replaced, because no method here
     * removes them.
     */
    fun putFooter(name: String, value: String) {
        footers[name] = value
    }

    /** Writes the value of the request's "headers" member. */
    fun writeHeaders(headers: Map<String, String>, generator: JsonGenerator) = RpcFormat.writeHeaders(headers, generator)

    /**
     * Passes the shared dateFormat, so whatever formatter is assigned to that field is what later
     * params are written with.
     */
    fun writeParam(param: RequestParam, generator: JsonGenerator) = RpcFormat.writeValue(param, generator, dateFormat)

    /**
     * Hands RpcFormat the live headers map, so anything it stores there goes out with later
     * requests through writeHeaders(headers()).
     */
    fun readHeaders(parser: JsonParser) = RpcFormat.readHeaders(parser, headers)

    /**
     * key and started are not used; every value is read by RpcFormat.readValue with no target
     * class and with the shared dateFormat.
     */
    private fun parseValue(key: String?, parser: JsonParser, started: Boolean): Any? = RpcFormat.readValue(parser, null, dateFormat)

    /**
     * Ends a request: the footers, the id (always 0), the closing brace; then closes the generator
     * and with it the stream.
     */
    fun finishRequest(generator: JsonGenerator) {
        // The "footers" member is written only when at least one footer was put; with none, the
        // request goes straight from its last member to "id".
        if (footers.isNotEmpty()) {
            generator.writeFieldName("footers")
            RpcFormat.writeHeaders(footers, generator)
        }
        // Must be called while the generator is still inside the top-level object, after the
        // caller's own members, because writeEndObject closes that object.
        generator.writeNumberField("id", 0L)
        generator.writeEndObject()
        // After close the generator cannot be written to, so this has to be the last step of a
        // request body.
        generator.close()
    }
}
