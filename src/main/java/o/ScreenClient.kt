/*
 * Sends JSON-RPC requests by HTTP POST through OkHttp and turns each reply into a typed model,
 * with ScreenClient supplying the HTTP client, request builder, Jackson factory, call monitor and
 * per-type readers. Each public method in RpcCalls reports begin, wraps a writer function in a
 * StreamingRequest, runs the call synchronously, throws a reflectively built exception for a
 * status outside 200..299, and then walks the reply object field by field. "result" goes to one
 * type reader, while "headers", "error" and any other field go to readHeaders, readError and
 * skipValue. The monitor's finish gets null on success, or the exception when a later step throws.
 * One ClassTable.cache key holds the bad-status exception constructor for every method.
 */
package o

import android.graphics.Color
import android.graphics.PointF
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
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.lang.reflect.Constructor
import java.text.SimpleDateFormat
import kotlin.jvm.internal.DefaultConstructorMarker
import app.AEScreenManager
import app.ActionAbstract
import app.CompareDataType
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request as HttpRequest
import okhttp3.Response as HttpResponse
import okhttp3.internal.connection.RealCall as RealHttpCall

/**
 * RpcCalls reaches the implementation only through these members. It casts the same instance to
 * RpcService for every monitor call, so an implementation must also be an RpcService. Otherwise
 * the first begin throws ClassCastException outside any try, and the monitor never hears of the
 * call.
 */
interface ScreenClient : ScreenClientBase {

