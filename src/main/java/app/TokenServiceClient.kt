/*
 * Sends JSON-RPC requests as POST bodies through the given HTTP client and request builder, then
 * reads the JSON reply with a Jackson streaming parser into a typed result. Both methods run the
 * same three stages. First they build a JsonRequestBody around a request block and execute the
 * call. Next they turn transport failures and non-2xx statuses into exceptions. Last they walk the
 * top-level reply object, checking the protocol version and passing error and headers members to
 * parseError and parseHeaders. Only failures in the parsing stage are traced through the logger
 * before being rethrown.
 */
package app

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Each method casts this to LogSubject, which this class does not declare, so a concrete instance
 * must also implement LogSubject or the first line of each call throws ClassCastException.
 */
open class TokenServiceClient(private val httpClient: HttpClient, private val instanceFactory: InstanceFactory?, private val requestBuilder: HttpRequest.Builder, internal val logger: EventLogger) : ActivationCodeParser, ServiceClient {
    /**
     * A single factory serves every call, but each call creates its own parser from it, so
     * requests share no parser state.
     */
    internal val jsonFactory: JsonFactory = JsonFactory()

    final override fun getServiceActivationCodePublic(params: List<RpcParam>): ServiceActivationCodeResult {
        val subject = this as LogSubject
        // Entry trace; the matching outcome trace is written only in the parsing stage below.
        logger.traceCall(subject, "getServiceActivationCodePublic")
        var receiver: ServiceErrors.ServiceException? = null
        // Everything up to obtaining the body stream sits inside this try, so the catch below can
        // turn any exception into a ServiceException.
        val stream: InputStream? = try {
            val body = JsonRequestBody(ActivationCodeBlock(this, params), logger)
            // Any failure while building or executing the call, such as a network error, becomes
            // code 1002 with the original as cause.
            val response: HttpResponse = try {
                val request = requestBuilder.method("POST", body).build()
                val call: HttpCall = RealHttpCall(httpClient, request, false)
                call.execute()
            } catch (e: Exception) {
                throw ServiceErrors.ServiceException(1002, "Response error", e)
            }
            val code = response.code
            // Only 200 through 299 count as success: 204 passes, while 199 and 404 both take the
            // error path.
            if (200 > code || 299 < code) {
                val statusCode = response.code
                val statusMessage = response.message
                // The unread body is closed before throwing so it does not keep holding the
                // response stream.
                response.body?.let { it.source().inputStream().close() }
                val error: Throwable
                try {
                    // The arguments match Kotlin's synthetic default-argument constructor: status
                    // code, message, a null throwable, mask 4 marking the third parameter as
                    // defaulted, and a null marker slot.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = statusMessage
                    args[0] = statusCode
                    // The error class is resolved at runtime and its constructor is cached
                    var constructor = ClassResolver.cache.get(-48077367)
                    // The lookup runs only while the cache has no entry for this key, and later
                    // calls from either method reuse the cached constructor.
                    if (constructor == null) {
                        val first = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2136
                        val second = 42 - Color.red(0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        constructor = (ClassResolver.resolve(first, second,
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 54562).toChar()) as Class<*>)
                                .getDeclaredConstructor(Int::class.java, String::class.java, Throwable::class.java,
                                        Int::class.java, DefaultConstructorMarker::class.java)
                        ClassResolver.cache.put(-48077367, constructor)
                    }
                    // The constructor is invoked by reflection, so a failure inside it arrives
                    // wrapped, and the catch rethrows its cause instead.
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The error is thrown inside the outer try, so the catch below passes it on
                // unchanged if it is a ServiceException and wraps it otherwise.
                throw error
            }
            val responseBody = response.body
            // A response without a body yields a null stream, which is handed straight to the
            // parser.
            if (responseBody != null) responseBody.source().inputStream() else null
        } catch (e: Exception) {
            // A ServiceException, such as the 1002 above, is rethrown as it is, and any other
            // exception is wrapped as "General request error" with the original as cause.
            val isServiceError = e is ServiceErrors.ServiceException
            val error: Throwable
            if (!isServiceError) {
                if (isServiceError) {
                    receiver = e as ServiceErrors.ServiceException
                }
                val errorCode = if (receiver != null)
                    (ServiceErrors.ServiceException.dispatch(arrayOf<Any?>(receiver), -1587348078, 1587348078,
                            System.identityHashCode(receiver)) as Int)
                else 1001
                error = ServiceErrors.ServiceException(errorCode, "General request error", e)
            } else {
                error = e
            }
            throw error
        }
        try {
            var result: ServiceActivationCodeResult? = null
            // use closes the parser on normal exit and on exceptions. The first nextToken consumes
            // the envelope's opening brace, so the loop starts on member names.
            jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                // Each pass starts on a member name, and a null token means the input ended before
                // the closing brace, which is reported as code 1001.
                while ((parser.nextToken() ?: throw ServiceErrors.ServiceException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    // Member order is free, but a jsonrpc value other than exactly 2.1 stops the
                    // parse.
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw ServiceErrors.ServiceException(1001, "Incorrect protocol version")
                        }
                        "result" -> {
                            // This steps onto the result object's opening brace. The first member
                            // inside must be data#type, and its value is read and discarded.
                            parser.nextToken()
                            if (parser.nextFieldName() != "data#type") {
                                throw ServiceErrors.ServiceException(1001, "Data type missing")
                            }
                            parser.nextTextValue()
                            // A present factory may supply the instance; a null factory or a null
                            // return falls back to the no-argument constructor.
                            val activationCode = instanceFactory?.create(ServiceActivationCodeResult::class)
                                    ?: ServiceActivationCodeResult()
                            // result is assigned before data is checked, so the missing-data error
                            // below still fires even though result is non-null.
                            result = activationCode
                            // This walks the members of the result object, and each pass starts on
                            // a field name.
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                if (parser.currentName == "data") {
                                    // A new list is created each time data appears, so a repeated
                                    // data member discards the earlier items.
                                    activationCode.data = ArrayList()
                                    // This steps onto the array's opening bracket, and each later
                                    // token up to END_ARRAY is handed to parseItem as the start of
                                    // one element.
                                    parser.nextToken()
                                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                                        (activationCode.data as MutableList<ActivationCodeItem>)
                                                .add(parseItem(null, parser, true))
                                    }
                                    // The generic value handling below is skipped because the data
                                    // array has already been read.
                                    continue
                                }
                                // For any other member, the parser steps onto its value and skips
                                // nested content so the next pass lands on a field name. Scalars
                                // need no skipping.
                                val token = parser.nextToken()
                                if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                    parser.skipChildren()
                                }
                            }
                            // An empty data array passes this check, so only an absent data member
                            // fails it.
                            if (activationCode.data == null) {
                                throw RuntimeException("Required response field data of type ServiceActivationCodeResult is missing")
                            }
                        }
                        "error" -> parseError(parser)
                        "headers" -> parseHeaders(parser)
                        else -> {
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // On success the outcome trace is written with a null exception.
                if (result != null) logger.traceException(subject, "getServiceActivationCodePublic", null)
            }
            // This catches replies that close without a result member, for example one holding
            // only jsonrpc and error, if parseError returns normally.
            if (result == null) {
                throw ServiceErrors.ServiceException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            // Parse-stage failures, including the RuntimeException for missing data, are traced
            // and then rethrown unchanged.
            logger.traceException(subject, "getServiceActivationCodePublic", e)
            throw e
        }
    }

