package o

import app.ApiErrors.ApiException
import app.HttpCall.ConnectionProvider
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

/**
 * Each RPC method posts a JSON-RPC request built from its method name and params, then reads the
 * response envelope with the shared jsonFactory.
 */
class SwedenSlipCodeParserTemplate private constructor(
    private val clientFactory: ClientFactory,
    private val connection: ConnectionProvider,
    internal val logger: CallLogger,
    internal val jsonFactory: JsonFactory
) : RawParser, RpcService {

    override fun acceptSmartKeyConsent(params: List<Param>): String {
        val logger = logger
        @Suppress("LocalVariableName")
        val _tag = this as LoggedCall
        logger.begin(_tag, "acceptSmartKeyConsent")
        // Only failures of the request itself are wrapped as "General request error"
        val stream = try {
            val request =
                ApiRequest(
                    { generator: JsonGenerator ->
                        write("acceptSmartKeyConsent", generator)
                        for (param in params) read(param, generator)
                    },
                    logger
                )
            val response = try {
                // A failure while executing or reading the call becomes 1002 "Response error". The
                // outer catch rethrows it unchanged.
                ResponseReaderImpl(clientFactory, connection.read("POST", request).execute(), false).write()
            } catch (e: Exception) {
                throw ApiException(
                    1002,
                    "Response error",
                    e
                )
            }
            // A non-2xx reply carries the HTTP status as its code and the body as its message.
            if (response.statusCode !in 200..299)
                throw ApiException(response.statusCode, response.body)
            response.response?.source()?.inputStream()
        } catch (e: Exception) {
            // ApiException passes through unchanged, so the 1002 response error and HTTP status
            // codes reach the caller as they are. Any other failure becomes 1001.
            val exception = if (e is ApiException) e else ApiException(
                if (e is ApiException) e.statusCode else 1001,
                "General request error",
                e
            )

            throw exception
        }
        // A failure to create the parser is logged and rethrown without being wrapped.
        val createParser = try {
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            logger.log(_tag, "acceptSmartKeyConsent", e)
            throw e
        }
        // This try also covers the null-result throw below, so a missing result is logged as a
        // failure too.
        return try {
            // use closes the parser on every exit, including throws from inside the loop.
            createParser.use {
                var result: String? = null
                // Moves onto the envelope's START_OBJECT. After this, each loop step lands on a
                // top-level field name or the closing END_OBJECT.
                createParser.nextToken()
                // Reads the JSON-RPC envelope; unknown fields are skipped
                while (createParser.nextToken() != JsonToken.END_OBJECT) {
                    when (createParser.currentName) {
                        "jsonrpc" -> {
                            // nextTextValue returns null for a non-string value, so anything but
                            // the string "2.1" is rejected with 1001.
                            if (createParser.nextTextValue() != "2.1") {
                                throw ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            }
                        }

                        "result" -> {
                            // Advances to the value and takes its text, which assumes result is a
                            // scalar.
                            createParser.nextToken()
                            result = createParser.text
                        }

                        "error" -> {
                            readError(createParser)
                        }


                        "headers" -> {
                            read(createParser)
                        }

                        else -> {
                            // Steps onto the value and skips any container, so the next loop step
                            // lands on the following field name.
                            val token = createParser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT)
                                createParser.skipChildren()
                        }
                    }
                }
                // Success is logged only after the whole envelope has been read without error.
                logger.log(_tag, "acceptSmartKeyConsent", null)
                // Stays null if no result field appeared. The elvis below turns that into 1001
                // "Response is NULL".
                result
            } ?: throw ApiException(1001, "Response is NULL")
        } catch (e: Exception) {
            logger.log(_tag, "acceptSmartKeyConsent", e)
            throw e
        }
    }
    /**
     * Same request and envelope flow as acceptSmartKeyConsent, but result is parsed into
     * UserDetails.
     */
    override fun getUserDetails(params: List<Param>): UserDetails {
        val logger = logger
        @Suppress("LocalVariableName")
        val _tag = this as LoggedCall
        logger.begin(_tag, "getUserDetails")
        logger.end(_tag, "getUserDetails")
        // Only failures of the request itself are wrapped as "General request error"
        val stream = try {
            val request =
                ApiRequest(
                    { generator: JsonGenerator ->
                        write("getUserDetails", generator)
                        for (param in params) read(param, generator)
                    },
                    logger
                )
            val response = try {
                ResponseReaderImpl(clientFactory, connection.read("POST", request).execute(), false).write()
            } catch (e: Exception) {
                throw ApiException(
                    1002,
                    "Response error",
                    e
                )
            }
            if (response.statusCode !in 200..299)
                throw ApiException(response.statusCode, response.body)
            response.response?.source()?.inputStream()
        } catch (e: Exception) {
            val exception = if (e is ApiException) e else ApiException(
                if (e is ApiException) e.statusCode else 1001,
                "General request error",
                e
            )

            throw exception
        }
        val createParser = try {
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            logger.log(_tag, "getUserDetails", e)
            throw e
        }
        return try {
            createParser.use {
                var result: UserDetails? = null
                createParser.nextToken()
                // Reads the JSON-RPC envelope; unknown fields are skipped
                while (createParser.nextToken() != JsonToken.END_OBJECT) {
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
                            // The parser sits on the result field name here, and write consumes
                            // the value from this point.
                            result = write(this, createParser)
                        }

                        "error" -> {
                            readError(createParser)
                        }


                        "headers" -> {
                            read(createParser)
                        }

                        else -> {
                            val token = createParser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT)
                                createParser.skipChildren()
                        }
                    }
                }
                logger.log(_tag, "getUserDetails", null)
                result
            } ?: throw ApiException(1001, "Response is NULL")
        } catch (e: Exception) {
            logger.log(_tag, "getUserDetails", e)
            throw e
        }
    }
    /**
     * Same flow as getUserDetails under the method name getUserDetailsPublic. A missing result
     * throws 1001 rather than returning null.
     */
    override fun getUserDetailsPublic(params: List<Param>): UserDetails {
        val logger = logger
        @Suppress("LocalVariableName")
        val _tag = this as LoggedCall
        logger.begin(_tag, "getUserDetailsPublic")
        // Only failures of the request itself are wrapped as "General request error"
        val stream = try {
            val request =
                ApiRequest(
                    { generator: JsonGenerator ->
                        write("getUserDetailsPublic", generator)
                        for (param in params) read(param, generator)
                    },
                    logger
                )
            val response = try {
                ResponseReaderImpl(clientFactory, connection.read("POST", request).execute(), false).write()
            } catch (e: Exception) {
                throw ApiException(
                    1002,
                    "Response error",
                    e
                )
            }
            if (response.statusCode !in 200..299)
                throw ApiException(response.statusCode, response.body)
            response.response?.source()?.inputStream()
        } catch (e: Exception) {
            // Wrapping rules match the other calls: ApiException unchanged, anything else becomes
            // 1001 "General request error".
            val exception = if (e is ApiException) e else ApiException(
                if (e is ApiException) e.statusCode else 1001,
                "General request error",
                e
            )
            throw exception
        }
        val createParser = try {
            jsonFactory.createParser(stream)
        } catch (e: Exception) {
            logger.log(_tag, "getUserDetailsPublic", e)
            throw e
        }
        return try {
            createParser.use {
                var result: UserDetails? = null
                createParser.nextToken()
                // Reads the JSON-RPC envelope; unknown fields are skipped
                while (createParser.nextToken() != JsonToken.END_OBJECT) {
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
                            // A later duplicate result field overwrites the earlier one.
                            result = write(this, createParser)
                        }

                        "error" -> {
                            readError(createParser)
                        }


                        "headers" -> {
                            read(createParser)
                        }

                        else -> {
                            val token = createParser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT)
                                createParser.skipChildren()
                        }
                    }
                }
                logger.log(_tag, "getUserDetailsPublic", null)
                result
            } ?: throw ApiException(1001, "Response is NULL")
        } catch (e: Exception) {
            logger.log(_tag, "getUserDetailsPublic", e)
            throw e
        }
    }

    companion object
}
