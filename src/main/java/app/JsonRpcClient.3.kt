package app

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import java.util.ArrayList
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Sends JSON-RPC calls as POST requests through the shared request builder. Each call reports its
 * start and finish to the tracker.
 */
open class JsonRpcClient(
    private val client: HttpClient,
    private val store: InstanceStore?,
    private val transport: HttpRequest.Builder,
    internal val tracker: RequestTracker,
    internal val jsonFactory: JsonFactory
) : UserApi, JsonValueParser {

    /**
     * Posts a changeUserData call and reads the response envelope into a ChangeUserDataResult,
     * which must hold a "data" list.
     */
    final override fun changeUserData(items: List<RpcArgument>): ChangeUserDataResult {
        tracker.onStart(this, "changeUserData")

        val stream: InputStream?

        try {
            val requestBody = JsonRequestBody(changeUserDataFunction(this, items), tracker)

            val response: HttpResponse

            try {
                response = DefaultHttpCall(
                    client,
                    transport.method("POST", requestBody).build(),
                    false
                ).execute()
            } catch (e: Exception) {
                // Failures in executing the call get code 1002, which keeps transport errors apart
                // from the 1001 request and parse errors.
                throw ApiErrors.ApiException(
                    1002,
                    "Response error",
                    e
                )
            }

            // Any status outside 2xx is thrown as an error before the body is read.
            if (response.code !in 200..299) {
                val error: Throwable
                try {
                    // These arguments fit the Kotlin default-arguments constructor: status code,
                    // message, a null cause, mask 4 (bit 2, so the Throwable parameter takes its
                    // default) and a null marker.
                    val arguments = arrayOf<Any?>(response.code, response.message, null, 4, null)
                    // The error is built through a cached, reflectively resolved constructor
                    var constructor = ReflectionCache.cache.get(-48077367)
                    if (constructor == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        constructor = (ReflectionCache.lookupClass(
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
                        // The constructor is stored under the same key that resetSecurityPin
                        // reads, so the reflective lookup runs only once for both methods.
                        ReflectionCache.cache.put(-48077367, constructor)
                    }
                    error = (constructor as Constructor<*>).newInstance(*arguments) as Throwable
                } catch (e: Throwable) {
                    // Constructor.newInstance wraps anything the constructor throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // exception.
                    throw e.cause ?: e
                }
                throw error
            }

            stream = response.body?.source()?.inputStream()
        } catch (e: Exception) {
            // An ApiException is passed on unchanged. Any other failure is wrapped with code 1001.
            throw if (e is ApiErrors.ApiException) e else ApiErrors.ApiException(
                (e as? ApiErrors.ApiException)?.let {
                    ApiErrors.ApiException.dispatch(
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
                var state: String?

                parser.nextToken()

                while (parser.nextToken() != JsonToken.END_OBJECT) {

                    val fieldName = parser.currentName

                    when (fieldName) {
                        "jsonrpc" -> {
                            state = parser.nextTextValue()
                            // The version must be exactly "2.1". If the field is absent, nothing
                            // checks it.
                            if (state != "2.1") {
                                throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            }
                        }
                        "error" -> {
                            parseError(parser)
                        }
                        "result" -> {
                            // This steps onto the result object's opening brace. Its first field
                            // must be "data#type"; that value is read and then discarded.
                            parser.nextToken()

                            state = parser.nextFieldName()

                            if (state != "data#type")
                                throw ApiErrors.ApiException(
                                    1001,
                                    "Data type missing"
                                )

                            parser.nextTextValue()

                            // Reuses an instance from the store when one is present and otherwise
                            // builds a new one.
                            result =
                                store?.obtain(ChangeUserDataResult::class) ?: ChangeUserDataResult()

                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                when (parser.currentName) {
                                    "data" -> {

                                        // A repeated "data" key replaces the earlier list, so the
                                        // last one wins.
                                        result.data = ArrayList()

                                        // This consumes the array's opening bracket. Each element
                                        // then goes to parseValue with the parser on the element's
                                        // first token.
                                        parser.nextToken()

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
                                        // For an unknown field, this moves onto its value. A
                                        // scalar is fully consumed here; an object or array is
                                        // skipped whole.
                                        val token = parser.nextToken()
                                        if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                            parser.skipChildren()
                                        }
                                    }
                                }
                            }

                            // An empty "data" array passes this check. Only an absent one fails
                            // it.
                            if (result.data == null) {
                                throw RuntimeException("Required response field data of type ChangeUserDataResult is missing")
                            }
                        }
                        "headers" -> {
                            parseHeaders(parser)
                        }
                        else -> {
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }

                // A null error is reported only after the whole envelope has been read without
                // throwing.
                tracker.onFinish(this, "changeUserData", null)

                result
            }

            // If no "result" field appears, result stays null and ends up here.
            if (parsed == null)
                throw ApiErrors.ApiException(
                    1001,
                    "Response is NULL"
                )

            return parsed
        } catch (e: Exception) {
            // A parse failure goes to the tracker and is then rethrown unchanged.
            tracker.onFinish(this, "changeUserData", e)
            throw e
        }
    }

    /**
     * Posts a resetSecurityPin call and returns the "result" value as a string.
     */
    final override fun resetSecurityPin(items: List<RpcArgument>): String {
        tracker.onStart(this, "resetSecurityPin")

        val stream: InputStream?

        try {
            val requestBody = JsonRequestBody(resetSecurityPinFunction(this, items), tracker)

            val response: HttpResponse

            try {
                response = DefaultHttpCall(
                    client,
                    transport.method("POST", requestBody).build(),
                    false
                ).execute()
            } catch (e: Exception) {
                throw ApiErrors.ApiException(
                    1002,
                    "Response error",
                    e
                )
            }

            if (response.code !in 200..299) {
                val error: Throwable
                try {
                    val arguments = arrayOf<Any?>(response.code, response.message, null, 4, null)
                    // The error is built through a cached, reflectively resolved constructor
                    var constructor = ReflectionCache.cache.get(-48077367)
                    if (constructor == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        constructor = (ReflectionCache.lookupClass(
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
                        ReflectionCache.cache.put(-48077367, constructor)
                    }
                    error = (constructor as Constructor<*>).newInstance(*arguments) as Throwable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw error
            }

            stream = response.body?.source()?.inputStream()

        } catch (e: Exception) {
            throw if (e is ApiErrors.ApiException) e else ApiErrors.ApiException(
                (e as? ApiErrors.ApiException)?.let {
                    ApiErrors.ApiException.dispatch(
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
                var result: String? = null
                var state: String?

                parser.nextToken()

                while (parser.nextToken() != JsonToken.END_OBJECT) {

                    val fieldName = parser.currentName

                    when (fieldName) {
                        "jsonrpc" -> {
                            state = parser.nextTextValue()
                            if (state != "2.1") {
                                throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            }
                        }
                        "error" -> {
                            parseError(parser)
                        }
                        "result" -> {
                            parser.nextToken()
                            // The result is the text of the value token, so a number or boolean
                            // comes back in its textual form.
                            result = parser.text
                        }
                        "headers" -> {
                            parseHeaders(parser)
                        }
                        else -> {
                            val token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }

                tracker.onFinish(
                    this,
                    "resetSecurityPin",
                    null
                )

                result
            }

            // If no "result" field appears, result stays null and ends up here.
            if (parsed == null)
                throw ApiErrors.ApiException(1001, "Response is NULL")

            return parsed
        } catch (e: Exception) {
            // A parse failure goes to the tracker and is then rethrown unchanged.
            tracker.onFinish(this, "resetSecurityPin", e)
            throw e
        }
    }

}