    /**
     * Each call here follows one sequence: onStart, onSignedCall for signed calls only, send the
     * POST, reject a status outside 200..299, then stream-parse the JSON-RPC envelope and report
     * onFinish. A failure at any step, building or sending the request and a bad status
     * included, reaches onFinish before it propagates.
     */
    object RpcCalls {
        /**
         * Fetches a page of list elements: offset and limit go to ListElementsRequestWriter
         * together with endpoint and array, and no other method here passes paging values. The
         * result is read as a SerbiaAccountParserTemplateResult and must be present. A reply
         * without it fails with 1001 "Response is NULL", and prepare is reported before the body
         * is built.
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun getListElements(
            client: ScreenClient,
            endpoint: String,
            offset: Int,
            limit: Int,
            array: List<SerbiaAccountParserResult1>
        ): SerbiaAccountParserTemplateResult {
            // begin runs before any try block. A failure in callMonitor or in the RpcService cast
            // therefore propagates to the caller with no finish report, unlike every later failure
            // in this method.
            client.callMonitor()
                .begin(
                    client as RpcService,
                    "getListElements"
                )

            // prepare comes after begin and before the body exists. getListElements, getAction,
            // getActionSigned, getAsyncGroupData, getScreenManagerSigned and getScreenManager
            // report it; the other calls go straight from begin to building the request.
            client.callMonitor()
                .prepare(client as RpcService, "getListElements")

            // Declared outside the try so the parser step below can read it. Every path through
            // the try either assigns it or throws, which satisfies Kotlin's definite-assignment
            // rule. It can still hold null when the response carries no body.
            val result: InputStream?
            try {
                // Перевод массива параметров запроса в обобщенный тип запроса для отправки
                val request = StreamingRequest(
                    ListElementsRequestWriter(client, endpoint, offset, limit, array),
                    client.callMonitor()
                )

                // Получение ответа
                val response: HttpResponse = try {
                    // Fetched from the client on each call; nothing in RpcCalls keeps it between
                    // calls.
                    val httpClient = client.httpClient()
                    // Whatever the builder from requestBuilder already carries is kept, and only
                    // the POST method and the streaming body are set here. Building happens inside
                    // this inner try, so a builder failure turns into the same 1002 error as a
                    // failed network call.
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // Constructs OkHttp's RealCall directly with forWebSocket false, and execute
                    // blocks the calling thread until the response headers arrive. The request
                    // body is written during execute, so an exception from the writer inside
                    // StreamingRequest also surfaces here.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    // Any Exception from building, sending or writing the body becomes code 1002,
                    // with the original kept as cause. Because this is already an ApiException,
                    // the outer catch reports it and rethrows it unchanged instead of wrapping it
                    // as 1001.
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // Проверка статус-кода
                if (response.code !in 200..299) {
                    // Code and message are copied before close, because the exception below is
                    // built from them after the response has been released.
                    val code = response.code
                    val message = response.message
                    // Releases the response and its body before throwing. Nothing later reads this
                    // response, and leaving it open would hold the underlying connection.
                    response.close()
                    // Создание исключения через отражение с кэшированием конструктора
                    val error: Throwable = try {
                        // The five slots follow the parameter order of the constructor looked up
                        // below: code, message, cause, an Int mask and the marker.
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        // Because the constructor ends with a DefaultConstructorMarker, the Int
                        // before it is Kotlin's default-argument mask. The value 4 has only bit 2
                        // set, so the third parameter, the Throwable, takes its declared default
                        // and the null in slot 2 is not used.
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        // Example: a 404 reply with message "Not Found" yields args [404, "Not
                        // Found", null, 4, null].
                        args[0] = code
                        // Every method in RpcCalls uses this same literal key. Whichever method
                        // first meets a bad status resolves the constructor, and all the others
                        // reuse it.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        // Resolution runs only while the cache has no entry for the key. Once it
                        // is filled, later non-2xx replies go straight to newInstance and the
                        // argument expressions below are never evaluated.
                        if (constructor == null) {
                            // The result of ClassTable.resolve is cast to Class, and the
                            // constructor must take exactly (Int, String, Throwable, Int,
                            // DefaultConstructorMarker). If no such constructor exists,
                            // getDeclaredConstructor throws NoSuchMethodException, which the catch
                            // below rethrows.
                            constructor = (ClassTable.resolve(
                                MotionEvent.axisFromString("") + 2137,
                                41 - android.os.Process.getGidForName(""),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 54562).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            // The constructor is stored only after a successful lookup, so a
                            // failed resolve is tried again on the next non-2xx reply.
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        // newInstance wraps an exception thrown by the constructor itself in
                        // InvocationTargetException, and taking cause rethrows the original. A
                        // lookup or cast failure has no cause and is rethrown as it is. An
                        // Exception from either path lands in the outer catch.
                        throw t.cause ?: t
                    }
                    // Reached only when newInstance succeeded. Throwing the built object sends it
                    // through the same outer catch as any other request failure, where it is
                    // reported and sorted.
                    throw error
                }

                // The ?. chain gives null when the response has no body. The stream is left open
                // here and is closed later through the parser's use block.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                // finish receives the raw exception before any wrapping, so the monitor sees the
                // original cause type rather than the 1001 wrapper.
                client.callMonitor()
                    .finish(client as RpcService, "getListElements", e)
                // ApiExceptions pass through unchanged, including 1002 and any built exception
                // that is an ApiException. Any other Exception is wrapped.
                throw if (e !is ApiErrors.ApiException) {
                    // In this branch e is known not to be an ApiException, so this cast yields
                    // null and the wrapper built below carries code 1001.
                    val receiver = e as? ApiErrors.ApiException
                    // Example: an IllegalStateException thrown while reading the body reference
                    // becomes ApiException(1001, "General request error", cause).
                    ApiErrors.ApiException(
                        if (receiver != null) ApiErrors.ApiException.dispatch(
                            arrayOf<Any?>(receiver),
                            -1587348078,
                            1587348078,
                            System.identityHashCode(receiver)
                        ) as Int else 1001,
                        "General request error",
                        e
                    )
                } else e
            }

            // Создание JSON-парсера для потока ответа
            val om = try {
                // Created outside the parsing try so this step has its own finish report. A
                // failure here is rethrown without being turned into an ApiException, despite the
                // @Throws declaration on the method.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getListElements",
                        e
                    )
                // Callers can therefore receive a plain Jackson or IO exception from this step,
                // not only ApiException.
                throw e
            }

            // Распределение, преобразование и выборка полученных данных
            return try {
                // Stays null unless a "result" field is read. If a reply holds two "result"
                // fields, the later one overwrites the earlier.
                var response: SerbiaAccountParserTemplateResult? = null

                // Чтение JSON-объекта
                om.use { p ->
                    p.nextToken()
                    // The nextToken before the loop steps onto the opening brace. Each nextToken
                    // in this condition then lands on a top-level field name, because every branch
                    // below consumes that field's whole value. The loop ends at the matching
                    // END_OBJECT or at end of input, so an empty body reads no fields and leaves
                    // response null.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        // currentName is the field name just reached. For "jsonrpc", nextTextValue
                        // returns null for any non-string token, so a numeric 2.1 fails with 1001
                        // just like "2.0". readError runs for "error"; if it throws, the loop
                        // stops and any result already read is dropped.
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readSerbiaAccountParserTemplateResult(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // This is reported inside use, before the parser is closed, and only with a
                    // result; without one the catch below reports onFinish with the exception.
                    // Closing the parser also closes the response stream while the factory keeps
                    // Jackson's default AUTO_CLOSE_SOURCE.
                    if (response != null) client.callMonitor()
                        .finish(
                            client as RpcService,
                            "getListElements",
                            null
                        )
                }

                // Проверка результата
                response ?: throw ApiErrors.ApiException(
                    1001,
                    "Response is NULL"
                )
            } catch (e: Exception) {
                // Covers parse errors, a wrong protocol version, an "error" field and a missing
                // result. Each is reported to the monitor and rethrown unchanged.
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getListElements",
                        e
                    )
                throw e
            }
        }

        /**
         * Returns a nullable ActionAbstract read from a body built by app.GetActionShmacWriter,
         * and reports prepare. A reply without a "result" field is not an error here: finish is
         * reported with null and the method returns null.
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun getAction(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): ActionAbstract? {
            // Like every call, begin comes first and outside any try block.
            client.callMonitor()
                .begin(
                    client as RpcService,
                    "getAction"
                )

            // getAction reports prepare, as getActionSigned does; getActionPublic and
            // getActionProtected skip it.
            client.callMonitor()
                .prepare(client as RpcService, "getAction")

            // Assigned only on the success path of the try; every other path throws before it is
            // read.
            val result: InputStream?
            try {
                // Перевод массива параметров запроса в обобщенный тип запроса для отправки
                val request = StreamingRequest(
                    app.GetActionShmacWriter(client, endpoint, array),
                    client.callMonitor()
                )

                // Получение ответа
                val response: HttpResponse = try {
                    // The client is obtained per call, so changes the implementation makes to its
                    // HTTP client take effect on the next call.
                    val httpClient = client.httpClient()
                    // The same inner try covers request building and execution, so any failure in
                    // either becomes code 1002.
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // This is a blocking network call. On Android's main thread the platform
                    // rejects it with NetworkOnMainThreadException, which would then come back as
                    // 1002, so callers need a worker thread.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    // Timeouts, refused connections and other IO failures all arrive here and
                    // share code 1002. Only the attached cause tells them apart.
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // Проверка статус-кода
                if (response.code !in 200..299) {
                    // Example: a 500 reply with message "Internal Server Error" supplies 500 and
                    // that text as the first two constructor arguments.
                    val code = response.code
                    val message = response.message
                    // Closed before the exception is built, so the connection is released even if
                    // reflection fails below.
                    response.close()
                    // Создание исключения через отражение с кэшированием конструктора
                    val error: Throwable = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        args[0] = code
                        // This is the same key that getListElements uses. If any method has
                        // already met a bad status, the lookup expression below is skipped here.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        if (constructor == null) {
                            // These three argument expressions differ in form from those in
                            // getListElements but feed the same cache slot. They are evaluated
                            // only when that slot is empty.
                            constructor = (ClassTable.resolve(
                                2136 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 42,
                                (54610 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        // Unwraps InvocationTargetException so the caller sees the constructor's
                        // own exception instead of the reflection wrapper.
                        throw t.cause ?: t
                    }
                    throw error
                }

                // A null here reaches createParser below unchanged.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                // Reported under the name "getAction", the same label that begin used.
                client.callMonitor()
                    .finish(client as RpcService, "getAction", e)
                // An ApiException from the status branch or the 1002 path is rethrown as it is;
                // anything else becomes 1001.
                throw if (e !is ApiErrors.ApiException) {
                    val receiver = e as? ApiErrors.ApiException
                    ApiErrors.ApiException(
                        if (receiver != null) ApiErrors.ApiException.dispatch(
                            arrayOf<Any?>(receiver),
                            -1587348078,
                            1587348078,
                            System.identityHashCode(receiver)
                        ) as Int else 1001,
                        "General request error",
                        e
                    )
                } else e
            }

            // Создание JSON-парсера для потока ответа
            val om = try {
                // Parser creation gets its own catch. Its failure is reported and rethrown
                // unwrapped, unlike failures in the request step.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getAction",
                        e
                    )
                throw e
            }

            // Распределение, преобразование и выборка полученных данных
            return try {
                // The return type is nullable, so a missing result is handed back as null instead
                // of ending in 1001.
                var response: ActionAbstract? = null

                // Чтение JSON-объекта
                om.use { p ->
                    p.nextToken()
                    // Trace for {"jsonrpc":"2.1","result":{...},"id":7}: the first nextToken gives
                    // START_OBJECT; the field jsonrpc passes the version check; result goes to
                    // readActionAbstract; id goes to skipValue; END_OBJECT ends the loop. With
                    // "jsonrpc":"2.0" the second step throws 1001 and the catch reports it.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        // A field name outside the four handled ones, such as "id", is skipped, so
                        // new top-level fields in replies do not break this call.
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readActionAbstract(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // Unlike the non-null calls, finish(null) is reported unconditionally once the
                    // loop ends, so a reply without a result still counts as success. If the loop
                    // throws, this line is skipped and the catch below reports the exception
                    // instead.
                    client.callMonitor()
                        .finish(
                            client as RpcService,
                            "getAction",
                            null
                        )
                }

                // null both when no "result" field appeared and when readActionAbstract itself
                // returned null; callers cannot tell the two apart.
                response
            } catch (e: Exception) {
                // Reached for parse errors, a wrong protocol version or an exception from
                // readError. The parser is already closed by use at this point.
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getAction",
                        e
                    )
                // Rethrown unchanged, so a JsonParseException reaches the caller as it is.
                throw e
            }
        }

        /**
         * Unsigned variant of getAction: app.GetActionPublicWriter builds the body and no prepare
         * is reported. Result handling matches getAction, including the null return when the reply
         * has no result.
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun getActionPublic(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): ActionAbstract? {
            // There is no prepare step for this call; the method goes straight from begin to
            // building the request.
            client.callMonitor()
                .begin(
                    client as RpcService,
                    "getActionPublic"
                )

            // Holds the body stream, or null when the response has no body.
            val result: InputStream?
            try {
                // Перевод массива параметров запроса в обобщенный тип запроса для отправки
                val request = StreamingRequest(
                    app.GetActionPublicWriter(client, endpoint, array),
                    client.callMonitor()
                )

                // Получение ответа
                val response: HttpResponse = try {
                    val httpClient = client.httpClient()
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // Blocks until headers arrive; the body is read later by the parser, not here.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    // The same 1002 mapping as in the other calls, so callers can treat 1002 as
                    // "no usable HTTP response" for every method.
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // Проверка статус-кода
                if (response.code !in 200..299) {
                    val code = response.code
                    val message = response.message
                    // After close, only the copied code and message are used.
                    response.close()
                    // Создание исключения через отражение с кэшированием конструктора
                    val error: Throwable = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        args[0] = code
                        // A constructor cached by any earlier call, signed or not, is reused here.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        if (constructor == null) {
                            // On a cache miss these arguments are computed from platform calls and
                            // passed only to ClassTable.resolve; no other code in the method uses
                            // them.
                            constructor = (ClassTable.resolve(
                                2136 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                TextUtils.indexOf("", "", 0) + 42,
                                (54562 - Color.green(0)).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        // Whatever is rethrown here is still an Exception in the common case, so
                        // it reaches the outer catch and its finish report.
                        throw t.cause ?: t
                    }
                    throw error
                }

                // The stream stays open and is consumed by the parser below.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(client as RpcService, "getActionPublic", e)
                // Non-ApiException failures become 1001 "General request error" with e as cause.
                throw if (e !is ApiErrors.ApiException) {
                    val receiver = e as? ApiErrors.ApiException
                    ApiErrors.ApiException(
                        if (receiver != null) ApiErrors.ApiException.dispatch(
                            arrayOf<Any?>(receiver),
                            -1587348078,
                            1587348078,
                            System.identityHashCode(receiver)
                        ) as Int else 1001,
                        "General request error",
                        e
                    )
                } else e
            }

            // Создание JSON-парсера для потока ответа
            val om = try {
                // If this throws, the open response stream is not read again.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getActionPublic",
                        e
                    )
                throw e
            }

            // Распределение, преобразование и выборка полученных данных
            return try {
                // Filled by readActionAbstract from the "result" field; null otherwise.
                var response: ActionAbstract? = null

                // Чтение JSON-объекта
                om.use { p ->
                    p.nextToken()
                    // The loop condition and the branches are the same as in getAction, so the
                    // same reply traces apply.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readActionAbstract(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // Reported after every completed loop, with or without a result, exactly as in
                    // getAction.
                    client.callMonitor()
                        .finish(
                            client as RpcService,
                            "getActionPublic",
                            null
                        )
                }

                // May be null, which getActionPublic returns without an error.
                response
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getActionPublic",
                        e
                    )
                throw e
            }
        }

        /**
         * Builds its body with getAction's writer, app.GetActionShmacWriter, but passes its own
         * method name as the fourth argument, and it reports no prepare. Like getAction, it
         * returns null when the reply has no result.
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun getActionProtected(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): ActionAbstract? {
            // begin is reported under "getActionProtected"; finish below uses the same name.
            client.callMonitor()
                .begin(
                    client as RpcService,
                    "getActionProtected"
                )

            // Assigned from the response body below, or left unassigned when the try throws.
            val result: InputStream?
            try {
                // Перевод массива параметров запроса в обобщенный тип запроса для отправки
                val request = StreamingRequest(
                    app.GetActionShmacWriter(client, endpoint, array, "getActionProtected"),
                    client.callMonitor()
                )

                // Получение ответа
                val response: HttpResponse = try {
                    val httpClient = client.httpClient()
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // Synchronous execution; the streaming body, and with it the writer, runs
                    // during this call.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    // Wraps any failure of building or sending the request with code 1002.
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // Проверка статус-кода
                if (response.code !in 200..299) {
                    val code = response.code
                    val message = response.message
                    // Released before reflection so a failure there cannot leave the response
                    // open.
                    response.close()
                    // Создание исключения через отражение с кэшированием конструктора
                    val error: Throwable = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        args[0] = code
                        // Shared cache slot; after the first resolve, the argument expressions
                        // below are never evaluated again.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        if (constructor == null) {
                            // Another form of the lookup arguments, again computed only when the
                            // cache is empty.
                            constructor = (ClassTable.resolve(
                                2136 - KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 42,
                                (54562 - Color.blue(0)).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            // Stored once; later calls to any method skip the lookup.
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    throw error
                }

                // Left null when the response has no body.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(client as RpcService, "getActionProtected", e)
                // Any exception that is not already an ApiException is turned into 1001 here.
                throw if (e !is ApiErrors.ApiException) {
                    val receiver = e as? ApiErrors.ApiException
                    ApiErrors.ApiException(
                        if (receiver != null) ApiErrors.ApiException.dispatch(
                            arrayOf<Any?>(receiver),
                            -1587348078,
                            1587348078,
                            System.identityHashCode(receiver)
                        ) as Int else 1001,
                        "General request error",
                        e
                    )
                } else e
            }

            // Создание JSON-парсера для потока ответа
            val om = try {
                // A failure to create the parser is reported under this method's name and rethrown
                // unwrapped.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getActionProtected",
                        e
                    )
                throw e
            }

            // Распределение, преобразование и выборка полученных данных
            return try {
                // Null unless the reply carries a "result" field that readActionAbstract turns
                // into a value.
                var response: ActionAbstract? = null

                // Чтение JSON-объекта
                om.use { p ->
                    p.nextToken()
                    // Each iteration lands on one top-level field name; the branch below must
                    // consume that field's value.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readActionAbstract(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // Reported whether or not a result was read, so finish(null) can come with a
                    // null return value.
                    client.callMonitor()
                        .finish(
                            client as RpcService,
                            "getActionProtected",
                            null
                        )
                }

                // Nullable result, as with getAction and getActionPublic.
                response
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getActionProtected",
                        e
                    )
                throw e
            }
        }

        /**
         * Signed variant of getAction: ActionSignedRequestWriter builds the body, and prepare is
         * reported first. getScreenManagerSigned uses the same writer class with its own name and
         * reads a different result type.
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun getActionSigned(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): ActionAbstract? {
            // The first monitor event of the call, reported before any network work.
            client.callMonitor()
                .begin(
                    client as RpcService,
                    "getActionSigned"
                )

            // Signed calls report prepare before the body writer is created.
            client.callMonitor()
                .prepare(client as RpcService, "getActionSigned")

            // The response body stream, later handed to the parser.
            val result: InputStream?
            try {
                // Перевод массива параметров запроса в обобщенный тип запроса для отправки
                val request = StreamingRequest(
                    ActionSignedRequestWriter(client, endpoint, array),
                    client.callMonitor()
                )

                // Получение ответа
                val response: HttpResponse = try {
                    val httpClient = client.httpClient()
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // Blocks until the response headers are available.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    // Network or writer failures both end up as 1002 here.
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // Проверка статус-кода
                if (response.code !in 200..299) {
                    // Copied before close for use as constructor arguments.
                    val code = response.code
                    val message = response.message
                    response.close()
                    // Создание исключения через отражение с кэшированием конструктора
                    val error: Throwable = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        args[0] = code
                        // Every method in RpcCalls uses the same cache key, so this slot may
                        // already be filled.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        if (constructor == null) {
                            // Evaluated only on a cache miss; the value goes only to
                            // ClassTable.resolve.
                            constructor = (ClassTable.resolve(
                                2136 - Color.red(0),
                                Color.blue(0) + 42,
                                (54562 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        // Rethrows the constructor's own exception when there is one, otherwise
                        // the reflection failure itself.
                        throw t.cause ?: t
                    }
                    throw error
                }

                // null when there is no body; the parser step below is then handed null.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(client as RpcService, "getActionSigned", e)
                // ApiExceptions pass as they are; others become 1001.
                throw if (e !is ApiErrors.ApiException) {
                    val receiver = e as? ApiErrors.ApiException
                    ApiErrors.ApiException(
                        if (receiver != null) ApiErrors.ApiException.dispatch(
                            arrayOf<Any?>(receiver),
                            -1587348078,
                            1587348078,
                            System.identityHashCode(receiver)
                        ) as Int else 1001,
                        "General request error",
                        e
                    )
                } else e
            }

            // Создание JSON-парсера для потока ответа
            val om = try {
                // Reported and rethrown unwrapped on failure, like every other call in RpcCalls.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getActionSigned",
                        e
                    )
                throw e
            }

            // Распределение, преобразование и выборка полученных данных
            return try {
                // A missing result stays null and is returned as null.
                var response: ActionAbstract? = null

                // Чтение JSON-объекта
                om.use { p ->
                    p.nextToken()
                    // Ends at END_OBJECT or end of input, whichever comes first.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readActionAbstract(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // Unconditional success report after the loop, as in the other ActionAbstract
                    // calls.
                    client.callMonitor()
                        .finish(
                            client as RpcService,
                            "getActionSigned",
                            null
                        )
                }

                // May be null; callers must handle a reply that has no result.
                response
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getActionSigned",
                        e
                    )
                throw e
            }
        }

        /**
         * Signed call that returns a non-null result. A missing "result" throws 1001 "Response is
         * NULL".
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun getAsyncGroupData(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): HungaryPayerIdParserResult {
            // Signed call reading a HungaryPayerIdParserResult. It passes its own name as
            // AsyncGroupDataRequestWriter's fourth argument and reports prepare;
            // getAsyncGroupDataProtected builds the same writer without the name and reports no
            // prepare.
            client.callMonitor()
                .begin(
                    client as RpcService,
                    "getAsyncGroupData"
                )

            // The signed path reports prepare; of the three async-group calls, only this one does.
            client.callMonitor()
                .prepare(client as RpcService, "getAsyncGroupData")

            // Left unassigned when the try throws.
            val result: InputStream?
            try {
                // Перевод массива параметров запроса в обобщенный тип запроса для отправки
                val request = StreamingRequest(
                    AsyncGroupDataRequestWriter(client, endpoint, array, "getAsyncGroupData"),
                    client.callMonitor()
                )

                // Получение ответа
                val response: HttpResponse = try {
                    val httpClient = client.httpClient()
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // A blocking call; failures here and in request building become 1002.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    // Code 1002 with the original exception kept as cause.
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // Проверка статус-кода
                if (response.code !in 200..299) {
                    val code = response.code
                    val message = response.message
                    // Closing first means no response stays open while the exception is built.
                    response.close()
                    // Создание исключения через отражение с кэшированием конструктора
                    val error: Throwable = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        args[0] = code
                        // The same cache key as every other method; a filled slot skips both local
                        // values below.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        if (constructor == null) {
                            // gravityOffset and length exist only to build the lookup arguments,
                            // and they are computed only on a cache miss.
                            val gravityOffset = 2136 - Gravity.getAbsoluteGravity(0, 0)
                            val length = PointF.length(0.0f, 0.0f)
                            constructor = (ClassTable.resolve(
                                gravityOffset,
                                42 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                (54562 - (android.os.Process.myTid() shr 22)).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            // From now on every method reuses this constructor.
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        // Unwraps InvocationTargetException so the constructor's own exception
                        // propagates.
                        throw t.cause ?: t
                    }
                    throw error
                }

                // A null stream is passed to createParser below unchanged.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(client as RpcService, "getAsyncGroupData", e)
                // Non-ApiException failures become 1001 "General request error".
                throw if (e !is ApiErrors.ApiException) {
                    val receiver = e as? ApiErrors.ApiException
                    ApiErrors.ApiException(
                        if (receiver != null) ApiErrors.ApiException.dispatch(
                            arrayOf<Any?>(receiver),
                            -1587348078,
                            1587348078,
                            System.identityHashCode(receiver)
                        ) as Int else 1001,
                        "General request error",
                        e
                    )
                } else e
            }

            // Создание JSON-парсера для потока ответа
            val om = try {
                // Its failure is reported under "getAsyncGroupData" and rethrown as it is.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getAsyncGroupData",
                        e
                    )
                throw e
            }

            // Распределение, преобразование и выборка полученных данных
            return try {
                // The return type is non-null, so unlike the ActionAbstract calls a missing result
                // ends in 1001 below.
                var response: HungaryPayerIdParserResult? = null

                // Чтение JSON-объекта
                om.use { p ->
                    p.nextToken()
                    // Trace for {"result":{...}} without "jsonrpc": no version check runs, the
                    // result is read, and the call succeeds. The version is checked only when the
                    // field is present.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        // An "error" field goes to readError. If it throws, the result read so far
                        // is discarded, because the loop ends before the null check.
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readHungaryPayerIdParserResult(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // If response is still null, onFinish with the exception follows from the
                    // catch below instead.
                    if (response != null) client.callMonitor()
                        .finish(
                            client as RpcService,
                            "getAsyncGroupData",
                            null
                        )
                }

                // Проверка результата
                response ?: throw ApiErrors.ApiException(
                    1001,
                    "Response is NULL"
                )
            } catch (e: Exception) {
                // Reached also for the 1001 "Response is NULL" thrown just above, so finish always
                // gets that exception when the result is missing.
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getAsyncGroupData",
                        e
                    )
                throw e
            }
        }

        /**
         * Unsigned in monitor terms, since no prepare is reported: it builds
         * AsyncGroupDataRequestWriter without a method name, while getAsyncGroupData passes its
         * own. A missing result still ends in 1001.
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun getAsyncGroupDataProtected(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): HungaryPayerIdParserResult {
            // The only monitor event before the request is sent for this call.
            client.callMonitor()
                .begin(
                    client as RpcService,
                    "getAsyncGroupDataProtected"
                )

            // Assigned from the response body on success.
            val result: InputStream?
            try {
                // Перевод массива параметров запроса в обобщенный тип запроса для отправки
                val request = StreamingRequest(
                    AsyncGroupDataRequestWriter(client, endpoint, array),
                    client.callMonitor()
                )

                // Получение ответа
                val response: HttpResponse = try {
                    val httpClient = client.httpClient()
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // Blocks until the response headers arrive.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    // Every request-step failure shares code 1002.
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // Проверка статус-кода
                if (response.code !in 200..299) {
                    val code = response.code
                    val message = response.message
                    // Released before the reflective work starts.
                    response.close()
                    // Создание исключения через отражение с кэшированием конструктора
                    val error: Throwable = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        args[0] = code
                        // Shared key; after the first miss, the local values below are not
                        // computed again.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        if (constructor == null) {
                            // greenOffset and scrollFriction feed only the lookup arguments and
                            // are read only on a cache miss.
                            val greenOffset = Color.green(0) + 2136
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            constructor = (ClassTable.resolve(
                                greenOffset,
                                43 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (Color.rgb(0, 0, 0) + 16831778).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            // Fills the slot used by all the other methods.
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    throw error
                }

                // null when there is no body.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(client as RpcService, "getAsyncGroupDataProtected", e)
                // Non-ApiException failures are wrapped as 1001.
                throw if (e !is ApiErrors.ApiException) {
                    val receiver = e as? ApiErrors.ApiException
                    ApiErrors.ApiException(
                        if (receiver != null) ApiErrors.ApiException.dispatch(
                            arrayOf<Any?>(receiver),
                            -1587348078,
                            1587348078,
                            System.identityHashCode(receiver)
                        ) as Int else 1001,
                        "General request error",
                        e
                    )
                } else e
            }

            // Создание JSON-парсера для потока ответа
            val om = try {
                // If this throws, the error is reported and rethrown unwrapped.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getAsyncGroupDataProtected",
                        e
                    )
                throw e
            }

            // Распределение, преобразование и выборка полученных данных
            return try {
                // Must be non-null after the loop, or 1001 follows.
                var response: HungaryPayerIdParserResult? = null

                // Чтение JSON-объекта
                om.use { p ->
                    p.nextToken()
                    // Steps over one top-level field per iteration.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readHungaryPayerIdParserResult(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // finish(null) fires only with a result. A missing result produces a single
                    // finish report, from the catch, carrying the 1001 exception.
                    if (response != null) client.callMonitor()
                        .finish(
                            client as RpcService,
                            "getAsyncGroupDataProtected",
                            null
                        )
                }

                // Проверка результата
                response ?: throw ApiErrors.ApiException(
                    1001,
                    "Response is NULL"
                )
            } catch (e: Exception) {
                // Covers parsing failures and the missing-result case alike.
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getAsyncGroupDataProtected",
                        e
                    )
                throw e
            }
        }

        /**
         * Unsigned variant: app.GetAsyncGroupDataPublicWriter builds the body and no prepare is
         * reported. It returns the same non-null HungaryPayerIdParserResult as getAsyncGroupData,
         * so a reply without a result ends in 1001.
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun getAsyncGroupDataPublic(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): HungaryPayerIdParserResult {
            // begin without a following prepare.
            client.callMonitor()
                .begin(
                    client as RpcService,
                    "getAsyncGroupDataPublic"
                )

            // The body stream, or null when there is no body.
            val result: InputStream?
            try {
                // Перевод массива параметров запроса в обобщенный тип запроса для отправки
                val request = StreamingRequest(
                    app.GetAsyncGroupDataPublicWriter(client, endpoint, array),
                    client.callMonitor()
                )

                // Получение ответа
                val response: HttpResponse = try {
                    val httpClient = client.httpClient()
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // Blocks until the headers arrive; the body is parsed afterwards.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    // The request step maps every failure to 1002.
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // Проверка статус-кода
                if (response.code !in 200..299) {
                    val code = response.code
                    val message = response.message
                    // Closed before the constructor lookup.
                    response.close()
                    // Создание исключения через отражение с кэшированием конструктора
                    val error: Throwable = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        args[0] = code
                        // The same cache key as in all other methods of RpcCalls.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        if (constructor == null) {
                            // These four local values exist only for the lookup arguments and are
                            // read only while the cache slot is empty.
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val classId = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2135
                            val classOffset = 42 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            constructor = (ClassTable.resolve(
                                classId,
                                classOffset,
                                (54562 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            // Cached once for every method.
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    throw error
                }

                // Kept open for the parser.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(client as RpcService, "getAsyncGroupDataPublic", e)
                // Anything other than an ApiException becomes 1001.
                throw if (e !is ApiErrors.ApiException) {
                    val receiver = e as? ApiErrors.ApiException
                    ApiErrors.ApiException(
                        if (receiver != null) ApiErrors.ApiException.dispatch(
                            arrayOf<Any?>(receiver),
                            -1587348078,
                            1587348078,
                            System.identityHashCode(receiver)
                        ) as Int else 1001,
                        "General request error",
                        e
                    )
                } else e
            }

            // Создание JSON-парсера для потока ответа
            val om = try {
                // Its failure is reported and rethrown unwrapped.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getAsyncGroupDataPublic",
                        e
                    )
                throw e
            }

            // Распределение, преобразование и выборка полученных данных
            return try {
                // Read from "result" by readHungaryPayerIdParserResult, the same reader the other
                // two async-group calls use.
                var response: HungaryPayerIdParserResult? = null

                // Чтение JSON-объекта
                om.use { p ->
                    p.nextToken()
                    // An empty body yields no tokens, so the loop body never runs and response
                    // stays null.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readHungaryPayerIdParserResult(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // Reports success only when a result was read.
                    if (response != null) client.callMonitor()
                        .finish(
                            client as RpcService,
                            "getAsyncGroupDataPublic",
                            null
                        )
                }

                // Проверка результата
                response ?: throw ApiErrors.ApiException(
                    1001,
                    "Response is NULL"
                )
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getAsyncGroupDataPublic",
                        e
                    )
                throw e
            }
        }

        /**
         * Fetches an AEScreenManager with a body from ScreenManagerRequestWriter and no prepare.
         * readAEScreenManager parses the result, and a reply without one fails with 1001 "Response
         * is NULL".
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun getScreenManagerPublic(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): AEScreenManager {
            // Reported under "getScreenManagerPublic"; all finish reports below use the same name.
            client.callMonitor()
                .begin(
                    client as RpcService,
                    "getScreenManagerPublic"
                )

            // The response body stream, or null.
            val result: InputStream?
            try {
                // Перевод массива параметров запроса в обобщенный тип запроса для отправки
                val request = StreamingRequest(
                    ScreenManagerRequestWriter(client, endpoint, array),
                    client.callMonitor()
                )

                // Получение ответа
                val response: HttpResponse = try {
                    val httpClient = client.httpClient()
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // Blocks on the network; the body is written from the request writer during
                    // this call.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    // Code 1002 for any failure in building or sending.
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // Проверка статус-кода
                if (response.code !in 200..299) {
                    val code = response.code
                    val message = response.message
                    // Released before the exception is built.
                    response.close()
                    // Создание исключения через отражение с кэшированием конструктора
                    val error: Throwable = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        args[0] = code
                        // A shared slot, so often already filled by an earlier call.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        if (constructor == null) {
                            // classId, classOffset and complexToFraction are computed only on a
                            // cache miss and are used only as lookup arguments.
                            val classId = 2136 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val classOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 42
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            constructor = (ClassTable.resolve(
                                classId,
                                classOffset,
                                (54562 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            // Stored for reuse by every method.
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    throw error
                }

                // null when the response has no body.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(client as RpcService, "getScreenManagerPublic", e)
                // Non-ApiException failures are wrapped as 1001.
                throw if (e !is ApiErrors.ApiException) {
                    val receiver = e as? ApiErrors.ApiException
                    ApiErrors.ApiException(
                        if (receiver != null) ApiErrors.ApiException.dispatch(
                            arrayOf<Any?>(receiver),
                            -1587348078,
                            1587348078,
                            System.identityHashCode(receiver)
                        ) as Int else 1001,
                        "General request error",
                        e
                    )
                } else e
            }

            // Создание JSON-парсера для потока ответа
            val om = try {
                // Reported and rethrown unwrapped on failure.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getScreenManagerPublic",
                        e
                    )
                throw e
            }

            // Распределение, преобразование и выборка полученных данных
            return try {
                // Must end up non-null, or 1001 is thrown after the loop.
                var response: AEScreenManager? = null

                // Чтение JSON-объекта
                om.use { p ->
                    p.nextToken()
                    // A top-level value that is not an object ends the loop at once, or produces
                    // tokens that skipValue then consumes.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readAEScreenManager(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // Conditional success report; a missing result is reported by the catch with
                    // the 1001 exception instead.
                    if (response != null) client.callMonitor()
                        .finish(
                            client as RpcService,
                            "getScreenManagerPublic",
                            null
                        )
                }

                // Проверка результата
                response ?: throw ApiErrors.ApiException(
                    1001,
                    "Response is NULL"
                )
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getScreenManagerPublic",
                        e
                    )
                throw e
            }
        }

        /**
         * Builds its body with app.GetScreenManagerProtectedHmacWriter without a method name and
         * reports no prepare. getScreenManager uses the same writer class with its own name and
         * does report prepare.
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun getScreenManagerProtected(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): AEScreenManager {
            // begin only; this call has no prepare event.
            client.callMonitor()
                .begin(
                    client as RpcService,
                    "getScreenManagerProtected"
                )

            // Assigned on the success path of the try.
            val result: InputStream?
            try {
                // Перевод массива параметров запроса в обобщенный тип запроса для отправки
                val request = StreamingRequest(
                    app.GetScreenManagerProtectedHmacWriter(client, endpoint, array),
                    client.callMonitor()
                )

                // Получение ответа
                val response: HttpResponse = try {
                    val httpClient = client.httpClient()
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // A blocking call whose failures map to 1002.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // Проверка статус-кода
                if (response.code !in 200..299) {
                    val code = response.code
                    val message = response.message
                    // Closed before the constructor lookup.
                    response.close()
                    // Создание исключения через отражение с кэшированием конструктора
                    val error: Throwable = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        args[0] = code
                        // Same key as every other call.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        if (constructor == null) {
                            // uptimeMillis and convertQuartSecToDecDegrees are computed only on a
                            // cache miss, and only for the lookup arguments.
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            constructor = (ClassTable.resolve(
                                2137 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                42 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                (View.getDefaultSize(0, 0) + 54562).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            // Filled once and shared.
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    throw error
                }

                // A null body leaves result null.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(client as RpcService, "getScreenManagerProtected", e)
                // Anything other than an ApiException is wrapped as 1001.
                throw if (e !is ApiErrors.ApiException) {
                    val receiver = e as? ApiErrors.ApiException
                    ApiErrors.ApiException(
                        if (receiver != null) ApiErrors.ApiException.dispatch(
                            arrayOf<Any?>(receiver),
                            -1587348078,
                            1587348078,
                            System.identityHashCode(receiver)
                        ) as Int else 1001,
                        "General request error",
                        e
                    )
                } else e
            }

            // Создание JSON-парсера для потока ответа
            val om = try {
                // Reported and rethrown unwrapped if parser creation fails.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getScreenManagerProtected",
                        e
                    )
                throw e
            }

            // Распределение, преобразование и выборка полученных данных
            return try {
                // Null unless readAEScreenManager returns a value for "result".
                var response: AEScreenManager? = null

                // Чтение JSON-объекта
                om.use { p ->
                    p.nextToken()
                    // One top-level field per iteration, until END_OBJECT.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readAEScreenManager(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // finish(null) only with a result present.
                    if (response != null) client.callMonitor()
                        .finish(
                            client as RpcService,
                            "getScreenManagerProtected",
                            null
                        )
                }

                // Проверка результата
                response ?: throw ApiErrors.ApiException(
                    1001,
                    "Response is NULL"
                )
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getScreenManagerProtected",
                        e
                    )
                throw e
            }
        }

        /**
         * Reuses ActionSignedRequestWriter, the writer of getActionSigned, with
         * "getScreenManagerSigned" as its fourth argument, and reports prepare. The result is
         * parsed as an AEScreenManager and must be present, unlike getActionSigned's nullable
         * result.
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun getScreenManagerSigned(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): AEScreenManager {
            // The first monitor event of the call.
            client.callMonitor()
                .begin(
                    client as RpcService,
                    "getScreenManagerSigned"
                )

            // Signed calls report prepare before the writer is created.
            client.callMonitor()
                .prepare(client as RpcService, "getScreenManagerSigned")

            // The response body stream, or null.
            val result: InputStream?
            try {
                // Перевод массива параметров запроса в обобщенный тип запроса для отправки
                val request = StreamingRequest(
                    ActionSignedRequestWriter(client, endpoint, array, "getScreenManagerSigned"),
                    client.callMonitor()
                )

                // Получение ответа
                val response: HttpResponse = try {
                    val httpClient = client.httpClient()
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // Blocks until the response headers arrive.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    // Request-step failures become 1002.
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // Проверка статус-кода
                if (response.code !in 200..299) {
                    val code = response.code
                    val message = response.message
                    // Released before reflection.
                    response.close()
                    // Создание исключения через отражение с кэшированием конструктора
                    val error: Throwable = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        args[0] = code
                        // Same cache slot as every other method.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        if (constructor == null) {
                            // These local values only feed the lookup arguments and are computed
                            // only while the slot is empty.
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val classId = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2135
                            val classOffset = 42 - (KeyEvent.getMaxKeyCode() shr 16)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            constructor = (ClassTable.resolve(
                                classId,
                                classOffset,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 54561).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            // Cached for all later calls.
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    throw error
                }

                // null when there is no body.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(client as RpcService, "getScreenManagerSigned", e)
                // Non-ApiException failures become 1001.
                throw if (e !is ApiErrors.ApiException) {
                    val receiver = e as? ApiErrors.ApiException
                    ApiErrors.ApiException(
                        if (receiver != null) ApiErrors.ApiException.dispatch(
                            arrayOf<Any?>(receiver),
                            -1587348078,
                            1587348078,
                            System.identityHashCode(receiver)
                        ) as Int else 1001,
                        "General request error",
                        e
                    )
                } else e
            }

            // Создание JSON-парсера для потока ответа
            val om = try {
                // Reported and rethrown unwrapped on failure.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getScreenManagerSigned",
                        e
                    )
                throw e
            }

            // Распределение, преобразование и выборка полученных данных
            return try {
                // A missing result ends in 1001 after the loop.
                var response: AEScreenManager? = null

                // Чтение JSON-объекта
                om.use { p ->
                    p.nextToken()
                    // Same field loop as the other calls, so the same traces apply.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readAEScreenManager(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // Conditional success report, as in the other non-null calls.
                    if (response != null) client.callMonitor()
                        .finish(
                            client as RpcService,
                            "getScreenManagerSigned",
                            null
                        )
                }

                // Проверка результата
                response ?: throw ApiErrors.ApiException(
                    1001,
                    "Response is NULL"
                )
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getScreenManagerSigned",
                        e
                    )
                throw e
            }
        }

        /**
         * Reports prepare and reuses getScreenManagerProtected's writer class with
         * "getScreenManager" as its fourth argument. The result must be present, otherwise the
         * call fails with 1001.
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun getScreenManager(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): AEScreenManager {
            // begin is reported under "getScreenManager".
            client.callMonitor()
                .begin(
                    client as RpcService,
                    "getScreenManager"
                )

            // This call reports prepare even though getScreenManagerProtected, which uses the same
            // writer class, does not.
            client.callMonitor()
                .prepare(client as RpcService, "getScreenManager")

            // Assigned from the body on success.
            val result: InputStream?
            try {
                // Перевод массива параметров запроса в обобщенный тип запроса для отправки
                val request = StreamingRequest(
                    app.GetScreenManagerProtectedHmacWriter(client, endpoint, array, "getScreenManager"),
                    client.callMonitor()
                )

                // Получение ответа
                val response: HttpResponse = try {
                    val httpClient = client.httpClient()
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // Blocks on the network; failures become 1002.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // Проверка статус-кода
                if (response.code !in 200..299) {
                    val code = response.code
                    val message = response.message
                    // Released before reflection.
                    response.close()
                    // Создание исключения через отражение с кэшированием конструктора
                    val error: Throwable = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        args[0] = code
                        // The same shared key.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        if (constructor == null) {
                            // Evaluated only on a cache miss.
                            constructor = (ClassTable.resolve(
                                2136 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                42 - KeyEvent.normalizeMetaState(0),
                                (54562 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            // Stored for reuse across methods.
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    throw error
                }

                // null when the response has no body.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(client as RpcService, "getScreenManager", e)
                // Non-ApiException failures are wrapped as 1001.
                throw if (e !is ApiErrors.ApiException) {
                    val receiver = e as? ApiErrors.ApiException
                    ApiErrors.ApiException(
                        if (receiver != null) ApiErrors.ApiException.dispatch(
                            arrayOf<Any?>(receiver),
                            -1587348078,
                            1587348078,
                            System.identityHashCode(receiver)
                        ) as Int else 1001,
                        "General request error",
                        e
                    )
                } else e
            }

            // Создание JSON-парсера для потока ответа
            val om = try {
                // Reported and rethrown unwrapped on failure.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getScreenManager",
                        e
                    )
                throw e
            }

            // Распределение, преобразование и выборка полученных данных
            return try {
                // Must be non-null after the loop.
                var response: AEScreenManager? = null

                // Чтение JSON-объекта
                om.use { p ->
                    p.nextToken()
                    // Ends at END_OBJECT or end of input.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readAEScreenManager(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // finish(null) only when a result was read.
                    if (response != null) client.callMonitor()
                        .finish(
                            client as RpcService,
                            "getScreenManager",
                            null
                        )
                }

                // Проверка результата
                response ?: throw ApiErrors.ApiException(
                    1001,
                    "Response is NULL"
                )
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        "getScreenManager",
                        e
                    )
                throw e
            }
        }
        /**
         * Asks the bank about a value without a screen change: the action [endpoint] with its
         * params, unsigned. Its result is the check's answer. Throws 1001 when "result" is missing.
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun silentActionPublic(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): model.ElementValidityData =
            silentAction(client, "silentActionPublic", SilentPublicRequestWriter(client, endpoint, array))

        /**
         * MAC-signed variant of silentActionPublic (its writer puts the "hmac" footer).
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun silentActionProtected(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): model.ElementValidityData =
            silentAction(client, "silentActionProtected", SilentProtectedRequestWriter(client, endpoint, array))

        /**
         * The session's silent action, sent as "silentAction" with silentActionProtected's MAC-signed
         * body (as getScreenManager goes with getScreenManagerProtected's writer).
         */
        @JvmStatic
        @Throws(ApiErrors.ApiException::class)
        fun silentAction(
            client: ScreenClient,
            endpoint: String,
            array: List<SerbiaAccountParserResult1>
        ): model.ElementValidityData =
            silentAction(client, "silentAction", SilentProtectedRequestWriter(client, endpoint, array, "silentAction"))

