/*
 * Calls five remote JSON-RPC methods over HTTP and turns each reply into a typed value. Each
 * public method follows the same path: trace the start, stream a request object into a POST body,
 * execute it synchronously, and reject any status outside 200 to 299. It then walks the top-level
 * members of the reply and keeps the "result" member. A "headers" member in a reply is read into
 * the same map that is written into every later request, so that map is the state shared across
 * calls. Every failure reaches a logger.finish call with the exception before it is rethrown, and
 * success reaches finish with null.
 */
package api

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.text.AndroidCharacter
import android.view.MotionEvent
import app.RequestParam as RpcParam
import app.ServiceActivationInfo
import app.TokenFlag
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import java.text.SimpleDateFormat
import kotlin.jvm.internal.DefaultConstructorMarker
import o.ApiErrors.ApiException
import o.ClassTable
import o.GeneratorRequestBody
import o.RequestTracer
import o.RpcFormat
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response as HttpResponse
import okhttp3.internal.connection.RealCall

// JSON-RPC client: each call posts a request, checks the HTTP status and reads the
// "jsonrpc", "result", "error" and "headers" members of the response.
open class JsonRpcApiClient(
    private val httpClient: OkHttpClient,
    private val requestBuilder: Request.Builder,
    internal val logger: RequestTracer,
    internal val jsonFactory: JsonFactory,
    private val dateFormat: SimpleDateFormat
) : ServiceApi {
    /**
     * Returns the decoded "result" member. A missing or null result, an "error" member, a wrong
     * protocol version, a non-2xx status or a truncated body each end in an exception instead.
     */
    override fun getServiceActivationCode(
        list: List<RpcParam>
    ): ServiceActivationInfo {
        // begin and prepare run before anything is built or sent, so the tracer sees the call even
        // when the request phase fails at once.
        this.logger.begin(this, "getServiceActivationCode")
        val logger = this.logger
        logger.prepare(this, "getServiceActivationCode")
        // Assigned only when the request phase completes; the second try block reads it after the
        // first block has finished.
        val stream: InputStream?
        try {
            // Params are written in list order, one array element per RpcParam, so an empty list
            // sends an empty "params" array.
            val httpRequest = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                // The same "2.1" string is required back in the reply's "jsonrpc" member below.
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "getServiceActivationCode")
                // requestHeaders hands over the live map filled by readHeaders from earlier
                // replies. A first call sends whatever the map holds at construction, which is
                // empty; later calls echo what the server returned.
                writeHeaders(requestHeaders(), generator)
                generator.writeArrayFieldStart("params")
                for (param in list) {
                    writeParam(param, generator)
                }
                generator.writeEndArray()
                generator.writeEndObject()
            }, this.logger)
            val httpResult = try {
                // The single Request.Builder is reused; each call sets its own method and body on
                // it before build, so the last call to run decides what the builder holds.
                val request = this.requestBuilder.method("POST", httpRequest).build()
                // execute is the synchronous OkHttp call and blocks the calling thread. Any
                // exception here becomes ApiException 1002, which the outer catch lets through
                // unchanged because it is already an ApiException.
                RealCall(this.httpClient, request, false).execute()
            } catch (throwable: Exception) {
                throw ApiException(1002, "Response error", throwable)
            }
            // Only 200 through 299 counts as success. For example, 204 passes, while 301 or 500
            // enters this branch.
            if (200 > httpResult.code || 299 < httpResult.code) {
                val code = httpResult.code
                val message = httpResult.message
                // The body is closed before throwing so the connection is released; nothing from
                // an error body is read.
                httpResult.body?.close()
                val error: Throwable
                try {
                    // The arguments follow the constructor signature looked up below: status code,
                    // reason phrase, null cause, the int 4 and a null DefaultConstructorMarker. In
                    // Kotlin's synthetic default-argument constructors that int is a bit mask, and
                    // 4 sets bit 2, so the third parameter, the Throwable, takes its declared
                    // default.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = code
                    // The error class is resolved at runtime and its constructor cached.
                    var constructor: Any? = ClassTable.cache.get(-48077367)
                    // All five methods read and write this cache under the same key, so the class
                    // resolution and getDeclaredConstructor run only on a miss. Later non-2xx
                    // responses reuse the stored Constructor.
                    if (constructor == null) {
                        constructor = (ClassTable.resolve(
                            TextUtils.indexOf("", '0', 0) + 2137,
                            42 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 54562).toChar()
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                        )
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    // newInstance wraps anything the constructor throws in
                    // InvocationTargetException. The catch below unwraps it by rethrowing its
                    // cause, or rethrows the reflection exception itself when it has no cause.
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The error is thrown inside the outer try, so the catch below handles it: an
                // ApiException leaves unchanged, and any other type is wrapped with code 1001.
                throw error
            }
            // The body is left open here so the parser below can read from it. A response without
            // a body yields a null stream.
            stream = httpResult.body?.let { it.source().inputStream() }
        } catch (e: Exception) {
            // This finish records a request-phase failure. The method then exits, so the parsing
            // block and its own finish calls never run.
            this.logger.finish(this, "getServiceActivationCode", e)
            // As a result, ApiException instances such as the 1002 from the network step propagate
            // as they are. Every other exception becomes ApiException 1001 "General request
            // error", with the original as cause.
            throw if (e !is ApiException) ApiException(
                if (e is ApiException) ApiException.dispatch(
                    arrayOf<Any?>(e), -1587348078, 1587348078, System.identityHashCode(e)
                ) as Int else 1001,
                "General request error", e
            ) else e
        }
        // Stays null until a "result" member is read. If the reply carries two "result" members,
        // the later one wins.
        var activationCode: ServiceActivationInfo? = null
        try {
            // use closes the parser on every exit, including the ApiExceptions thrown from inside
            // the loop.
            this.jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                // The nextToken above consumes the opening START_OBJECT, so each pass lands on a
                // member name and the handlers below advance onto its value. Members may come in
                // any order. A null token means input ended before the closing brace; for example,
                // a body cut off after {"jsonrpc":"2.1", gives 1001 "Unexpected end of response".
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (parser.getCurrentName()) {
                        "error" -> {
                            // readError has type Nothing, so an "error" member always ends the
                            // call with whatever RpcFormat.readError throws, even when a result
                            // was already decoded.
                            readError(parser)
                        }
                        "headers" -> {
                            // Stores the reply's headers into the shared map, which the next
                            // request from this client writes back out.
                            readHeaders(parser)
                        }
                        "result" -> {
                            // Decodes the value as ServiceActivationInfo with this client's date
                            // format. A null from the decoder leaves activationCode null, which
                            // later raises "Response is NULL".
                            activationCode = readResult(null, parser, false)
                        }
                        "jsonrpc" -> {
                            // nextTextValue returns null for any non-string value, so a numeric
                            // 2.1 fails this check just as "2.0" does.
                            if (parser.nextTextValue() != "2.1") {
                                throw ApiException(1001, "Incorrect protocol version")
                            }
                        }
                        else -> {
                            // Skip the value of an unknown member.
                            if (!(JsonToken.START_ARRAY == parser.nextToken() || JsonToken.START_OBJECT == parser.getCurrentToken())) {
                            } else {
                                // For a scalar, the nextToken in the condition has already
                                // consumed the value. Only arrays and objects need skipChildren,
                                // which moves to the matching end token so the loop resumes at the
                                // next member name.
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // Success is traced only when a result exists. A null result falls through to the
                // throw below and is traced as a failure in the catch instead.
                if (activationCode != null) this.logger.finish(this, "getServiceActivationCode", null)
            }
            val result = activationCode ?: throw ApiException(1001, "Response is NULL")
            return result
        } catch (e: Exception) {
            // Every parsing-phase exception, including those thrown inside the loop, is traced and
            // rethrown unchanged, without the 1001 wrapping used in the request phase.
            this.logger.finish(this, "getServiceActivationCode", e)
            throw e
        }
    }

    /**
     * Same request and reply handling as getServiceActivationCode, with method "deleteEnrollments"
     * and a plain string result.
     */
    final override fun deleteEnrollments(
        list: List<RpcParam>
    ): String {
        this.logger.begin(this, "deleteEnrollments")
        val logger = this.logger
        // Unlike the first method, no prepare call is made on the tracer before the request.
        val stream: InputStream?
        try {
            val httpRequest = GeneratorRequestBody({ generator: JsonGenerator ->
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
            }, this.logger)
            val httpResult = try {
                val request = this.requestBuilder.method("POST", httpRequest).build()
                RealCall(this.httpClient, request, false).execute()
            } catch (throwable: Exception) {
                throw ApiException(1002, "Response error", throwable)
            }
            if (200 > httpResult.code || 299 < httpResult.code) {
                val code = httpResult.code
                val message = httpResult.message
                httpResult.body?.close()
                val error: Throwable
                try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = code
                    // The error class is resolved at runtime and its constructor cached.
                    var constructor: Any? = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        // These three values feed the class-resolution arguments. Whichever method
                        // first misses the shared cache stores its constructor there, and every
                        // later miss check finds it.
                        val length = PointF.length(0.0f, 0.0f)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        constructor = (ClassTable.resolve(
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2136,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 42,
                            (54563 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                        )
                        // Stored under the same key the other four methods read.
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw error
            }
            // Left open for the parser; a missing body gives a null stream.
            stream = httpResult.body?.let { it.source().inputStream() }
        } catch (e: Exception) {
            this.logger.finish(this, "deleteEnrollments", e)
            // Same mapping as in getServiceActivationCode: an ApiException passes through, and
            // anything else becomes code 1001 with the original as cause.
            throw if (e is ApiException) e else ApiException(
                if (e is ApiException) ApiException.dispatch(
                    arrayOf<Any?>(e), -1587348078, 1587348078, System.identityHashCode(e)
                ) as Int else 1001,
                "General request error", e
            )
        }
        // Set only by a "result" member; a repeated member overwrites it.
        var response: String? = null
        try {
            this.jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                while ((parser.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (parser.getCurrentName()) {
                        "error" -> {
                            readError(parser)
                        }
                        "headers" -> {
                            readHeaders(parser)
                        }
                        "result" -> {
                            // Moves from the member name onto its value token.
                            parser.nextToken()
                            // A JSON null stays null and later raises "Response is NULL". Any
                            // scalar is returned as its text, so a value of 5 gives "5" and true
                            // gives "true".
                            response = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.getText()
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
                // logger is the local copy of this.logger, the same tracer object.
                if (response != null) logger.finish(this, "deleteEnrollments", null)
            }
            val s = response ?: throw ApiException(1001, "Response is NULL")
            return s
        } catch (e: Exception) {
            // Parsing failures are traced here and rethrown as they are.
            logger.finish(this, "deleteEnrollments", e)
            throw e
        }
    }

    /**
     * Same flow for the wire method "getGlobalTokenFlag", decoding the result as TokenFlag. The
     * tracer gets begin but no prepare call before the request.
     */
    final override fun getGlobalToken(requestData: List<RpcParam>): TokenFlag {
        val checkable = this
        // The traced name matches the wire method name, not the Kotlin function name.
        logger.begin(checkable, "getGlobalTokenFlag")

        // stream takes the value of this try expression: the body's input stream, or null when the
        // response has no body.
        val stream: InputStream? = try {
            val body = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "getGlobalTokenFlag")
                writeHeaders(requestHeaders(), generator)
                generator.writeArrayFieldStart("params")
                for (param in requestData) writeParam(param, generator)
                generator.writeEndArray()
                generator.writeEndObject()
            }, logger)
            val response: HttpResponse = try {
                val request = requestBuilder.method("POST", body).build()
                RealCall(httpClient, request, false).execute()
            } catch (ex: Exception) {
                throw ApiException(1002, "Response error", ex)
            }
            // Same 200 to 299 window as the other methods; for example, 401 enters this branch.
            if (200 > response.code || 299 < response.code) {
                val code = response.code
                val message = response.message
                response.body?.close()
                val error: Throwable
                try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = code
                    // The error is built through a cached constructor lookup
                    var constructor: Any? = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        // The resolution arguments are computed differently here but use the same
                        // cache key, so a constructor stored by any method is reused.
                        constructor = (ClassTable.resolve(2136
                                - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            42 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (MotionEvent.axisFromString("") + 54563).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                Throwable::class.java, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (ex: Throwable) {
                    // Unwraps an InvocationTargetException from newInstance by throwing its cause.
                    // Reflection failures without a cause are rethrown as they are.
                    val cause = ex.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw ex
                }
                throw error
            }
            // The null-safe chain turns a missing body into a null stream rather than an exception
            // at this point.
            response.body?.source()?.inputStream()
        } catch (ex: Exception) {
            logger.finish(checkable, "getGlobalTokenFlag", ex)
            // Ends the same way as the other methods: an ApiException is rethrown as it is, and
            // any other exception becomes ApiException 1001 "General request error" with ex as
            // cause.
            val isApiException = ex is ApiException
            var receiver: ApiException? = null
            val error: Throwable
            if (!isApiException) {
                if (isApiException) {
                    receiver = ex as ApiException
                }
                val code = if (receiver != null) ApiException.dispatch(arrayOf<Any?>(receiver),
                    -1587348078, 1587348078, System.identityHashCode(receiver)) as Int else 1001
                error = ApiException(code, "General request error", ex)
            } else {
                error = ex
            }
            throw error
        }

        try {
            // Confined to this parse; a duplicate "result" member overwrites it.
            var data: TokenFlag? = null
            jsonFactory.createParser(stream).use {
                it.nextToken()
                // Each pass starts on a member name, and a null token at end of input raises 1001.
                while ((it.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (it.currentName) {
                        "jsonrpc" -> {
                            if (it.nextTextValue() != "2.1") {
                                throw ApiException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            // Passes this client so readTokenResult decodes the TokenFlag with its
                            // date format.
                            data = readTokenResult(this, it)
                        }
                        "error" -> {
                            readError(it)
                        }
                        "headers" -> {
                            readHeaders(it)
                        }
                        else -> {
                            // Skip the value, including nested arrays and objects
                            when (it.nextToken()) {
                                JsonToken.START_ARRAY, JsonToken.START_OBJECT -> {
                                    // skipChildren moves to the matching END_ARRAY or END_OBJECT.
                                    // Scalar values were already consumed by the nextToken in the
                                    // when subject.
                                    it.skipChildren()
                                }
                                else -> Unit
                            }
                        }
                    }
                }
                if (data != null) logger.finish(checkable, "getGlobalTokenFlag", null)
            }
            // This check is what keeps data!! below from failing. Kotlin cannot smart-cast data
            // because the use lambda assigns it.
            if (data == null) throw ApiException(1001, "Response is NULL")

            return data!!
        } catch (ex: Exception) {
            // Covers the thrown "Response is NULL" as well as parser and decoding errors.
            logger.finish(checkable, "getGlobalTokenFlag", ex)
            throw ex
        }
    }

    /**
     * Same flow as getGlobalToken for wire method "getUserTokenFlag", with prepare traced after
     * begin as in the first method.
     */
    final override fun getUserToken(requestData: List<RpcParam>): TokenFlag {
        val checkable = this
        logger.begin(checkable, "getUserTokenFlag")
        logger.prepare(checkable, "getUserTokenFlag")

        val stream: InputStream? = try {
            val body = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "getUserTokenFlag")
                writeHeaders(requestHeaders(), generator)
                generator.writeArrayFieldStart("params")
                for (param in requestData) writeParam(param, generator)
                generator.writeEndArray()
                generator.writeEndObject()
            }, logger)
            val response: HttpResponse = try {
                val request = requestBuilder.method("POST", body).build()
                RealCall(httpClient, request, false).execute()
            } catch (ex: Exception) {
                throw ApiException(1002, "Response error", ex)
            }
            if (200 > response.code || 299 < response.code) {
                val code = response.code
                val message = response.message
                response.body?.close()
                val error: Throwable
                try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = code
                    // The error is built through a cached constructor lookup
                    var constructor: Any? = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        // Shares the cached constructor with the other methods; only a cache miss
                        // evaluates these arguments.
                        constructor = (ClassTable.resolve(2136
                                - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            42 - (ViewConfiguration.getTapTimeout() shr 16),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 54562).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                Throwable::class.java, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (ex: Throwable) {
                    val cause = ex.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw ex
                }
                throw error
            }
            // A missing body gives a null stream here.
            response.body?.source()?.inputStream()
        } catch (ex: Exception) {
            logger.finish(checkable, "getUserTokenFlag", ex)
            val isApiException = ex is ApiException
            var receiver: ApiException? = null
            val error: Throwable
            // An ApiException is rethrown unchanged; anything else is wrapped as 1001.
            if (!isApiException) {
                if (isApiException) {
                    receiver = ex as ApiException
                }
                val code = if (receiver != null) ApiException.dispatch(arrayOf<Any?>(receiver),
                    -1587348078, 1587348078, System.identityHashCode(receiver)) as Int else 1001
                error = ApiException(code, "General request error", ex)
            } else {
                error = ex
            }
            throw error
        }

        try {
            var data: TokenFlag? = null
            jsonFactory.createParser(stream).use {
                it.nextToken()
                while ((it.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (it.currentName) {
                        "jsonrpc" -> {
                            if (it.nextTextValue() != "2.1") {
                                throw ApiException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            // The decoded TokenFlag replaces any earlier value from a duplicate
                            // "result" member.
                            data = readTokenResult(this, it)
                        }
                        "error" -> {
                            readError(it)
                        }
                        "headers" -> {
                            readHeaders(it)
                        }
                        else -> {
                            // Skip the value, including nested arrays and objects
                            when (it.nextToken()) {
                                JsonToken.START_ARRAY, JsonToken.START_OBJECT -> {
                                    it.skipChildren()
                                }
                                else -> Unit
                            }
                        }
                    }
                }
                if (data != null) logger.finish(checkable, "getUserTokenFlag", null)
            }
            // A reply with no "result" member, or one decoded to null, ends here.
            if (data == null) throw ApiException(1001, "Response is NULL")

            return data!!
        } catch (ex: Exception) {
            logger.finish(checkable, "getUserTokenFlag", ex)
            throw ex
        }
    }

    /**
     * Same flow for wire method "migrateToken", decoding the result as MigrationResult, with both
     * begin and prepare traced first.
     */
    final override fun migrateToken(requestData: List<RpcParam>): MigrationResult {
        val checkable = this
        logger.begin(checkable, "migrateToken")
        logger.prepare(checkable, "migrateToken")

        val stream: InputStream? = try {
            val body = GeneratorRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "migrateToken")
                writeHeaders(requestHeaders(), generator)
                generator.writeArrayFieldStart("params")
                for (param in requestData) writeParam(param, generator)
                generator.writeEndArray()
                generator.writeEndObject()
            }, logger)
            val response: HttpResponse = try {
                val request = requestBuilder.method("POST", body).build()
                RealCall(httpClient, request, false).execute()
            } catch (ex: Exception) {
                throw ApiException(1002, "Response error", ex)
            }
            if (200 > response.code || 299 < response.code) {
                val code = response.code
                val message = response.message
                response.body?.close()
                val error: Throwable
                try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = code
                    // The error is built through a cached constructor lookup
                    var constructor: Any? = ClassTable.cache.get(-48077367)
                    if (constructor == null) {
                        // Evaluated only on a cache miss; the constructor it finds is stored under
                        // the key shared by all five methods.
                        constructor = (ClassTable.resolve(TextUtils.lastIndexOf("", '0') + 2137,
                            AndroidCharacter.getMirror('0').code - 6,
                            (TextUtils.getCapsMode("", 0, 0) + 54562).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                Throwable::class.java, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                        ClassTable.cache.put(-48077367, constructor)
                    }
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (ex: Throwable) {
                    val cause = ex.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw ex
                }
                throw error
            }
            // A missing body gives a null stream here.
            response.body?.source()?.inputStream()
        } catch (ex: Exception) {
            logger.finish(checkable, "migrateToken", ex)
            val isApiException = ex is ApiException
            var receiver: ApiException? = null
            val error: Throwable
            if (!isApiException) {
                if (isApiException) {
                    receiver = ex as ApiException
                }
                val code = if (receiver != null) ApiException.dispatch(arrayOf<Any?>(receiver),
                    -1587348078, 1587348078, System.identityHashCode(receiver)) as Int else 1001
                error = ApiException(code, "General request error", ex)
            } else {
                error = ex
            }
            throw error
        }

        try {
            var data: MigrationResult? = null
            jsonFactory.createParser(stream).use {
                it.nextToken()
                while ((it.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (it.currentName) {
                        "jsonrpc" -> {
                            if (it.nextTextValue() != "2.1") {
                                throw ApiException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            // Decodes with this client's date format; a null result leads to
                            // "Response is NULL" below.
                            data = readMigrationResult(null, it, false)
                        }
                        "error" -> {
                            readError(it)
                        }
                        "headers" -> {
                            readHeaders(it)
                        }
                        else -> {
                            // Skip the value, including nested arrays and objects
                            when (it.nextToken()) {
                                JsonToken.START_ARRAY, JsonToken.START_OBJECT -> {
                                    it.skipChildren()
                                }
                                else -> Unit
                            }
                        }
                    }
                }
                // The success trace happens only once a result exists, so each call traces exactly
                // one finish.
                if (data != null) logger.finish(checkable, "migrateToken", null)
            }
            if (data == null) throw ApiException(1001, "Response is NULL")

            return data!!
        } catch (ex: Exception) {
            logger.finish(checkable, "migrateToken", ex)
            throw ex
        }
    }

    /**
     * An insertion-ordered map shared by every call on this client. readHeaders fills it from
     * replies, and requestHeaders hands the same instance to writeHeaders. Headers are therefore
     * written in the order they were first stored, and re-storing a key keeps its position.
     */
    private val headers: MutableMap<String, String> = LinkedHashMap()

    /**
     * Returns the live map, not a copy, so headers read from one reply change what the next
     * request sends.
     */
    private fun requestHeaders(): Map<String, String> = headers

    // Writes the "headers" member of the request.
    private fun writeHeaders(headers: Map<String, String>, generator: JsonGenerator) {
        // The field name is written here and RpcFormat writes the value, so together they form one
        // "headers" member inside the request object.
        generator.writeFieldName("headers")
        RpcFormat.writeHeaders(headers, generator)
    }

    /**
     * Every parameter is serialized with the client's SimpleDateFormat, so dates in params follow
     * its pattern.
     */
    private fun writeParam(param: RpcParam, generator: JsonGenerator) = RpcFormat.writeValue(param, generator, dateFormat)

    /**
     * Declared as Nothing, so callers treat every "error" member as terminating;
     * RpcFormat.readError decides the thrown type.
     */
    private fun readError(parser: JsonParser): Nothing = RpcFormat.readError(parser)

    /**
     * Passes the client's own map, which is how reply headers reach later requests.
     */
    private fun readHeaders(parser: JsonParser) = RpcFormat.readHeaders(parser, headers)

    /**
     * The nullable cast lets a null from readValue through, and the caller turns it into "Response
     * is NULL". A value of another type makes the cast throw ClassCastException, which the caller
     * traces and rethrows.
     */
    private fun readResult(key: String?, parser: JsonParser, started: Boolean): ServiceActivationInfo? =
        RpcFormat.readValue(parser, ServiceActivationInfo::class.java, dateFormat) as ServiceActivationInfo?

    private fun readTokenResult(client: JsonRpcApiClient, parser: JsonParser): TokenFlag? =
        RpcFormat.readValue(parser, TokenFlag::class.java, client.dateFormat) as TokenFlag?

    private fun readMigrationResult(key: String?, parser: JsonParser, started: Boolean): MigrationResult? =
        RpcFormat.readValue(parser, MigrationResult::class.java, dateFormat) as MigrationResult?
}