    /**
     * Uses the same request and error handling as getServiceActivationCodePublic, adds a step
     * trace at entry, and returns the result member as a single text value.
     */
    final override fun changeTokenAuthenticationMethod(params: List<RpcParam>): String {
        val subject = this as LogSubject
        logger.traceCall(subject, "changeTokenAuthenticationMethod")
        logger.traceStep(subject, "changeTokenAuthenticationMethod")
        var receiver: ServiceErrors.ServiceException? = null
        val stream: InputStream? = try {
            val body = JsonRequestBody(ChangeTokenBlock(this, params), logger)
            val response: HttpResponse = try {
                val request = requestBuilder.method("POST", body).build()
                val call: HttpCall = RealHttpCall(httpClient, request, false)
                call.execute()
            } catch (e: Exception) {
                throw ServiceErrors.ServiceException(1002, "Response error", e)
            }
            val code = response.code
            if (200 > code || 299 < code) {
                val statusCode = response.code
                val statusMessage = response.message
                response.body?.let { it.source().inputStream().close() }
                val error: Throwable
                try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = statusMessage
                    args[0] = statusCode
                    // The error class is resolved at runtime and its constructor is cached
                    var constructor = ClassResolver.cache.get(-48077367)
                    if (constructor == null) {
                        // These arguments are computed differently from the other method's but
                        // share its cache key, so whichever method runs first fills the cache for
                        // both.
                        constructor = (ClassResolver.resolve(2135 - TextUtils.indexOf("", '0', 0, 0),
                                42 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (54561 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                                .getDeclaredConstructor(Int::class.java, String::class.java, Throwable::class.java,
                                        Int::class.java, DefaultConstructorMarker::class.java)
                        ClassResolver.cache.put(-48077367, constructor)
                    }
                    error = (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                throw error
            }
            val responseBody = response.body
            if (responseBody != null) responseBody.source().inputStream() else null
        } catch (e: Exception) {
            val isServiceError = e is ServiceErrors.ServiceException
            val error: Throwable
            if (!isServiceError) {
                if (isServiceError) {
                    receiver = e as ServiceErrors.ServiceException
                }
                val errorCode = if (receiver != null)
                    (ServiceErrors.ServiceException.dispatch(arrayOf<Any?>(receiver), -1587348078, 1587348078,
                            System.identityHashCode(receiver)) as Int)
                else 1001
                error = ServiceErrors.ServiceException(errorCode, "General request error", e)
            } else {
                error = e
            }
            throw error
        }
        try {
            var result: String? = null
            jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                while ((parser.nextToken() ?: throw ServiceErrors.ServiceException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw ServiceErrors.ServiceException(1001, "Incorrect protocol version")
                        }
                        "result" -> {
                            parser.nextToken()
                            // This takes the text of the token that follows the result name
                            // without checking its type, so a numeric result comes back as its
                            // digits.
                            result = parser.text
                        }
                        "error" -> parseError(parser)
                        "headers" -> parseHeaders(parser)
                        else -> {
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // As in the first method, success is traced with a null exception.
                if (result != null) logger.traceException(subject, "changeTokenAuthenticationMethod", null)
            }
            if (result == null) {
                throw ServiceErrors.ServiceException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            logger.traceException(subject, "changeTokenAuthenticationMethod", e)
            throw e
        }
    }
}
