package app

import android.graphics.Color
import android.widget.ExpandableListView
import java.io.InputStream
import java.lang.reflect.Constructor
import java.text.SimpleDateFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonGenerator
import app.ApiErrors.ApiException
import app.HttpRequest.HttpServiceFactory
import kotlin.jvm.internal.DefaultConstructorMarker

open class JsonRpcClient : ApiParser, ParserHolder {
    private val clientHolder: HttpClientHolder
    private val serviceLocator: ServiceLocator?
    private val serviceFactory: HttpServiceFactory
    internal val listener: ResultListener
    internal val jsonFactory: JsonFactory
    private val cache: MutableMap<String, String>?
    private val dateFormat: SimpleDateFormat?

    override fun parseResponse(params: List<RequestParameter>): String {
        listener.onStart(this, "notifyTokenMigration")
        listener.onEnd(this, "notifyTokenMigration")

        val stream: InputStream? = try {
            val resource = HttpRequestWrapper({ generator: JsonGenerator ->
                for (param in params) {
                    writeParam(param, generator)
                }
            }, listener)
            val name: ResponseBody = try {
                val request = serviceFactory.method("POST", resource).build()
                HttpCall(clientHolder, request, false).execute()
            } catch (e: Exception) {
                // Failures while building or executing the call are reported as code 1002,
                // separate from the 1001 parse errors.
                throw ApiException(1002, "Response error", e)
            }

            val code = name.code
            // Only status codes 200 to 299 count as success; anything else is turned into an error
            // carrying the HTTP code and message.
            if (code < 200 || code > 299) {
                val message = name.message
                // The error type is created through a constructor looked up at runtime and cached by key
                val error = try {
                    // The constructor is looked up once and reused from the cache on later non-2xx
                    // responses.
                    var constructor = ClassRegistry.cache[-48077367]
                    if (constructor == null) {
                        constructor = (ClassRegistry.load(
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
                        ClassRegistry.cache[-48077367] = constructor
                    }
                    (constructor as Constructor<*>).newInstance(code, message, null, 4, null) as Throwable
                } catch (e: Throwable) {
                    // Reflective construction wraps constructor failures in
                    // InvocationTargetException, so the underlying cause is rethrown instead.
                    throw e.cause ?: e
                }
                // This throw lands in the outer catch below: an ApiException passes through
                // unchanged, anything else is wrapped.
                throw error
            }

            name.body?.source()?.inputStream()
        } catch (e: Exception) {
            // ApiExceptions, including the 1002 transport error, keep their own code; every other
            // failure becomes a general request error.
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
                // Steps onto the opening START_OBJECT, so the loop below sees field names at the
                // top level only.
                parser.nextToken()
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "result" -> {
                            parser.nextToken()
                            result = parser.text
                        }
                        "jsonrpc" -> if (parser.nextTextValue() != "2.1") {
                            throw ApiException(1001, "Incorrect protocol version")
                        }
                        "headers" -> {
                            (readHeaders(parser))
                        }
                        "error" -> {
                            (readError(parser))
                        }
                        else -> {
                            // Unknown fields are skipped whole, including nested objects and
                            // arrays, so the loop stays at the top level.
                            val token = parser.nextToken()
                            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
                                parser.skipChildren()
                            }
                        }
                    }
                }
                // Success is reported before the parser closes; any exception from here on reaches
                // the catch below and is reported with it.
                listener.onComplete(this, "notifyTokenMigration", null)
                result
            }
            // A response with no "result" field, or a JSON null result, fails as "Response is
            // NULL".
            if (result == null) {
                throw ApiException(1001, "Response is NULL")
            }
            return result
        } catch (e: Exception) {
            listener.onComplete(this, "notifyTokenMigration", e)
            throw e
        }
    }

    @Throws(ApiException::class)
    private fun readServiceActivationInfo(name: String?, parser: JsonParser, started: Boolean): ServiceActivationInfo {
        var value: ServiceActivationInfo

        // When started is true, the caller has already consumed the opening START_OBJECT, as
        // happens for elements of an additionalData array.
        if (!started)
            parser.nextToken()

        // "data#type" must be the first field; its value is read and discarded.
        if (parser.nextFieldName() != "data#type") {
            throw ApiException(1001, "Data type missing")
        }
        parser.nextTextValue()

        // An instance from the service locator is filled in when one is available; otherwise a new
        // default instance is used.
        value = serviceLocator?.get(ServiceActivationInfo::class) ?: ServiceActivationInfo()

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            when (parser.currentName) {
                "userId" -> {
                    parser.nextToken()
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
                    // Any earlier list is replaced; the next token is the array's START_ARRAY, and
                    // each element is parsed with started=true because its START_OBJECT is already
                    // current.
                    value.additionalData = ArrayList()
                    parser.nextToken()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        (value.additionalData as MutableList<Any?>).add(
                            ParserHolder.parseField(
                                this,
                                null,
                                parser, true
                            )
                        )
                    }
                }
                else -> {
                    (parser.nextToken()).also {
                        if (it == JsonToken.START_OBJECT || it == JsonToken.START_ARRAY) {
                            parser.skipChildren()
                        }
                    }
                }
            }
        }
        // Missing required fields raise RuntimeException, not ApiException, so the caller's
        // ApiException handling does not catch them.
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

    @Throws(ApiException::class)
    private fun readUserDetails(parser: JsonParser): UserDetails {
        var response: UserDetails

        // Consumes the START_OBJECT itself; this reader has no started flag and cannot be called
        // with the object already opened.
        parser.nextToken()
        if (parser.nextFieldName() != "data#type") throw ApiException(1001, "Data type missing")
        parser.nextTextValue()


        response = serviceLocator?.get(UserDetails::class) ?: UserDetails()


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
                    response.additionalData = ArrayList()
                    parser.nextToken()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        (response.additionalData as MutableList<Any?>).add(
                            ParserHolder.parseField(
                                this,
                                null,
                                parser, true
                            )
                        )
                    }
                }
                "status" -> {
                    parser.nextToken()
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
        // Reading status serves as the presence check; an IllegalStateException from it is
        // reported as the missing field.
        try {
            response.status
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field status of type UserDetails is missing")
        }
        if (response.mobilePhoneNumber == null) {
            throw RuntimeException("Required response field mobilePhoneNumber of type UserDetails is missing")
        }
        if (response.emailAddress == null) {
            throw RuntimeException("Required response field emailAddress of type UserDetails is missing")
        }
        return response
    }

    @Throws(JsonParseException::class, ApiException::class)
    private fun readTokenFlag(parser: JsonParser): TokenFlag {
        var response: TokenFlag

        parser.nextToken()
        if (parser.nextFieldName() != "data#type") throw ApiException(1001, "Data type missing")
        parser.nextTextValue()


        response = serviceLocator?.get(TokenFlag::class) ?: TokenFlag()

        while (parser.nextToken() != JsonToken.END_OBJECT){
            when (parser.currentName){
                "value" -> {
                    parser.nextToken()
                    // booleanValue requires a JSON true or false token; other token types make the
                    // parser throw.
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
                        if (it == JsonToken.START_ARRAY || it == JsonToken.START_OBJECT)
                            parser.skipChildren()
                    }
                }
            }
        }

        if (response.type == null){
            throw RuntimeException("Required response field type of type TokenFlag is missing")
        }
        if (response.serviceName == null){
            throw RuntimeException("Required response field serviceName of type TokenFlag is missing")
        }
        // As with status in readUserDetails, reading value is the presence check for the flag.
        try {
            response.value
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field value of type TokenFlag is missing")
        }

        return response
    }

    companion object
}
