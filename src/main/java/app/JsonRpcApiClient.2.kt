package app

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

// Client for JSON-RPC calls: sends a request, then walks the response tree to pull out
// the result, the error and the headers.
internal open class JsonRpcApiClient(
    private val clientFactory: HttpClientFactory,
    private val httpConfig: connectionConfig,
    private val typeResolver: ModelCache?,
    internal val logger: ApiLogger,
) : RawParser, JsonValueReader {
    override val jsonFactory = com.fasterxml.jackson.core.JsonFactory()

    // region Send OTP
    final override fun sendOTPCode(requests: List<RequestParameter>): String {
        logger.logCallStart(this, "sendOTPCode")

        val stream = try {
            val httpRequest = ApiRequest({ generator: JsonGenerator ->
                requests.forEach { writeParameter(it, generator) }
            }, logger)

            val httpResponse = try {
                val httpClient = HttpExecutor(
                    httpConfig,
                    clientFactory.create("POST", httpRequest).execute(),
                    false
                )
                httpClient.send()
            } catch (e: Exception) {
                // Transport failures are turned into ApiException here so the outer catch passes
                // them on as 1002 rather than 1001.
                throw ApiException(1002, "Response error", e)
            }

            val statusCode = httpResponse.statusCode
            // On any status outside 200..299, the status code becomes the exception type and the
            // body text becomes the detail, e.g. 404 gives type 404.
            if (!(statusCode in 200..299)) {
                throw ApiException(
                    statusCode,
                    httpResponse.bodyText
                )
            }

            httpResponse.body?.source()?.inputStream()
        } catch (e: Exception) {
            // ApiExceptions pass through unchanged, so a transport failure keeps 1002 and a bad
            // status keeps its HTTP code; any other exception is wrapped as 1001.
            throw if (e is ApiException) e else ApiException(
                (e as? ApiException)?.type ?: 1001,
                "General request error",
                e
            )
        }

        try {
            return jsonFactory.createParser(stream).use { parser ->
                var result: String? = null

                // The first token must be the response object's START_OBJECT; the loop then reads
                // one top-level field name per pass until that object's END_OBJECT.
                parser.nextToken()
                while (parser.nextToken() !== JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "result" -> {
                            parser.nextToken()
                            result = parser.text
                        }

                        "jsonrpc" -> {
                            val protocol = parser.nextTextValue()
                            // Only "2.1" is accepted. nextTextValue gives null for a non-string
                            // value, so that is rejected too.
                            if (protocol != "2.1") {
                                throw ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            }
                        }
                        "headers" -> {
                            // The helper must leave the parser on the last token of the "headers"
                            // value, or the next nextToken will not land on a field name.
                            parseHeaders(parser)
                        }

                        "error" -> {
                            parseError(parser)
                        }
                        else -> {
                            // Skip unknown field
                            val token = parser.nextToken()
                            when (token) {
                                // skipChildren jumps to the matching end token, so a nested value
                                // of any depth is skipped; for a scalar, the nextToken call alone
                                // has consumed it.
                                JsonToken.START_ARRAY, JsonToken.START_OBJECT -> parser.skipChildren()
                                else -> Unit
                            }
                        }
                    }
                }

                logger.logCall(this, "sendOTPCode", null)
                result
            } ?: run {
                val ex = ApiException(
                    type = 1001,
                    detail = "Response is NULL"
                )
                throw ex
            }
        } catch (e: Exception) {
            // The failure is logged, then the same exception is rethrown, so callers still see the
            // original type.
            logger.logCall(this, "sendOTPCode", e)
            throw e
        }
    }
    // endregion

    // region Check OTP
    final override fun checkOTPCode(requests: List<RequestParameter>): CheckOtpResult
     {
        logger.logCallStart(this, "checkOTPCode")

        val stream = try {
            val httpRequest = ApiRequest({ generator: JsonGenerator ->
                requests.forEach { writeParameter(it, generator) }
            }, logger)

            val httpResponse = try {
                val httpClient = HttpExecutor(
                    httpConfig,
                    clientFactory.create("POST", httpRequest).execute(),
                    false
                )
                httpClient.send()
            } catch (e: Exception) {
                throw ApiException(1002, "Response error", e)
            }

            val statusCode = httpResponse.statusCode
            if (!(statusCode in 200..299)) {
                throw ApiException(
                    statusCode,
                    httpResponse.bodyText
                )
            }

            httpResponse.body?.source()?.inputStream()
        } catch (e: Exception) {
            throw if (e is ApiException) e else ApiException(
                (e as? ApiException)?.type ?: 1001,
                "General request error",
                e
            )
        }

        try {
            return jsonFactory.createParser(stream).use { parser ->
                var result: CheckOtpResult? = null

                parser.nextToken()
                while (parser.nextToken() !== JsonToken.END_OBJECT) {
                    when (parser.currentName) {
                        "result" -> {
                            parser.nextToken()
                            // "data#type" must be the first field inside "result", or parsing
                            // stops with 1001; its value is read and dropped.
                            val dataType = parser.nextFieldName()
                            if (dataType != "data#type") throw ApiException(1001, "Data type missing")
                            parser.nextTextValue()
                            // The cached model is reused when the cache has one; otherwise a new
                            // instance is filled.
                            result = typeResolver?.findModel(CheckOtpResult::class)
                                ?: CheckOtpResult()
                            // Apart from "data#type", the fields may come in any order;
                            // attemptsLeft, sessionId, userId and additionalData may be absent.
                            while (parser.nextToken() !== JsonToken.END_OBJECT) {
                                when (parser.currentName) {
                                    "attemptsLeft" -> {
                                        parser.nextToken()
                                        result.attemptsLeft = parser.intValue
                                    }

                                    "sessionId" -> {
                                        parser.nextToken()
                                        result.sessionId = parser.text
                                    }

                                    "checkSuccessful" -> {
                                        parser.nextToken()
                                        result.checkSuccessful = parser.booleanValue
                                    }

                                    "userId" -> {
                                        parser.nextToken()
                                        result.userId = parser.text
                                    }

                                    "additionalData" -> {
                                        // A fresh list is set each time, so a repeated
                                        // "additionalData" key replaces the earlier values instead
                                        // of adding to them.
                                        result.additionalData = ArrayList()
                                        // This consumes the array's START_ARRAY; each later token
                                        // starts one element, which readValue reads in full.
                                        parser.nextToken()
                                        while (parser.nextToken() !== JsonToken.END_ARRAY) {
                                            (result.additionalData as MutableList<Any?>).add(
                                                readValue(
                                                    null,
                                                    parser,
                                                    true
                                                )
                                            )
                                        }
                                    }

                                    else -> {
                                        val token = parser.nextToken()
                                        when (token) {
                                            JsonToken.START_ARRAY, JsonToken.START_OBJECT -> parser.skipChildren()
                                            else -> Unit
                                        }
                                    }
                                }
                            }
                            // Reading an unset delegated property throws IllegalStateException
                            try {
                                // checkSuccessful is the only field whose absence aborts the call;
                                // the RuntimeException is logged and rethrown by the outer catch.
                                result.checkSuccessful
                            } catch (e: IllegalStateException) {
                                throw RuntimeException("Required response field checkSuccessful of type CheckOTPResult is missing")
                            }
                        }

                        "jsonrpc" -> {
                            val protocol = parser.nextTextValue()
                            if (protocol != "2.1") {
                                throw ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                            }
                        }
                        "headers" -> {
                            parseHeaders(parser)
                        }
                        "error" -> {
                            parseError(parser)
                        }

                        else -> {
                            // Skip unknown field
                            val token = parser.nextToken()
                            when (token) {
                                JsonToken.START_ARRAY, JsonToken.START_OBJECT -> parser.skipChildren()
                                else -> Unit
                            }
                        }

                    }
                }
                logger.logCall(this, "checkOTPCode", null)
                result
            } ?: run {
                val ex = ApiException(
                    type = 1001,
                    detail = "Response is NULL"
                )
                throw ex
            }
        } catch (e: Exception) {
            logger.logCall(this, "checkOTPCode", e)
            throw e
        }
    }
    // endregion

    companion object

}
