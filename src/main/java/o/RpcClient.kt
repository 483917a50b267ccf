/*
 * Makes JSON-RPC style calls over OkHttp and acts as the JSON codec for many screen and parser
 * types. activateWithOTP is built end to end here: it streams a request object through Jackson,
 * posts it synchronously with the shared transport builder and checks the HTTP status. It then
 * parses the error, headers, jsonrpc and result fields into an ActivationResult. Headers and
 * footers live in two insertion-ordered maps that every request from this client writes, and
 * response headers are merged back into the header map. The listener is told begin before the call
 * and finish when it ends, with the exception if it fails, while the read methods all funnel into
 * RpcFormat with the shared dateFormat.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.TimeZone
import kotlin.jvm.internal.DefaultConstructorMarker
import app.AEScreenManager
import app.ActionAbstract
import app.CompareDataType
import o.ApiErrors.ApiException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.connection.RealCall

/**
 * executor runs each call and is what httpClient() returns. transport is the one Request.Builder
 * that activateWithOTP sets method and body on before building, while requestBuilder() hands out
 * copies of it. serviceRegistry, when present, supplies result instances; otherwise they are
 * constructed directly. listener receives begin and finish, and macProvider() and callMonitor()
 * return it.
 */
public open class RpcClient(
    @JvmField var executor: OkHttpClient,
    @JvmField var serviceRegistry: InstanceStore?,
    @JvmField var transport: Request.Builder,
    @JvmField var listener: RequestTracer,
) : RpcService, ScreenClient, TracedService {
    /**
     * One factory serves every generator and parser this client makes; each call creates its own
     * generator or parser from it.
     */
    private val jsonFactory = JsonFactory()

    /**
     * Request headers, kept in insertion order, so they are written in the order they were put.
     * The same map backs headers(), the headers property, getHeader, putHeader, writeHeaders and
     * readHeaders, so values read from a response go out on the next request.
     */
    private val headerMap: MutableMap<String, String> = LinkedHashMap()

    /**
     * Footers are written after params. Nothing in this class removes entries, so a footer added
     * once is sent with every later request from this client; an empty map means no footers field
     * at all.
     */
    @JvmField
    val footers: MutableMap<String, String> = LinkedHashMap()

    /**
     * Formats to the minute with a literal Z, so 14:05:59 UTC becomes ...T14:05Z with the seconds
     * dropped. The instance is shared by read, writeSerbiaAccountParserResult1 and dateFormat().
     */
    @JvmField
    var dateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'").apply {
            // Without this the device's default zone would shift the hour while the literal Z
            // still claimed UTC.
            timeZone = TimeZone.getTimeZone("UTC")
        }

    // The implementation is resolved reflectively once and cached
    override fun send(method: String): String {
        // Returns whatever the resolved static read(RpcCore, String) returns, passing this client
        // and the method name.
        try {
            // This cache key must stay unique to this lookup, since the entry is cast back to
            // Method below; another type stored under it would fail the cast.
            var cached = ClassTable.cache[-92186863]
            if (cached == null) {
                val minVolume = AudioTrack.getMinVolume()
                cached =
                    (ClassTable.resolve(
                        2086 - View.MeasureSpec.getMode(0),
                        50 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 28355).toChar(),
                    ) as Class<*>).getMethod("read", RpcCore::class.java, String::class.java)
                // The entry is stored only after getMethod succeeds, so a failed lookup is tried
                // again on the next call.
                ClassTable.cache[-92186863] = cached
            }
            // The target is static, so the receiver argument is null.
            return (cached as Method).invoke(null, this, method) as String
        } catch (e: Throwable) {
            // Method.invoke wraps the callee's exception in InvocationTargetException. Rethrowing
            // the cause surfaces the real error, and a throwable without a cause is rethrown as
            // is.
            throw e.cause ?: e
        }
    }

    // The implementation is resolved reflectively once and cached
    override fun send(method: String, params: String) {
        // Follows the same pattern as the one-argument send, but calls the three-argument static
        // MediaBrowserCompatCustomActionResultReceiver(RpcCore, String, String) and returns
        // nothing.
        try {
            var cached = ClassTable.cache[1861358640]
            if (cached == null) {
                cached =
                    (ClassTable.resolve(
                        2086 - TextUtils.indexOf("", ""),
                        KeyEvent.keyCodeFromString("") + 50,
                        (-16748861 - Color.rgb(0, 0, 0)).toChar(),
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        RpcCore::class.java,
                        String::class.java,
                        String::class.java,
                    )
                // It has its own key, distinct from the one-argument send, because each entry
                // holds a different Method.
                ClassTable.cache[1861358640] = cached
            }
            (cached as Method).invoke(null, this, method, params)
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper just as the one-argument send does.
            throw e.cause ?: e
        }
    }

    /**
     * Returns the live map rather than a copy, so a caller's edits change what every later request
     * sends.
     */
    override fun headers(): MutableMap<String, String> = headerMap

    override fun addFooter(
        name: String,
        value: String,
    ) {
        // Replaces any earlier value under the same name; a replaced footer keeps its original
        // position in the order.
        footers[name] = value
    }

    /**
     * Runs in two phases with separate error handling. In the first phase the request is built and
     * sent, and any exception that is not an ApiException is wrapped as 1001. In the second phase
     * the body is parsed, and its exceptions pass through unchanged after finish has been
     * reported.
     */
    final override fun activateWithOTP(
        tokenId: String,
        otp: String,
        slot: String?,
    ): ActivationResult {
        val method = "activateWithOTP"
        // begin is called before any request work, so the tracer brackets the whole call,
        // including failures to build or send.
        listener.begin(this, method)

        // Declared outside the try so the parsing phase can use it; it stays null when the
        // response has no body.
        val stream: InputStream?
        try {
            // The lambda writes only when StreamingRequest hands it an OutputStream, and it reads
            // headers and footers at that moment. For example, tokenId t1, otp 123, a null slot
            // and no footers give
            // {"jsonrpc":"2.1","headers":{...},"method":"activateWithOTP","params":{"tokenId":"t1","otp":"123"},"id":0}.
            val requestBody =
                StreamingRequest({ outputStream: OutputStream ->
                    val generator: JsonGenerator = jsonFactory.createGenerator(outputStream, JsonEncoding.UTF8)
                    // Must come first: it opens the root object that the last writeEndObject
                    // closes, and writes the version.
                    writeEnvelope(method, generator)
                    generator.writeFieldName("headers")
                    // This resolves to the companion's two-argument writeHeaders, not the
                    // one-argument override, and writes the headers object under the field name
                    // written just before it.
                    writeHeaders(headers(), generator)
                    generator.writeStringField("method", method)
                    generator.writeFieldName("params")
                    generator.writeStartObject()
                    generator.writeStringField("tokenId", tokenId)
                    generator.writeStringField("otp", otp)
                    // slot is omitted entirely when null rather than written as JSON null.
                    slot?.let { generator.writeStringField("slot", it) }
                    generator.writeEndObject()

                    // Skipped when empty, so no empty footers object is sent.
                    if (footers.isNotEmpty()) {
                        generator.writeFieldName("footers")
                        // The argument only sets Jackson's current value for the object; the field
                        // name comes from the writeFieldName call before it.
                        generator.writeStartObject("footers")
                        for ((key, value) in footers) {
                            generator.writeStringField(key, value)
                        }
                        generator.writeEndObject()
                    }

                    // The id is always 0 here, and the response parser below does not check it.
                    generator.writeNumberField("id", 0L)
                    // Closes the root object. The close that follows flushes Jackson's buffered
                    // output into outputStream; without it the body could be cut short.
                    generator.writeEndObject()

                    // We have to close the generator
                    generator.close()
                }, listener)
            val result = requestBody
            val response: Response =
                try {
                    // Sets POST and this request's body on the shared transport builder itself, so
                    // the URL and headers already on it are reused and the previous body is
                    // replaced.
                    val call = transport.method("POST", result)
                    // Executes synchronously on the calling thread; false is OkHttp's forWebSocket
                    // flag.
                    RealCall(executor, call.build(), false).execute()
                } catch (e: Exception) {
                    // Any transport failure becomes code 1002 with the original as its cause; the
                    // outer catch rethrows it unchanged because it is an ApiException.
                    throw ApiException(1002, "Response error", e)
                }
            // Only 200 through 299 count as success, so 199 and 300 both take this branch.
            if (response.code < 200 || response.code > 299) {
                // Code and message are read before close, so the connection is released before the
                // error is thrown.
                val statusCode = response.code
                val message: String? = response.message
                response.close()
                val statusError: Throwable
                // The exception's constructor is resolved reflectively once and cached
                try {
                    var cached = ClassTable.cache[-48077367]
                    if (cached == null) {
                        cached =
                            (ClassTable.resolve(
                                2136 - TextUtils.indexOf("", "", 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 42,
                                (ExpandableListView.getPackedPositionGroup(0L) + 54562).toChar(),
                            ) as Class<*>).getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                Throwable::class.java,
                                Int::class.javaPrimitiveType,
                                DefaultConstructorMarker::class.java,
                            )
                        ClassTable.cache[-48077367] = cached
                    }
                    // Calls the constructor's default-argument form: mask 4 (bit 2) marks the
                    // third parameter, the cause, as defaulted, so the null passed for it is not
                    // used.
                    statusError = (cached as Constructor<*>).newInstance(statusCode, message, null, 4, null) as Throwable
                } catch (e: Throwable) {
                    // A failure here replaces the HTTP error with the unwrapped reflective
                    // failure, and the outer catch handles whichever one is thrown.
                    throw e.cause ?: e
                }
                // Thrown inside the try, so the catch below reports it and wraps it as 1001 unless
                // it is an ApiException.
                throw statusError
            }
            val body: ResponseBody? = response.body
            if (body == null) {
                stream = null
            } else {
                val bufferedSource = body.source()
                // The stream reads straight from the connection. parser.use later closes the
                // parser, and with Jackson's default auto-close of the source, this stream closes
                // along with it.
                stream = bufferedSource.inputStream()
            }
        } catch (e: Exception) {
            // finish is reported before the rethrow, so the tracer sees the failure as well as the
            // caller.
            listener.finish(this, method, e)
            if (e is ApiException) {
                throw e
            }
            // Any other exception, such as an IllegalStateException from a transport builder
            // without a URL, becomes 1001 with the original as its cause.
            throw ApiException(1001, "General request error", e)
        }
        try {
            val parser =
                jsonFactory.createParser(stream)

            // use closes the parser on every exit, including the return and each throw below.
            parser.use { parser ->
                var data: ActivationResult? = null
                // code is declared outside the error branch but is only set there; it stays null
                // when the error object has no integer code.
                var code: Int? = null
                // Steps onto the root START_OBJECT. The loop then lands on each top-level field
                // name in turn, and each branch must consume that field's whole value so the next
                // nextToken reaches the following name.
                parser.nextToken()
                // Stops at the root's END_OBJECT or at end of input, so a truncated body ends the
                // loop instead of spinning.
                while (parser.nextToken().let { it != null && it != JsonToken.END_OBJECT }) {
                    when (parser.currentName) {
                        "error" -> {
                            // Moves onto the error object's START_OBJECT; the inner loop then
                            // visits its field names.
                            parser.nextToken()
                            var message: String? = null
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                val subName = parser.currentName
                                if (subName == "code") {
                                    parser.nextToken()
                                    // A code that is not an integer is consumed but ignored.
                                    if (parser.currentToken == JsonToken.VALUE_NUMBER_INT) {
                                        code = parser.getIntValue()
                                    }
                                } else if (subName == "message") {
                                    // nextTextValue both advances to the value and returns it, or
                                    // returns null if the value is not a string.
                                    message = parser.nextTextValue()
                                } else {
                                    val token = parser.nextToken()
                                    // Unknown fields are skipped along with any nested content, so
                                    // an inner END_OBJECT cannot end the loop early.
                                    if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) parser.skipChildren()
                                }
                            }
                            // A missing code falls back to 1000, so {"error":{"message":"bad"}}
                            // throws ApiException(1000, "bad").
                            val statusCode = code ?: 1000
                            val statusError =
                                ApiException(statusCode, message)
                            // An error field aborts parsing wherever it appears, even after a
                            // result has been read.
                            throw statusError
                        }
                        "headers" -> {
                            parser.nextToken()
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                // Each header takes two passes. On the name token, text is the
                                // name itself; on the value token, currentName is unchanged and
                                // text is the value, which overwrites it. For example,
                                // {"sessionId":"s1"} ends as sessionId=s1 in headerMap.
                                val headerName = parser.currentName
                                val headerValue = parser.text
                                headers()[headerName] = headerValue
                            }
                        }
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            // Any version other than exactly "2.1" fails with 1001, including a
                            // value that is not a string and so reads as null.
                            val statusError =
                                ApiException(1001, "Incorrect protocol version")
                            throw statusError
                        }
                        "result" -> {
                            // Steps onto the result object's START_OBJECT.
                            parser.nextToken()
                            // data#type must be the first field of result; the same field in any
                            // later position still fails.
                            if (parser.nextFieldName() != "data#type") {
                                val statusError =
                                    ApiException(
                                        1001,
                                        "Data type missing",
                                    )
                                throw statusError
                            }
                            // The type name is consumed but not compared, so any type string is
                            // accepted.
                            parser.nextTextValue()
                            // The registry, when present, supplies the instance; otherwise a plain
                            // ActivationResult is built, whose downloadId starts null.
                            val streamCreator = serviceRegistry?.create(ActivationResult::class)
                            val dataBody = streamCreator ?: ActivationResult()

                            data = dataBody
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                when (parser.currentName) {
                                    "downloadId" -> {
                                        parser.nextToken()
                                        // The text of any scalar is taken, so a numeric downloadId
                                        // arrives as its digits.
                                        val text = parser.text
                                        dataBody.downloadId = text
                                    }
                                    else -> {
                                        // Other result fields are skipped, including nested
                                        // objects and arrays.
                                        parser.nextToken()
                                        val token = parser.currentToken
                                        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
                                            parser.skipChildren()
                                        }
                                    }
                                }
                            }
                            // Checked after the whole result object, so field order does not
                            // matter. A missing downloadId throws a RuntimeException rather than
                            // an ApiException, and the catch below passes it on unwrapped.
                            if (dataBody.downloadId == null) {
                                throw RuntimeException("Required response field downloadId of type ActivationResult is missing")
                            }
                        }
                        else -> {
                            // Unknown top-level fields, id among them, are skipped along with any
                            // nested content.
                            parser.nextToken()
                            val token = parser.currentToken
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // finish(null) is reported only when a result was parsed. A response without a
                // result reaches the throw, and the catch below reports that exception instead.
                if (data != null) listener.finish(this, method, null)
                return data ?: throw ApiException(1001, "Response is NULL")
            }
        } catch (e: Exception) {
            // Parsing failures are reported and rethrown unchanged, unlike the request phase,
            // which wraps them.
            listener.finish(this, method, e)
            throw e
        }
    }

    // The AE screen client (ScreenClient): its request writers and result
    // readers, all in the one data format of RpcFormat.

    override val headers: MutableMap<String, String>
        get() = headerMap

    /**
     * Reads the same headerMap, so a header taken from a parsed response shows up here.
     */
    override fun getHeader(name: String): String? = headerMap[name]

    override fun putFooter(name: String, value: String) = addFooter(name, value)

    /**
     * Completes a request opened by beginRequest after the caller has written headers, method and
     * params. It must be called last because it closes both the root object and the generator.
     */
    override fun endRequest(generator: JsonGenerator) {
        if (footers.isNotEmpty()) {
            generator.writeFieldName("footers")
            RpcFormat.writeHeaders(footers, generator)
        }
        // The same fixed id 0 as activateWithOTP.
        generator.writeNumberField("id", 0L)
        generator.writeEndObject()
        generator.close()
    }

    /**
     * Reified, so each reader below passes its own declared return type as T; the cast to T? lets
     * a null from RpcFormat through.
     */
    private inline fun <reified T> read(parser: JsonParser): T? = RpcFormat.readValue(parser, T::class.java, dateFormat) as T?

    override fun readHungaryPayerIdParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): HungaryPayerIdParserTemplateResult? = read(parser)
    override fun readPayerIdResult(key: String?, parser: JsonParser, flag: Boolean): PayerIdResult? = read(parser)
    override fun readMacedoniaReferenceParser(key: String?, parser: JsonParser, flag: Boolean): MacedoniaReferenceParser? = read(parser)
    override fun readMacedoniaAccountParser(key: String?, parser: JsonParser, flag: Boolean): MacedoniaAccountParser? = read(parser)
    override fun readAustriaReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): AustriaReferenceParserResult1? = read(parser)
    override fun readImgFilter(parser: JsonParser): ImgFilter? = read(parser)
    /**
     * The one-argument form always writes this client's own headerMap.
     */
    override fun writeHeaders(generator: JsonGenerator): Unit = RpcFormat.writeHeaders(headerMap, generator)
    /**
     * Opens the root object and writes the jsonrpc version; endRequest is its closing counterpart.
     */
    override fun beginRequest(method: String, generator: JsonGenerator): Unit = writeEnvelope(method, generator)
    override fun putHeader(name: String, value: String) {
        headerMap[name] = value
    }
    /**
     * The same listener that activateWithOTP reports begin and finish to.
     */
    override fun macProvider(): RequestTracer = listener
    override fun readHungaryPayerIdParserTemplate(key: String?, parser: JsonParser, flag: Boolean): HungaryPayerIdParserTemplate? = read(parser)
    override fun readMacedoniaReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): MacedoniaReferenceParserTemplateResult? = read(parser)
    override fun readAustriaReferenceParserTemplate(key: String?, parser: JsonParser, flag: Boolean): AustriaReferenceParserTemplate? = read(parser)
    override fun readMacedoniaAccountParserTemplate(parser: JsonParser): MacedoniaAccountParserTemplate? = read(parser)
    /**
     * Returns that same listener too.
     */
    override fun callMonitor(): RequestTracer = listener
    override fun readAEGroup(key: String?, parser: JsonParser, flag: Boolean): model.AEGroup? = read(parser)
    override fun httpClient(): OkHttpClient = executor
    override fun skipValue(parser: JsonParser): Unit = RpcFormat.skipValue(parser)
    override fun readBosniaAndHerzegovinaAccountParserResult(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaAccountParserResult? = read(parser)
    /**
     * Returns a copy built from transport, so changes to it leave transport untouched; building
     * throws if transport has no URL yet.
     */
    override fun requestBuilder(): Request.Builder = transport.build().newBuilder()
    override fun readMod97ReferenceResult(parser: JsonParser): Mod97ReferenceResult? = read(parser)
    override fun readBosniaAndHerzegovinaAccountParser1(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaAccountParser1? = read(parser)
    override fun readAlphaCharactersResult(key: String?, parser: JsonParser, flag: Boolean): AlphaCharactersResult? = read(parser)
    override fun jsonFactory(): JsonFactory = jsonFactory
    override fun readAccountResult(key: String?, parser: JsonParser, flag: Boolean): AccountResult? = read(parser)
    /**
     * Returns the shared instance, not a copy, so any change to its zone or pattern affects all
     * later reads and writes.
     */
    override fun dateFormat(): SimpleDateFormat = dateFormat
    override fun readSerbiaAccountParserTemplate(parser: JsonParser): SerbiaAccountParserTemplate? = read(parser)
    override fun readAccountDetails(key: String?, parser: JsonParser, flag: Boolean): AccountDetails? = read(parser)
    override fun readBosniaAndHerzegovinaReferenceParser(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaReferenceParser? = read(parser)
    override fun readBosniaAndHerzegovinaAccountParserResult1(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaAccountParserResult1? = read(parser)
    override fun readBosniaAndHerzegovinaAccountParserTemplate(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaAccountParserTemplate? = read(parser)
    override fun readMacedoniaAccountParserResult1(key: String?, parser: JsonParser, flag: Boolean): MacedoniaAccountParserResult1? = read(parser)
    override fun readAlphaCharactersOption(key: String?, parser: JsonParser, flag: Boolean): AlphaCharactersOption? = read(parser)
    override fun readAEScreenManager(key: String?, parser: JsonParser, flag: Boolean): AEScreenManager? = read(parser)
    override fun readAlphaCharactersSetting(key: String?, parser: JsonParser, flag: Boolean): AlphaCharactersSetting? = read(parser)
    override fun readAccountParserInteractive(key: String?, parser: JsonParser, flag: Boolean): AccountParserInteractive? = read(parser)
    override fun readAustriaReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): AustriaReferenceParserTemplateResult? = read(parser)
    override fun readError(parser: JsonParser): Unit = RpcFormat.readError(parser)
    /**
     * Writes any string map with the same RpcFormat helper that endRequest uses for footers.
     */
    override fun writeStringMap(map: Map<String, String>, generator: JsonGenerator): Unit = RpcFormat.writeHeaders(map, generator)
    override fun readActionAbstract(key: String?, parser: JsonParser, flag: Boolean): ActionAbstract? = read(parser)
    override fun readCroatiaAmountParser1(key: String?, parser: JsonParser, flag: Boolean): CroatiaAmountParser1? = read(parser)
    override fun readBosniaAndHerzegovinaReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaReferenceParserTemplateResult? = read(parser)
    override fun readBosniaAndHerzegovinaReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): BosniaAndHerzegovinaReferenceParserResult1? = read(parser)
    override fun readCroatiaReferenceParser(key: String?, parser: JsonParser, flag: Boolean): CroatiaReferenceParser? = read(parser)
    override fun readCroatiaAmountParserResult(key: String?, parser: JsonParser, flag: Boolean): CroatiaAmountParserResult? = read(parser)
    override fun readUnverifiedReferencesSetting(key: String?, parser: JsonParser, flag: Boolean): UnverifiedReferencesSetting? = read(parser)
    override fun readCroatiaAmountParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): CroatiaAmountParserTemplateResult? = read(parser)
    override fun readCroatiaAmountParserTemplate(key: String?, parser: JsonParser, flag: Boolean): CroatiaAmountParserTemplate? = read(parser)
    override fun readMacedoniaAccountParserResult(key: String?, parser: JsonParser, flag: Boolean): MacedoniaAccountParserResult? = read(parser)
    override fun readMontenegroAccountParser(key: String?, parser: JsonParser, flag: Boolean): MontenegroAccountParser? = read(parser)
    override fun readMacedoniaReferenceParserTemplate(key: String?, parser: JsonParser, flag: Boolean): MacedoniaReferenceParserTemplate? = read(parser)
    override fun readCroatiaReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): CroatiaReferenceParser1? = read(parser)
    override fun readMontenegroAccountParserResult1(key: String?, parser: JsonParser, flag: Boolean): MontenegroAccountParserResult1? = read(parser)
    override fun readCroatiaAmountParserResult1(key: String?, parser: JsonParser, flag: Boolean): CroatiaAmountParserResult1? = read(parser)
    override fun readCroatiaReferenceParserResult(key: String?, parser: JsonParser, flag: Boolean): CroatiaReferenceParserResult? = read(parser)
    override fun readCroatiaReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): CroatiaReferenceParserTemplateResult? = read(parser)
    override fun readMacedoniaReferenceParserResult(key: String?, parser: JsonParser, flag: Boolean): MacedoniaReferenceParserResult? = read(parser)
    override fun readMontenegroAccountParserResult(key: String?, parser: JsonParser, flag: Boolean): MontenegroAccountParserResult? = read(parser)
    override fun readUnverifiedReferencesUpdate(key: String?, parser: JsonParser, flag: Boolean): UnverifiedReferencesUpdate? = read(parser)
    override fun readUnverifiedReferencesResult(key: String?, parser: JsonParser, flag: Boolean): UnverifiedReferencesResult? = read(parser)
    override fun readMontenegroAccountParser1(key: String?, parser: JsonParser, flag: Boolean): MontenegroAccountParser1? = read(parser)
    override fun readUnverifiedReferencesOption(key: String?, parser: JsonParser, flag: Boolean): UnverifiedReferencesOption? = read(parser)
    override fun readImageInfo(key: String?, parser: JsonParser, flag: Boolean): ImageInfo? = read(parser)
    override fun readCzechiaAccountParserTemplate(key: String?, parser: JsonParser, flag: Boolean): CzechiaAccountParserTemplate? = read(parser)
    override fun readMontenegroReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): MontenegroReferenceParser1? = read(parser)
    override fun readMontenegroAccountParserTemplate(key: String?, parser: JsonParser, flag: Boolean): MontenegroAccountParserTemplate? = read(parser)
    override fun readCzechiaAccountParser(key: String?, parser: JsonParser, flag: Boolean): CzechiaAccountParser? = read(parser)
    override fun readMacedoniaReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): MacedoniaReferenceParser1? = read(parser)
    override fun readCroatiaAmountParser(key: String?, parser: JsonParser, flag: Boolean): CroatiaAmountParser? = read(parser)
    override fun readCroatiaReferenceParserTemplate(key: String?, parser: JsonParser, flag: Boolean): CroatiaReferenceParserTemplate? = read(parser)
    override fun readImageRes(key: String?, parser: JsonParser, flag: Boolean): ImageRes? = read(parser)
    override fun readCroatiaReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): CroatiaReferenceParserResult1? = read(parser)
    override fun readCzechiaAccountParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): CzechiaAccountParserTemplateResult? = read(parser)
    override fun readCzechiaAccountParser1(key: String?, parser: JsonParser, flag: Boolean): CzechiaAccountParser1? = read(parser)
    override fun readVariabilniSymbolResult(key: String?, parser: JsonParser, flag: Boolean): VariabilniSymbolResult? = read(parser)
    override fun readCzechiaVariabilniSymbolParser1(key: String?, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParser1? = read(parser)
    override fun readMontenegroReferenceParser(key: String?, parser: JsonParser, flag: Boolean): MontenegroReferenceParser? = read(parser)
    override fun readCzechiaAccountParserResult1(key: String?, parser: JsonParser, flag: Boolean): CzechiaAccountParserResult1? = read(parser)
    override fun readCzechiaAccountParserResult(key: String?, parser: JsonParser, flag: Boolean): CzechiaAccountParserResult? = read(parser)
    override fun readSerbiaAccountParser(key: String?, parser: JsonParser, flag: Boolean): SerbiaAccountParser? = read(parser)
    override fun readImgFilterOpacity(key: String?, parser: JsonParser, flag: Boolean): ImgFilterOpacity? = read(parser)
    override fun readSerbiaAccountParserResult(key: String?, parser: JsonParser, flag: Boolean): SerbiaAccountParserResult? = read(parser)
    override fun readImgFilterRounded(key: String?, parser: JsonParser, flag: Boolean): ImgFilterRounded? = read(parser)
    override fun readCzechiaVariabilniSymbolParser(key: String?, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParser? = read(parser)
    override fun readSerbiaAccountParser1(key: String?, parser: JsonParser, flag: Boolean): SerbiaAccountParser1? = read(parser)
    override fun readCzechiaVariabilniSymbolParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserTemplateResult? = read(parser)
    override fun readGermanyReferenceParser(key: String?, parser: JsonParser, flag: Boolean): GermanyReferenceParser? = read(parser)
    override fun readMod97ReferenceOption(key: String?, parser: JsonParser, flag: Boolean): Mod97ReferenceOption? = read(parser)
    override fun readVariabilniSymbolDetails(key: String?, parser: JsonParser, flag: Boolean): VariabilniSymbolDetails? = read(parser)
    override fun readCzechiaVariabilniSymbolParserResult(key: String?, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserResult? = read(parser)
    override fun readSerbiaReferenceParser(key: String?, parser: JsonParser, flag: Boolean): SerbiaReferenceParser? = read(parser)
    override fun readSerbiaAccountParserResult1(key: String?, parser: JsonParser, flag: Boolean): SerbiaAccountParserResult1? = read(parser)
    override fun readCzechiaVariabilniSymbolParserTemplate(key: String?, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserTemplate? = read(parser)
    override fun readSerbiaAccountParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): SerbiaAccountParserTemplateResult? = read(parser)
    override fun readGermanyReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): GermanyReferenceParser1? = read(parser)
    override fun readCzechiaVariabilniSymbolParserResult1(key: String?, parser: JsonParser, flag: Boolean): CzechiaVariabilniSymbolParserResult1? = read(parser)
    override fun readGermanyReferenceParserTemplate(key: String?, parser: JsonParser, flag: Boolean): GermanyReferenceParserTemplate? = read(parser)
    override fun readGermanyReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): GermanyReferenceParserTemplateResult? = read(parser)
    override fun readSerbiaReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): SerbiaReferenceParser1? = read(parser)
    override fun readSerbiaReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): SerbiaReferenceParserTemplateResult? = read(parser)
    override fun readMod97ReferenceSetting(key: String?, parser: JsonParser, flag: Boolean): Mod97ReferenceSetting? = read(parser)
    override fun readMod97ReferenceUpdate(key: String?, parser: JsonParser, flag: Boolean): Mod97ReferenceUpdate? = read(parser)
    override fun readSerbiaReferenceParserResult(key: String?, parser: JsonParser, flag: Boolean): SerbiaReferenceParserResult? = read(parser)
    override fun readLogicOr(key: String?, parser: JsonParser, flag: Boolean): LogicOr? = read(parser)
    override fun readSerbiaReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): SerbiaReferenceParserResult1? = read(parser)
    override fun readHungaryAccountParser(key: String?, parser: JsonParser, flag: Boolean): HungaryAccountParser? = read(parser)
    override fun readSerbiaReferenceParserTemplate(key: String?, parser: JsonParser, flag: Boolean): SerbiaReferenceParserTemplate? = read(parser)
    override fun readSwedenAmountParser(key: String?, parser: JsonParser, flag: Boolean): SwedenAmountParser? = read(parser)
    override fun readHungaryAccountParserTemplate(key: String?, parser: JsonParser, flag: Boolean): HungaryAccountParserTemplate? = read(parser)
    override fun readMacedoniaAccountParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): MacedoniaAccountParserTemplateResult? = read(parser)
    override fun readAustriaReferenceParserResult(key: String?, parser: JsonParser, flag: Boolean): AustriaReferenceParserResult? = read(parser)
    /**
     * Always throws, so any caller of config() on this client fails.
     */
    override fun config(): ClientConfig = throw UnsupportedOperationException("no client configuration is declared in the tree")
    override fun readHeaders(parser: JsonParser) {
        // Fills the shared headerMap, so parsed values replace older ones under the same name and
        // go out with later requests.
        RpcFormat.readHeaders(parser, headerMap)
        // The login answer's session goes to the app's session record, as the token client does.
        headerMap["sessionId"]?.let { SessionRecord.received(it) }
    }
    /**
     * Passes the shared dateFormat along with the value to RpcFormat.
     */
    override fun writeSerbiaAccountParserResult1(value: SerbiaAccountParserResult1, generator: JsonGenerator): Unit = RpcFormat.writeValue(value, generator, dateFormat)
    override fun readGermanyReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): GermanyReferenceParserResult1? = read(parser)
    override fun readHungaryAccountParser1(key: String?, parser: JsonParser, flag: Boolean): HungaryAccountParser1? = read(parser)
    override fun readGermanyReferenceParserResult(key: String?, parser: JsonParser, flag: Boolean): GermanyReferenceParserResult? = read(parser)
    override fun readHungaryAccountParserResult(key: String?, parser: JsonParser, flag: Boolean): HungaryAccountParserResult? = read(parser)
    override fun readHungaryAccountParserResult1(key: String?, parser: JsonParser, flag: Boolean): HungaryAccountParserResult1? = read(parser)
    override fun readHungaryPayerIdParserResult(key: String?, parser: JsonParser, flag: Boolean): HungaryPayerIdParserResult? = read(parser)
    override fun readElementValidityData(key: String?, parser: JsonParser, flag: Boolean): model.ElementValidityData? = read(parser)
    override fun readHungaryAccountParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): HungaryAccountParserTemplateResult? = read(parser)
    override fun readPayerIdDetails(key: String?, parser: JsonParser, flag: Boolean): PayerIdDetails? = read(parser)
    override fun readCompareDataType(key: String?, parser: JsonParser, flag: Boolean): CompareDataType? = read(parser)
    override fun readHungaryPayerIdParser1(key: String?, parser: JsonParser, flag: Boolean): HungaryPayerIdParser1? = read(parser)
    override fun readMacedoniaReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): MacedoniaReferenceParserResult1? = read(parser)
    override fun readSloveniaReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): SloveniaReferenceParser1? = read(parser)
    override fun readSloveniaReferenceParserResult(key: String?, parser: JsonParser, flag: Boolean): SloveniaReferenceParserResult? = read(parser)
    override fun readSloveniaReferenceParserResult1(key: String?, parser: JsonParser, flag: Boolean): SloveniaReferenceParserResult1? = read(parser)
    override fun readSwedenAmountParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): SwedenAmountParserTemplateResult? = read(parser)
    override fun readSloveniaReferenceParserTemplateResult(key: String?, parser: JsonParser, flag: Boolean): SloveniaReferenceParserTemplateResult? = read(parser)
    override fun readSloveniaReferenceParserTemplate(key: String?, parser: JsonParser, flag: Boolean): SloveniaReferenceParserTemplate? = read(parser)
    override fun readMacedoniaAccountParser1(key: String?, parser: JsonParser, flag: Boolean): MacedoniaAccountParser1? = read(parser)
    override fun readHungaryPayerIdParser(key: String?, parser: JsonParser, flag: Boolean): HungaryPayerIdParser? = read(parser)
    override fun readSwedenAmountParserResult1(key: String?, parser: JsonParser, flag: Boolean): SwedenAmountParserResult1? = read(parser)
    override fun readAustriaReferenceParser1(key: String?, parser: JsonParser, flag: Boolean): AustriaReferenceParser1? = read(parser)
    override fun readBosniaAndHerzegovinaReferenceParser1(parser: JsonParser): BosniaAndHerzegovinaReferenceParser1? = read(parser)
    /**
     * Writes a bare JSON string value; the caller must already have written its field name or be
     * inside an array.
     */
    override fun writeString(value: String, generator: JsonGenerator): Unit = generator.writeString(value)

    /**
     * Static helpers used by activateWithOTP and beginRequest, visible to Java as static methods.
     */
    companion object {
        // Opens the request object and writes the protocol version
        @JvmStatic
        fun writeEnvelope(
            method: String,
            generator: JsonGenerator,
        ) {
            // Every request starts here; the matching writeEndObject is in activateWithOTP or
            // endRequest.
            generator.writeStartObject()
            // Responses are checked against this same "2.1".
            generator.writeStringField("jsonrpc", "2.1")
        }

        // Writes only the object, so the caller must write its field name first; for example,
        // {a=1, b=2} becomes {"a":"1","b":"2"} in insertion order.
        @JvmStatic
        fun writeHeaders(
            headers: Map<String, String>,
            generator: JsonGenerator,
        ) {
            // The argument is Jackson's current value for the object, not a field name.
            generator.writeStartObject("headers")
            for ((key, value) in headers) {
                generator.writeStringField(key, value)
            }
            generator.writeEndObject()
        }
    }
}
