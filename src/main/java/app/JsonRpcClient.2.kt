package app

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Sends JSON-RPC requests over HTTP and returns the "result" text of each reply.
 */
open class JsonRpcClient(
    private val httpClient: HttpClient,
    private val requestBuilder: HttpRequest.Builder,
    internal val logger: RequestLogger,
    internal val jsonFactory: JsonFactory
) : RpcService, RpcMethods {

    /**
     * Sends one JSON-RPC call named "acceptDisclaimer" and returns the text of the reply's
     * "result" field. Failures reach the caller as ApiException: 1002 when the HTTP call itself
     * fails, and 1001 for other request errors, a wrong protocol version or a missing result.
     */
    final override fun acceptDisclaimer(params: List<RequestParam>): String {
        val logger = this.logger
        val checkable = this as LogSource
        logger.logStart(checkable, "acceptDisclaimer")
        var receiver: ApiErrors.ApiException? = null
        val stream: InputStream? = try {
            // The envelope fields are written in this order: jsonrpc, method, params, headers.
            // Params keep the order of the list, and an empty list gives an empty "params" array.
            val requestBody = StreamingRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "acceptDisclaimer")
                generator.writeArrayFieldStart("params")
                for (param in params) {
                    writeParam(param, generator)
                }
                generator.writeEndArray()
                generator.writeFieldName("headers")
                writeHeaders(headers(), generator)
                generator.writeEndObject()
            }, this.logger)
            val response: HttpResponse = try {
                val client = httpClient
                val builder = requestBuilder
                val request = builder.method("POST", requestBody).build()
                val call: HttpCall = RealHttpCall(client, request, false)
                call.execute()
            } catch (e: Exception) {
                // Any failure while building or executing the call is wrapped with code 1002, and
                // the original exception is kept as the cause.
                throw ApiErrors.ApiException(1002, "Response error", e)
            }
            val code = response.code
            // Only 200..299 counts as success. For example, 204 passes, while 199 and 300 take the
            // error path.
            if (200 > code || 299 < code) {
                val statusCode = response.code
                val message = response.message
                // Constructs the HTTP error through a cached reflective constructor.
                val error: Throwable = try {
                    // The slots follow the parameter order of the constructor looked up below:
                    // Int, String, Throwable, Int, DefaultConstructorMarker.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = statusCode
                    // The constructor is resolved only when the cache has no entry for this key.
                    // Later failures reuse the cached Constructor and skip the class lookup.
                    var constructor = ClassResolver.constructorCache.get(-48077367)
                    if (constructor == null) {
                        constructor = (ClassResolver.resolveClass(TextUtils.getOffsetBefore("", 0) + 2136,
                            42 - TextUtils.indexOf("", ""),
                            (TextUtils.getOffsetAfter("", 0) + 54562).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                Throwable::class.java, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                        ClassResolver.constructorCache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    // Constructor.newInstance wraps an exception thrown by the constructor in
                    // InvocationTargetException. Rethrowing the cause surfaces the real error, and
                    // the wrapper is rethrown only when it has no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The HTTP error is thrown inside the outer try, so it also passes through the
                // catch below.
                throw error
            }
            val responseBody = response.body
            // A response without a body yields a null stream here.
            if (responseBody != null) responseBody.source().inputStream() else null
        } catch (e: Exception) {
            // An ApiException is rethrown unchanged, which keeps codes such as 1002 intact. Any
            // other exception is wrapped as a "General request error" with the original as its
            // cause.
            val isApiException = e is ApiErrors.ApiException
            val error: Throwable
            if (!isApiException) {
                if (isApiException) {
                    receiver = e as ApiErrors.ApiException
                }
                val errorCode = if (receiver != null) {
                    ApiErrors.ApiException.resolveCode(arrayOf<Any?>(receiver), -1587348078, 1587348078,
                        System.identityHashCode(receiver)) as Int
                } else {
                    1001
                }
                error = ApiErrors.ApiException(errorCode, "General request error", e)
            } else {
                error = e
            }
            throw error
        }
        // A failure to create the parser is logged as the end of this call before it is rethrown.
        val closeable: JsonParser = try {
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            this.logger.logEnd(checkable, "acceptDisclaimer", e)
            throw e
        }
        try {
            // use closes the parser on every exit, including when a field check throws.
            val result = closeable.use { parser ->
                parser.nextToken()
                // The first nextToken consumes the top-level START_OBJECT. Each branch below must
                // then consume its whole value, so the loop's nextToken lands on the next field
                // name or on the closing END_OBJECT.
                var resultText: String? = null
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw ApiErrors.ApiException(1001, "Incorrect protocol version")
                        }
                        "result" -> {
                            // This takes the text of the value token. If "result" appears more
                            // than once, the last one wins.
                            parser.nextToken()
                            resultText = parser.text
                        }
                        "error" -> scanError(parser)
                        "headers" -> scanHeaders(parser)
                        else -> {
                            // Skip the value of an unknown field.
                            val token = parser.nextToken()
                            // A scalar value is fully consumed by nextToken alone. An array or
                            // object needs skipChildren to move to its matching end token.
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                this.logger.logEnd(checkable, "acceptDisclaimer", null)
                resultText
            }
            // resultText stays null when the reply has no "result" field.
            if (result == null) {
                throw ApiErrors.ApiException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            this.logger.logEnd(checkable, "acceptDisclaimer", e)
            throw e
        }
    }

    /**
     * Same flow as acceptDisclaimer, sending the method name "registerActivation". The error codes
     * and the reply handling are the same.
     */
    final override fun registerActivation(params: List<RequestParam>): String {
        val logger = this.logger
        val checkable = this as LogSource
        logger.logStart(checkable, "registerActivation")
        var receiver: ApiErrors.ApiException? = null
        val stream: InputStream? = try {
            val requestBody = StreamingRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "registerActivation")
                generator.writeArrayFieldStart("params")
                for (param in params) {
                    writeParam(param, generator)
                }
                generator.writeEndArray()
                generator.writeFieldName("headers")
                writeHeaders(headers(), generator)
                generator.writeEndObject()
            }, this.logger)
            val response: HttpResponse = try {
                val client = httpClient
                val builder = requestBuilder
                val request = builder.method("POST", requestBody).build()
                val call: HttpCall = RealHttpCall(client, request, false)
                call.execute()
            } catch (e: Exception) {
                throw ApiErrors.ApiException(1002, "Response error", e)
            }
            val code = response.code
            // Only 200..299 counts as success, as in acceptDisclaimer.
            if (200 > code || 299 < code) {
                val statusCode = response.code
                val message = response.message
                // Constructs the HTTP error through a cached reflective constructor.
                val error: Throwable = try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = statusCode
                    // Shares the same cache key as the other methods, so whichever method fails
                    // first fills the cache for all three.
                    var constructor = ClassResolver.constructorCache.get(-48077367)
                    if (constructor == null) {
                        constructor = (ClassResolver.resolveClass(2184 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 42,
                            (54562 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                Throwable::class.java, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                        ClassResolver.constructorCache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException from newInstance so the constructor's own
                    // error is thrown.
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
            // An ApiException passes through unchanged. Anything else is wrapped as a "General
            // request error".
            val isApiException = e is ApiErrors.ApiException
            val error: Throwable
            if (!isApiException) {
                if (isApiException) {
                    receiver = e as ApiErrors.ApiException
                }
                val errorCode = if (receiver != null) {
                    ApiErrors.ApiException.resolveCode(arrayOf<Any?>(receiver), -1587348078, 1587348078,
                        System.identityHashCode(receiver)) as Int
                } else {
                    1001
                }
                error = ApiErrors.ApiException(errorCode, "General request error", e)
            } else {
                error = e
            }
            throw error
        }
        val closeable: JsonParser = try {
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            this.logger.logEnd(checkable, "registerActivation", e)
            throw e
        }
        try {
            val result = closeable.use { parser ->
                parser.nextToken()
                var resultText: String? = null
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw ApiErrors.ApiException(1001, "Incorrect protocol version")
                        }
                        "result" -> {
                            parser.nextToken()
                            resultText = parser.text
                        }
                        "error" -> scanError(parser)
                        "headers" -> scanHeaders(parser)
                        else -> {
                            // Skip the value of an unknown field.
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                this.logger.logEnd(checkable, "registerActivation", null)
                resultText
            }
            if (result == null) {
                throw ApiErrors.ApiException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            this.logger.logEnd(checkable, "registerActivation", e)
            throw e
        }
    }

    /**
     * Same flow as acceptDisclaimer, sending the method name "resendActivationCode".
     */
    final override fun resendActivationCode(params: List<RequestParam>): String {
        val logger = this.logger
        val checkable = this as LogSource
        logger.logStart(checkable, "resendActivationCode")
        var receiver: ApiErrors.ApiException? = null
        val stream: InputStream? = try {
            val requestBody = StreamingRequestBody({ generator: JsonGenerator ->
                generator.writeStartObject()
                generator.writeStringField("jsonrpc", "2.1")
                generator.writeStringField("method", "resendActivationCode")
                generator.writeArrayFieldStart("params")
                for (param in params) {
                    writeParam(param, generator)
                }
                generator.writeEndArray()
                generator.writeFieldName("headers")
                writeHeaders(headers(), generator)
                generator.writeEndObject()
            }, this.logger)
            val response: HttpResponse = try {
                val client = httpClient
                val builder = requestBuilder
                val request = builder.method("POST", requestBody).build()
                val call: HttpCall = RealHttpCall(client, request, false)
                call.execute()
            } catch (e: Exception) {
                throw ApiErrors.ApiException(1002, "Response error", e)
            }
            val code = response.code
            if (200 > code || 299 < code) {
                val statusCode = response.code
                val message = response.message
                // Constructs the HTTP error through a cached reflective constructor.
                val error: Throwable = try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = statusCode
                    // Shares the same cache key as the other methods, so whichever method fails
                    // first fills the cache for all three.
                    var constructor = ClassResolver.constructorCache.get(-48077367)
                    if (constructor == null) {
                        constructor = (ClassResolver.resolveClass(2136 - Color.alpha(0),
                            TextUtils.getTrimmedLength("") + 42,
                            (TextUtils.indexOf("", "") + 54562).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                Throwable::class.java, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                        ClassResolver.constructorCache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException from newInstance so the constructor's own
                    // error is thrown.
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
            // An ApiException passes through unchanged. Anything else is wrapped as a "General
            // request error".
            val isApiException = e is ApiErrors.ApiException
            val error: Throwable
            if (!isApiException) {
                if (isApiException) {
                    receiver = e as ApiErrors.ApiException
                }
                val errorCode = if (receiver != null) {
                    ApiErrors.ApiException.resolveCode(arrayOf<Any?>(receiver), -1587348078, 1587348078,
                        System.identityHashCode(receiver)) as Int
                } else {
                    1001
                }
                error = ApiErrors.ApiException(errorCode, "General request error", e)
            } else {
                error = e
            }
            throw error
        }
        val closeable: JsonParser = try {
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            this.logger.logEnd(checkable, "resendActivationCode", e)
            throw e
        }
        try {
            val result = closeable.use { parser ->
                parser.nextToken()
                var resultText: String? = null
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw ApiErrors.ApiException(1001, "Incorrect protocol version")
                        }
                        "result" -> {
                            parser.nextToken()
                            resultText = parser.text
                        }
                        "error" -> scanError(parser)
                        "headers" -> scanHeaders(parser)
                        else -> {
                            // Skip the value of an unknown field.
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                this.logger.logEnd(checkable, "resendActivationCode", null)
                resultText
            }
            // A reply without a "result" field is reported as 1001.
            if (result == null) {
                throw ApiErrors.ApiException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            this.logger.logEnd(checkable, "resendActivationCode", e)
            throw e
        }
    }
}
