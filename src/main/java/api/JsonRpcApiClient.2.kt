package api

import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import api.RpcErrors.ApiException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import java.text.SimpleDateFormat
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Client for the token calls of a JSON-RPC API, sent as HTTP POST requests.
 */
public open class JsonRpcApiClient(
    private val httpClient: HttpClient,
    private val requestBuilder: HttpRequest.Builder,
    internal val logger: ApiLogger,
    internal val jsonFactory: JsonFactory,
    private val dateFormat: SimpleDateFormat
) : TokenService, RpcService {

    final override fun getGlobalToken(requestData: List<RpcParam>): ParsedResult {
        // The cast runs before logStart and outside any try, so an instance that is not a
        // LogSource fails with ClassCastException and nothing is logged.
        val checkable = this as LogSource
        logger.logStart(checkable, "getGlobalTokenFlag")

        val stream: InputStream? = try {
            // Parameters are written in list order; an empty list writes none.
            val body = CallbackRequestBody({ generator: JsonGenerator ->
                for (param in requestData) writeParam(param, generator)
            }, logger)
            val response: HttpResponse = try {
                val request = requestBuilder.method("POST", body).build()
                RealHttpCall(httpClient, request, false).execute()
            } catch (ex: Exception) {
                // Any failure building or executing the request is reported as code 1002, not only
                // network errors.
                throw ApiException(1002, "Response error", ex)
            }
            // Only 2xx counts as success; 199, 300 or 404 all take the error path below.
            if (200 > response.code || 299 < response.code) {
                val code = response.code
                val message = response.message
                val error: Throwable
                try {
                    // Arguments follow the constructor order (Int, String, Throwable, Int,
                    // DefaultConstructorMarker): HTTP code, status message, no cause, mask 4 and a
                    // null marker. Under Kotlin's default-argument convention, mask 4 sets bit 2,
                    // so the third parameter, the cause, takes its declared default.
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = code
                    // The error is built through a cached constructor lookup
                    var constructor: Any? = ClassCache.cache.get(-48077367)
                    if (constructor == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        constructor = (ClassCache.loadClass(2136
                                - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            42 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (MotionEvent.axisFromString("") + 54563).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                Throwable::class.java, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                        ClassCache.cache.put(-48077367, constructor)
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
            response.body?.source()?.inputStream()
        } catch (ex: Exception) {
            // An ApiException passes through unchanged, so the 1002 from the transport step keeps
            // its code. Any other exception becomes code 1001 with the original as its cause.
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
            var data: ParsedResult? = null
            jsonFactory.createParser(stream).use {
                // The first token is the top-level START_OBJECT, and the loop stops on its
                // matching END_OBJECT. Every branch must therefore consume its field's whole
                // value, or the next token lands inside it.
                it.nextToken()
                while (it.nextToken() != JsonToken.END_OBJECT) {
                    when (it.currentName) {
                        "jsonrpc" -> {
                            // nextTextValue moves to the value and yields null for non-string
                            // values, so a numeric 2.1 is rejected along with any other version
                            // text.
                            if (it.nextTextValue() != "2.1") {
                                throw ApiException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
                            // A repeated "result" field overwrites the earlier value.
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
                                // skipChildren jumps to the matching close token. Scalar values
                                // were already consumed by the nextToken above.
                                JsonToken.START_ARRAY, JsonToken.START_OBJECT -> {
                                    it.skipChildren()
                                }
                                else -> Unit
                            }
                        }
                    }
                }
                // Success is logged inside use, before the parser closes. A throw from any branch
                // skips this and is logged by the catch below instead.
                logger.logFinish(checkable, "getGlobalTokenFlag", null)
            }
            // Reached when the response object had no "result" field at all.
            if (data == null) throw ApiException(1001, "Response is NULL")

            return data!!
        } catch (ex: Exception) {
            logger.logFinish(checkable, "getGlobalTokenFlag", ex)
            throw ex
        }
    }

    final override fun getUserToken(requestData: List<RpcParam>): ParsedResult {
        val checkable = this as LogSource
        logger.logStart(checkable, "getUserTokenFlag")
        // Unlike getGlobalToken, this call also emits a trace entry.
        logger.logTrace(checkable, "getUserTokenFlag")

        val stream: InputStream? = try {
            val body = CallbackRequestBody({ generator: JsonGenerator ->
                for (param in requestData) writeParam(param, generator)
            }, logger)
            val response: HttpResponse = try {
                val request = requestBuilder.method("POST", body).build()
                RealHttpCall(httpClient, request, false).execute()
            } catch (ex: Exception) {
                throw ApiException(1002, "Response error", ex)
            }
            if (200 > response.code || 299 < response.code) {
                val code = response.code
                val message = response.message
                val error: Throwable
                try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = code
                    // The error is built through a cached constructor lookup
                    var constructor: Any? = ClassCache.cache.get(-48077367)
                    if (constructor == null) {
                        constructor = (ClassCache.loadClass(2136
                                - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            42 - (ViewConfiguration.getTapTimeout() shr 16),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 54562).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                Throwable::class.java, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                        ClassCache.cache.put(-48077367, constructor)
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
            response.body?.source()?.inputStream()
        } catch (ex: Exception) {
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
            var data: ParsedResult? = null
            jsonFactory.createParser(stream).use {
                it.nextToken()
                while (it.nextToken() != JsonToken.END_OBJECT) {
                    when (it.currentName) {
                        "jsonrpc" -> {
                            // Same version rule as getGlobalToken: only the string "2.1" is
                            // accepted.
                            if (it.nextTextValue() != "2.1") {
                                throw ApiException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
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
                logger.logFinish(checkable, "getUserTokenFlag", null)
            }
            if (data == null) throw ApiException(1001, "Response is NULL")

            return data!!
        } catch (ex: Exception) {
            logger.logFinish(checkable, "getUserTokenFlag", ex)
            throw ex
        }
    }

    final override fun migrateToken(requestData: List<RpcParam>): MigrationResult {
        val checkable = this as LogSource
        logger.logStart(checkable, "migrateToken")
        logger.logTrace(checkable, "migrateToken")

        val stream: InputStream? = try {
            val body = CallbackRequestBody({ generator: JsonGenerator ->
                for (param in requestData) writeParam(param, generator)
            }, logger)
            val response: HttpResponse = try {
                val request = requestBuilder.method("POST", body).build()
                RealHttpCall(httpClient, request, false).execute()
            } catch (ex: Exception) {
                throw ApiException(1002, "Response error", ex)
            }
            if (200 > response.code || 299 < response.code) {
                val code = response.code
                val message = response.message
                val error: Throwable
                try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = null
                    args[3] = 4
                    args[2] = null
                    args[1] = message
                    args[0] = code
                    // The error is built through a cached constructor lookup
                    var constructor: Any? = ClassCache.cache.get(-48077367)
                    if (constructor == null) {
                        constructor = (ClassCache.loadClass(TextUtils.lastIndexOf("", '0') + 2137,
                            AndroidCharacter.getMirror('0').code - 6,
                            (TextUtils.getCapsMode("", 0, 0) + 54562).toChar()) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                Throwable::class.java, Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java)
                        ClassCache.cache.put(-48077367, constructor)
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
            response.body?.source()?.inputStream()
        } catch (ex: Exception) {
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
                while (it.nextToken() != JsonToken.END_OBJECT) {
                    when (it.currentName) {
                        "jsonrpc" -> {
                            // Same version rule as the token calls: only the string "2.1" is
                            // accepted.
                            if (it.nextTextValue() != "2.1") {
                                throw ApiException(1001, "Incorrect protocol version")
                            }
                        }
                        "result" -> {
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
                logger.logFinish(checkable, "migrateToken", null)
            }
            // Reached when the response object had no "result" field at all.
            if (data == null) throw ApiException(1001, "Response is NULL")

            return data!!
        } catch (ex: Exception) {
            logger.logFinish(checkable, "migrateToken", ex)
            throw ex
        }
    }
}