        /** The flow of the unsigned calls above, for both silent actions (they differ only in the writer). */
        private fun silentAction(
            client: ScreenClient,
            method: String,
            writer: (java.io.OutputStream) -> Unit
        ): model.ElementValidityData {
            // Shared flow for the three silent actions. The method argument is the label in begin
            // and in every finish report below, so each public wrapper is reported under its own
            // name, and no prepare is reported for any of them.
            client.callMonitor()
                .begin(
                    client as RpcService,
                    method
                )

            // Assigned from the response body on success.
            val result: InputStream?
            try {
                // The writer comes ready-made from the wrapper; StreamingRequest receives it
                // together with the monitor, as in the other calls.
                val request = StreamingRequest(writer, client.callMonitor())

                val response: HttpResponse = try {
                    val httpClient = client.httpClient()
                    val httpRequest = client.requestBuilder()
                        .method("POST", request)
                        .build()
                    // Blocks until headers arrive; failures become 1002.
                    RealHttpCall(httpClient, httpRequest, false).execute()
                } catch (e: Exception) {
                    throw ApiErrors.ApiException(
                        1002,
                        "Response error",
                        e
                    )
                }

                // The same inclusive 200..299 range. Example: a 204 with an empty body passes this
                // check, then the loop reads no fields and the call fails with 1001 "Response is
                // NULL".
                if (response.code !in 200..299) {
                    val code = response.code
                    val message = response.message
                    // Released before the exception is built.
                    response.close()
                    // The same cached constructor as every other call in RpcCalls.
                    val error: Throwable = try {
                        val args = arrayOfNulls<Any>(5)
                        args[4] = null
                        args[3] = 4
                        args[2] = null
                        args[1] = message
                        args[0] = code
                        // The same cache key and the same lookup arguments as getListElements.
                        var constructor: Any? = ClassTable.cache.get(-48077367)
                        if (constructor == null) {
                            constructor = (ClassTable.resolve(
                                MotionEvent.axisFromString("") + 2137,
                                41 - android.os.Process.getGidForName(""),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 54562).toChar()
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java
                            )
                            // Shared with every other method in RpcCalls.
                            ClassTable.cache.put(-48077367, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(*args) as Throwable
                    } catch (t: Throwable) {
                        // Unwraps InvocationTargetException when there is a cause.
                        throw t.cause ?: t
                    }
                    throw error
                }

                // null when the response has no body.
                result = response.body?.source()?.inputStream()
            } catch (e: Exception) {
                // Reported under the wrapper's name before any wrapping.
                client.callMonitor()
                    .finish(client as RpcService, method, e)
                // Builds the 1001 wrapper directly: any non-ApiException becomes
                // ApiException(1001, "General request error", e). ApiExceptions pass through.
                throw if (e !is ApiErrors.ApiException) {
                    ApiErrors.ApiException(1001, "General request error", e)
                } else e
            }

            val om = try {
                // Created outside the parsing try; its failure is reported and rethrown unwrapped.
                client.jsonFactory().createParser(result)
            } catch (e: Exception) {
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        method,
                        e
                    )
                throw e
            }

            return try {
                // Filled by readElementValidityData; a null from that reader counts as a missing
                // result.
                var response: model.ElementValidityData? = null

                om.use { p ->
                    p.nextToken()
                    // The first nextToken stepped onto the opening brace; each pass here lands on
                    // one top-level field name.
                    while (p.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                        // The same dispatch as the other calls: a version check, the result
                        // reader, headers, error, and skipValue for the rest.
                        when (p.currentName) {
                            "jsonrpc" ->
                                if (p.nextTextValue() != "2.1") throw ApiErrors.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            "result" -> response =
                                client.readElementValidityData(null, p, false)
                            "headers" -> client.readHeaders(p)
                            "error" -> client.readError(p)
                            else -> client.skipValue(p)
                        }
                    }
                    // finish(null) only with a result; otherwise the catch reports the 1001
                    // exception.
                    if (response != null) client.callMonitor()
                        .finish(
                            client as RpcService,
                            method,
                            null
                        )
                }

                // Example: {"jsonrpc":"2.1","id":3} passes the version check, skips id, and throws
                // here because no "result" field was read.
                response ?: throw ApiErrors.ApiException(
                    1001,
                    "Response is NULL"
                )
            } catch (e: Exception) {
                // Reports parse errors, a wrong version, readError exceptions and the missing
                // result under the wrapper's name.
                client.callMonitor()
                    .finish(
                        client as RpcService,
                        method,
                        e
                    )
                throw e
            }
        }
    }

