package app

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

// Sends JSON-RPC requests over HTTP and parses the responses.
open class JsonRpcApiClient(
    private val httpClient: HttpClient,
    private val instanceProvider: InstanceProvider?,
    private val requestBuilder: HttpRequest.Builder,
    internal val callListener: RpcCallListener,
    internal val jsonFactory: JsonFactory,
) : RpcApi, RpcValueReader {

    /**
     * Sends phone, code and the additional items as one JSON-RPC POST and returns the string
     * result. Listener start is always reported, and completion is reported from the parsing
     * phase.
     */
    final override fun confirmOnboardingPhone(phone: String, code: String, items: List<DataItem>): String {
        callListener.callStarted(this, "confirmOnboardingPhone")
        var receiver: RpcErrors.RpcException? = null
        val stream: InputStream? = try {
            val body = JsonRpcRequestBody({ generator: JsonGenerator ->
                generator.writeStringField("phone", phone)
                generator.writeStringField("code", code)
                // Each item is written by writeItem inside the "additionalData" array. An empty
                // list still sends an empty array.
                generator.writeArrayFieldStart("additionalData")
                for (item in items) {
                    writeItem(item, generator)
                }
                generator.writeEndArray()
            }, callListener)
            val response: HttpResponse = try {
                val request = requestBuilder.method("POST", body).build()
                HttpCall(httpClient, request, false).execute()
            } catch (e: Exception) {
                throw RpcErrors.RpcException(1002, "Response error", e)
            }
            val statusCode = response.code
            // Any status outside 200..299 ends the call with an error carrying the HTTP code and
            // message. The body is never read in that case.
            if (200 > statusCode || 299 < statusCode) {
                val errorCode = response.code
                val errorMessage = response.message
                // The error is built through a cached reflective constructor call.
                val error = try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = errorMessage
                    args[0] = errorCode
                    // The constructor is looked up once and reused from the cache on later calls.
                    // Both methods share this key and expect the same constructor signature.
                    var constructor = ClassResolver.cache.get(-48077367)
                    if (constructor == null) {
                        val first = 2135 - TextUtils.lastIndexOf("", '0', 0)
                        val second = 42 - Color.green(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        constructor = (ClassResolver.resolveClass(first, second,
                            (54562 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ClassResolver.cache.put(-48077367, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args) as Throwable
                } catch (e1: Throwable) {
                    // Reflection wraps a constructor failure in another exception, so the
                    // underlying cause is rethrown to keep the constructor's own exception visible
                    // to callers.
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
            // An RpcException thrown inside the request phase, such as the 1002 transport error,
            // is rethrown unchanged. Any other exception is wrapped as "General request error"
            // with the original as its cause.
            val isRpcException = e is RpcErrors.RpcException
            val error: Throwable
            if (!isRpcException) {
                if (isRpcException) {
                    receiver = e as RpcErrors.RpcException
                }
                val errorCode = if (receiver != null) {
                    RpcErrors.RpcException.dispatch(arrayOf<Any>(receiver), -1587348078, 1587348078,
                        System.identityHashCode(receiver)) as Int
                } else {
                    1001
                }
                error = RpcErrors.RpcException(errorCode, "General request error", e)
            } else {
                error = e
            }
            // Failures before parsing leave this method without calling callFinished. Only the
            // parsing phase reports completion to the listener.
            throw error
        }
        try {
            // The first nextToken consumes the envelope's opening brace. The loop then reads
            // top-level field names until the matching END_OBJECT.
            val result: String? = jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                var value: String? = null
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            // The envelope's protocol string must equal "2.1" exactly. Any other
                            // value, or a non-text value, fails with 1001.
                            if (parser.nextTextValue() != "2.1") {
                                throw RpcErrors.RpcException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            // This moves onto the value token. The result is that token's text, so
                            // a scalar result is returned in textual form.
                            parser.nextToken()
                            value = parser.text
                        }
                        "error" -> readError(parser)
                        "headers" -> readHeaders(parser)
                        else -> {
                            // Unknown fields are skipped. nextToken consumes a scalar value, and
                            // an object or array value is skipped as a whole so the loop resumes
                            // at the next field name.
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                callListener.callFinished(this, "confirmOnboardingPhone", null)
                value
            }
            // A response without a "result" field, or with a null result, is rejected here even if
            // it contained no error.
            if (result == null) {
                throw RpcErrors.RpcException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            callListener.callFinished(this, "confirmOnboardingPhone", e)
            throw e
        }
    }

    /**
     * Posts the chosen verification method with its additional items. It returns a result object,
     * and that object must carry confirmationSuccessful.
     */
    final override fun confirmDigitalizationVerificationMethod(
        verificationMethod: String,
        items: List<DataItem>,
    ): VerificationMethodConfirmationResult {
        callListener.callStarted(this, "confirmDigitalizationVerificationMethod")
        var receiver: RpcErrors.RpcException? = null
        val stream: InputStream? = try {
            val body = JsonRpcRequestBody({ generator: JsonGenerator ->
                generator.writeStringField("verificationMethod", verificationMethod)
                generator.writeArrayFieldStart("additionalData")
                for (item in items) {
                    writeItem(item, generator)
                }
                generator.writeEndArray()
            }, callListener)
            val response: HttpResponse = try {
                val request = requestBuilder.method("POST", body).build()
                HttpCall(httpClient, request, false).execute()
            } catch (e: Exception) {
                throw RpcErrors.RpcException(1002, "Response error", e)
            }
            val statusCode = response.code
            if (200 > statusCode || 299 < statusCode) {
                val errorCode = response.code
                val errorMessage = response.message
                // The error is built through a cached reflective constructor call.
                val error = try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = errorMessage
                    args[0] = errorCode
                    var constructor = ClassResolver.cache.get(-48077367)
                    if (constructor == null) {
                        constructor = (ClassResolver.resolveClass(2136 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            41 - TextUtils.indexOf("", '0', 0),
                            (54561 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Throwable::class.java,
                                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        ClassResolver.cache.put(-48077367, constructor)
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
            val isRpcException = e is RpcErrors.RpcException
            val error: Throwable
            if (!isRpcException) {
                if (isRpcException) {
                    receiver = e as RpcErrors.RpcException
                }
                val errorCode = if (receiver != null) {
                    RpcErrors.RpcException.dispatch(arrayOf<Any>(receiver), -1587348078, 1587348078,
                        System.identityHashCode(receiver)) as Int
                } else {
                    1001
                }
                error = RpcErrors.RpcException(errorCode, "General request error", e)
            } else {
                error = e
            }
            throw error
        }
        try {
            val result: VerificationMethodConfirmationResult? = jsonFactory.createParser(stream).use { parser ->
                parser.nextToken()
                var value: VerificationMethodConfirmationResult? = null
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "jsonrpc" -> {
                            if (parser.nextTextValue() != "2.1") {
                                throw RpcErrors.RpcException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            parser.nextToken()
                            // The first field inside "result" must be "data#type". Its value is
                            // read and discarded, and only its presence is checked.
                            if (parser.nextFieldName() != "data#type") {
                                throw RpcErrors.RpcException(1001, "Data type missing")
                            }
                            parser.nextTextValue()
                            // An instance from instanceProvider takes precedence. If there is no
                            // provider, or it returns null, a default-constructed result is used.
                            val confirmation = (instanceProvider?.create(VerificationMethodConfirmationResult::class)
                                as VerificationMethodConfirmationResult?) ?: VerificationMethodConfirmationResult()
                            value = confirmation
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                when (parser.currentName) {
                                    "confirmationSuccessful" -> {
                                        parser.nextToken()
                                        confirmation.confirmationSuccessful = parser.booleanValue
                                    }
                                    "additionalData" -> {
                                        // A repeated "additionalData" field replaces the list
                                        // rather than appending to it. The first nextToken moves
                                        // onto START_ARRAY, and each loop step positions on one
                                        // element before readValue reads it.
                                        confirmation.additionalData = ArrayList()
                                        parser.nextToken()
                                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                                            (confirmation.additionalData as MutableList<Any?>)
                                                .add(RpcValueReader.Defaults.readValue(this, null, parser, true))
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
                                confirmation.confirmationSuccessful
                            } catch (e: IllegalStateException) {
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
                callListener.callFinished(this, "confirmDigitalizationVerificationMethod", null)
                value
            }
            if (result == null) {
                throw RpcErrors.RpcException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            callListener.callFinished(this, "confirmDigitalizationVerificationMethod", e)
            throw e
        }
    }
}