    /**
     * Gives the interface a ScreenClient.Companion object with no members of its own.
     */
    companion object

    /**
     * Like the other readers that take (key, parser, flag), it returns a nullable model. The
     * result readers used in RpcCalls are always called with key null and flag false, with the
     * parser on the "result" field name.
     */
    @Throws(ApiErrors.ApiException::class)
    fun readHungaryPayerIdParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): HungaryPayerIdParserTemplateResult?

    @Throws(ApiErrors.ApiException::class)
    fun readPayerIdResult(key: String?, parser: JsonParser, flag: Boolean): PayerIdResult?

    fun readMacedoniaReferenceParser(key: String?, parser: JsonParser, flag: Boolean): MacedoniaReferenceParser?

    fun readMacedoniaAccountParser(key: String?, parser: JsonParser, flag: Boolean): MacedoniaAccountParser?

    fun readAustriaReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): AustriaReferenceParserResult1?

    @Throws(ApiErrors.ApiException::class)
    fun readImgFilter(parser: JsonParser): ImgFilter?

    fun writeHeaders(generator: JsonGenerator)

    /** Opens a request object with its protocol version; the request writers start with it. */
    fun beginRequest(method: String, generator: JsonGenerator)

    /** Ends a request: footers, id, closing brace; closes the generator. */
    fun endRequest(generator: JsonGenerator)

    fun headers(): MutableMap<String, String>

    fun putHeader(name: String, value: String)

    /** Encodes the MAC and digest values the protected and signed writers put in the request. */
    fun macProvider(): RequestTracer

    fun readHungaryPayerIdParserTemplate(key: String?, parser: JsonParser, flag: Boolean): HungaryPayerIdParserTemplate?

    fun readMacedoniaReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): MacedoniaReferenceParserTemplateResult?

    @Throws(ApiErrors.ApiException::class)
    fun readAustriaReferenceParserTemplate(key: String?, parser: JsonParser, flag: Boolean): AustriaReferenceParserTemplate?

    fun readMacedoniaAccountParserTemplate(parser: JsonParser): MacedoniaAccountParserTemplate?

    fun callMonitor(): RequestTracer

    fun readAEGroup(key: String?, parser: JsonParser, flag: Boolean): model.AEGroup?

    fun httpClient(): HttpClient

    /**
     * Called for every top-level reply field other than jsonrpc, result, headers and error. It
     * must consume that field's whole value, nested objects and arrays included, or the loop in
     * RpcCalls would read the value's inner tokens as field names.
     */
    fun skipValue(parser: JsonParser)

    fun readBosniaAndHerzegovinaAccountParserResult(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaAccountParserResult?

    fun requestBuilder(): HttpRequest.Builder

    /**
     * One of the few readers that take only the parser, without key and flag.
     */
    @Throws(ApiErrors.ApiException::class)
    fun readMod97ReferenceResult(parser: JsonParser): Mod97ReferenceResult?

    fun readBosniaAndHerzegovinaAccountParser1(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaAccountParser1?

    fun readAlphaCharactersResult(key: String?, parser: JsonParser, flag: Boolean): AlphaCharactersResult?

    fun jsonFactory(): JsonFactory

    fun readAccountResult(key: String?, parser: JsonParser, flag: Boolean): AccountResult?

    fun dateFormat(): SimpleDateFormat

    /**
     * Takes only the parser, like readMod97ReferenceResult and readImgFilter.
     */
    fun readSerbiaAccountParserTemplate(parser: JsonParser): SerbiaAccountParserTemplate?

    fun readAccountDetails(key: String?, parser: JsonParser, flag: Boolean): AccountDetails?

    fun readBosniaAndHerzegovinaReferenceParser(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaReferenceParser?

    @Throws(ApiErrors.ApiException::class)
    fun readBosniaAndHerzegovinaAccountParserResult1(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaAccountParserResult1?

    fun readBosniaAndHerzegovinaAccountParserTemplate(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaAccountParserTemplate?

    @Throws(ApiErrors.ApiException::class)
    fun readMacedoniaAccountParserResult1(key: String?, parser: JsonParser, flag: Boolean): MacedoniaAccountParserResult1?

    fun readAlphaCharactersOption(key: String?, parser: JsonParser, flag: Boolean): AlphaCharactersOption?

    fun readAEScreenManager(key: String?, parser: JsonParser, flag: Boolean): AEScreenManager?

    fun readAlphaCharactersSetting(key: String?, parser: JsonParser, flag: Boolean): AlphaCharactersSetting?

    fun readAccountParserInteractive(key: String?, parser: JsonParser, flag: Boolean): AccountParserInteractive?

    fun readAustriaReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): AustriaReferenceParserTemplateResult?

    @Throws(ApiErrors.ApiException::class)
    fun readError(parser: JsonParser)

    fun writeStringMap(map: Map<String, String>, generator: JsonGenerator)

    /**
     * The ActionAbstract calls invoke it with the parser on the "result" field name. It must leave
     * the parser on the last token of that value, so the loop's next nextToken reaches the
     * following top-level field.
     */
    fun readActionAbstract(key: String?, parser: JsonParser, flag: Boolean): ActionAbstract?

    fun readCroatiaAmountParser1(key: String?, parser: JsonParser, flag: Boolean): CroatiaAmountParser1?

    fun readBosniaAndHerzegovinaReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaReferenceParserTemplateResult?

    fun readBosniaAndHerzegovinaReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaReferenceParserResult1?

    fun readCroatiaReferenceParser(key: String?, parser: JsonParser, flag: Boolean): CroatiaReferenceParser?

    fun readCroatiaAmountParserResult(key: String?, parser: JsonParser, flag: Boolean): CroatiaAmountParserResult?

    fun readUnverifiedReferencesSetting(key: String?, parser: JsonParser, flag: Boolean): UnverifiedReferencesSetting?

    @Throws(ApiErrors.ApiException::class)
    fun readCroatiaAmountParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): CroatiaAmountParserTemplateResult?

    fun readCroatiaAmountParserTemplate(key: String?, parser: JsonParser, flag: Boolean): CroatiaAmountParserTemplate?

    fun readMacedoniaAccountParserResult(key: String?, parser: JsonParser, flag: Boolean): MacedoniaAccountParserResult?

    fun readMontenegroAccountParser(key: String?, parser: JsonParser, flag: Boolean): MontenegroAccountParser?

    fun readMacedoniaReferenceParserTemplate(key: String?, parser: JsonParser, flag: Boolean): MacedoniaReferenceParserTemplate?

    fun readCroatiaReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): CroatiaReferenceParser1?

    @Throws(ApiErrors.ApiException::class)
    fun readMontenegroAccountParserResult1(key: String?, parser: JsonParser, flag: Boolean): MontenegroAccountParserResult1?

    fun readCroatiaAmountParserResult1(key: String?, parser: JsonParser, flag: Boolean): CroatiaAmountParserResult1?

    fun readCroatiaReferenceParserResult(key: String?, parser: JsonParser, flag: Boolean): CroatiaReferenceParserResult?

    fun readCroatiaReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): CroatiaReferenceParserTemplateResult?

    fun readMacedoniaReferenceParserResult(key: String?, parser: JsonParser, flag: Boolean): MacedoniaReferenceParserResult?

    fun readMontenegroAccountParserResult(key: String?, parser: JsonParser, flag: Boolean): MontenegroAccountParserResult?

    fun readUnverifiedReferencesUpdate(key: String?, parser: JsonParser, flag: Boolean): UnverifiedReferencesUpdate?

    fun readUnverifiedReferencesResult(key: String?, parser: JsonParser, flag: Boolean): UnverifiedReferencesResult?

    fun readMontenegroAccountParser1(key: String?, parser: JsonParser, flag: Boolean): MontenegroAccountParser1?

    @Throws(ApiErrors.ApiException::class)
    fun readUnverifiedReferencesOption(key: String?, parser: JsonParser, flag: Boolean): UnverifiedReferencesOption?

    fun readImageInfo(key: String?, parser: JsonParser, flag: Boolean): ImageInfo?

    fun readCzechiaAccountParserTemplate(key: String?, parser: JsonParser, flag: Boolean): CzechiaAccountParserTemplate?

    fun readMontenegroReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): MontenegroReferenceParser1?

    fun readMontenegroAccountParserTemplate(key: String?, parser: JsonParser, flag: Boolean): MontenegroAccountParserTemplate?

    fun readCzechiaAccountParser(key: String?, parser: JsonParser, flag: Boolean): CzechiaAccountParser?

    @Throws(ApiErrors.ApiException::class)
    fun readMacedoniaReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): MacedoniaReferenceParser1?

    fun readCroatiaAmountParser(key: String?, parser: JsonParser, flag: Boolean): CroatiaAmountParser?

    fun readCroatiaReferenceParserTemplate(key: String?, parser: JsonParser, flag: Boolean): CroatiaReferenceParserTemplate?

    fun readImageRes(key: String?, parser: JsonParser, flag: Boolean): ImageRes?

    @Throws(JsonParseException::class, ApiErrors.ApiException::class)
    fun readCroatiaReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): CroatiaReferenceParserResult1?

    fun readCzechiaAccountParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): CzechiaAccountParserTemplateResult?

    fun readCzechiaAccountParser1(key: String?, parser: JsonParser, flag: Boolean): CzechiaAccountParser1?

    fun readVariabilniSymbolResult(key: String?, parser: JsonParser, flag: Boolean): VariabilniSymbolResult?

    @Throws(ApiErrors.ApiException::class)
    fun readCzechiaVariabilniSymbolParser1(key: String?, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParser1?

    fun readMontenegroReferenceParser(key: String?, parser: JsonParser, flag: Boolean): MontenegroReferenceParser?

    @Throws(ApiErrors.ApiException::class)
    fun readCzechiaAccountParserResult1(key: String?, parser: JsonParser, flag: Boolean): CzechiaAccountParserResult1?

    @Throws(JsonParseException::class, ApiErrors.ApiException::class)
    fun readCzechiaAccountParserResult(key: String?, parser: JsonParser, flag: Boolean): CzechiaAccountParserResult?

    fun readSerbiaAccountParser(key: String?, parser: JsonParser, flag: Boolean): SerbiaAccountParser?

    fun readImgFilterOpacity(key: String?, parser: JsonParser, flag: Boolean): ImgFilterOpacity?

    fun readSerbiaAccountParserResult(key: String?, parser: JsonParser, flag: Boolean): SerbiaAccountParserResult?

    @Throws(ApiErrors.ApiException::class)
    fun readImgFilterRounded(key: String?, parser: JsonParser, flag: Boolean): ImgFilterRounded?

    fun readCzechiaVariabilniSymbolParser(key: String?, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParser?

    fun readSerbiaAccountParser1(key: String?, parser: JsonParser, flag: Boolean): SerbiaAccountParser1?

    fun readCzechiaVariabilniSymbolParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserTemplateResult?

    fun readGermanyReferenceParser(key: String?, parser: JsonParser, flag: Boolean): GermanyReferenceParser?

    fun readMod97ReferenceOption(key: String?, parser: JsonParser, flag: Boolean): Mod97ReferenceOption?

    fun readVariabilniSymbolDetails(key: String?, parser: JsonParser, flag: Boolean): VariabilniSymbolDetails?

    fun readCzechiaVariabilniSymbolParserResult(key: String?, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserResult?

    @Throws(ApiErrors.ApiException::class)
    fun readSerbiaReferenceParser(key: String?, parser: JsonParser, flag: Boolean): SerbiaReferenceParser?

    fun readSerbiaAccountParserResult1(key: String?, parser: JsonParser, flag: Boolean): SerbiaAccountParserResult1?

    @Throws(ApiErrors.ApiException::class)
    fun readCzechiaVariabilniSymbolParserTemplate(key: String?, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserTemplate?

    @Throws(JsonParseException::class, ApiErrors.ApiException::class)
    fun readSerbiaAccountParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): SerbiaAccountParserTemplateResult?

    fun readGermanyReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): GermanyReferenceParser1?

    @Throws(ApiErrors.ApiException::class)
    fun readCzechiaVariabilniSymbolParserResult1(key: String?, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserResult1?

    fun readGermanyReferenceParserTemplate(key: String?, parser: JsonParser, flag: Boolean): GermanyReferenceParserTemplate?

    @Throws(ApiErrors.ApiException::class)
    fun readGermanyReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): GermanyReferenceParserTemplateResult?

    @Throws(ApiErrors.ApiException::class)
    fun readSerbiaReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): SerbiaReferenceParser1?

    fun readSerbiaReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): SerbiaReferenceParserTemplateResult?

    fun readMod97ReferenceSetting(key: String?, parser: JsonParser, flag: Boolean): Mod97ReferenceSetting?

    @Throws(ApiErrors.ApiException::class)
    fun readMod97ReferenceUpdate(key: String?, parser: JsonParser, flag: Boolean): Mod97ReferenceUpdate?

    fun readSerbiaReferenceParserResult(key: String?, parser: JsonParser, flag: Boolean): SerbiaReferenceParserResult?

    fun readLogicOr(key: String?, parser: JsonParser, flag: Boolean): LogicOr?

    @Throws(ApiErrors.ApiException::class)
    fun readSerbiaReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): SerbiaReferenceParserResult1?

    fun readHungaryAccountParser(key: String?, parser: JsonParser, flag: Boolean): HungaryAccountParser?

    fun readSerbiaReferenceParserTemplate(key: String?, parser: JsonParser, flag: Boolean): SerbiaReferenceParserTemplate?

    fun readSwedenAmountParser(key: String?, parser: JsonParser, flag: Boolean): SwedenAmountParser?

    fun readHungaryAccountParserTemplate(key: String?, parser: JsonParser, flag: Boolean): HungaryAccountParserTemplate?

    fun readMacedoniaAccountParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): MacedoniaAccountParserTemplateResult?

    fun readAustriaReferenceParserResult(key: String?, parser: JsonParser, flag: Boolean): AustriaReferenceParserResult?

    fun config(): ClientConfig

    /**
     * Called whenever the reply has a top-level "headers" field, before or after "result". Like
     * the other readers, it must consume the whole value.
     */
    fun readHeaders(parser: JsonParser)

    /**
     * Writes the element type of every params list that RpcCalls hands to its request writers.
     */
    fun writeSerbiaAccountParserResult1(value: SerbiaAccountParserResult1, generator: JsonGenerator)

    fun readGermanyReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): GermanyReferenceParserResult1?

    fun readHungaryAccountParser1(key: String?, parser: JsonParser, flag: Boolean): HungaryAccountParser1?

    fun readGermanyReferenceParserResult(key: String?, parser: JsonParser, flag: Boolean): GermanyReferenceParserResult?

    @Throws(ApiErrors.ApiException::class)
    fun readHungaryAccountParserResult(key: String?, parser: JsonParser, flag: Boolean): HungaryAccountParserResult?

    @Throws(ApiErrors.ApiException::class)
    fun readHungaryAccountParserResult1(key: String?, parser: JsonParser, flag: Boolean): HungaryAccountParserResult1?

    fun readHungaryPayerIdParserResult(key: String?, parser: JsonParser, flag: Boolean): HungaryPayerIdParserResult?

    /** Result reader of the silent actions: the bank's answer about a checked value. */
    fun readElementValidityData(key: String?, parser: JsonParser, flag: Boolean): model.ElementValidityData?

    fun readHungaryAccountParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): HungaryAccountParserTemplateResult?

    fun readPayerIdDetails(key: String?, parser: JsonParser, flag: Boolean): PayerIdDetails?

    fun readCompareDataType(key: String?, parser: JsonParser, flag: Boolean): CompareDataType?

    @Throws(ApiErrors.ApiException::class)
    fun readHungaryPayerIdParser1(key: String?, parser: JsonParser, flag: Boolean): HungaryPayerIdParser1?

    @Throws(ApiErrors.ApiException::class)
    fun readMacedoniaReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): MacedoniaReferenceParserResult1?

    fun readSloveniaReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): SloveniaReferenceParser1?

    fun readSloveniaReferenceParserResult(key: String?, parser: JsonParser, flag: Boolean): SloveniaReferenceParserResult?

    fun readSloveniaReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): SloveniaReferenceParserResult1?

    @Throws(ApiErrors.ApiException::class)
    fun readSwedenAmountParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): SwedenAmountParserTemplateResult?

    @Throws(ApiErrors.ApiException::class)
    fun readSloveniaReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): SloveniaReferenceParserTemplateResult?

    fun readSloveniaReferenceParserTemplate(key: String?, parser: JsonParser, flag: Boolean): SloveniaReferenceParserTemplate?

    fun readMacedoniaAccountParser1(key: String?, parser: JsonParser, flag: Boolean): MacedoniaAccountParser1?

    fun readHungaryPayerIdParser(key: String?, parser: JsonParser, flag: Boolean): HungaryPayerIdParser?

    fun readSwedenAmountParserResult1(key: String?, parser: JsonParser, flag: Boolean): SwedenAmountParserResult1?

    fun readAustriaReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): AustriaReferenceParser1?

    fun readBosniaAndHerzegovinaReferenceParser1(parser: JsonParser): BosniaAndHerzegovinaReferenceParser1?

    fun writeString(value: String, generator: JsonGenerator)
}
