package o

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

/**
 * [Function1] implementation that writes a JSON request
 * into an [OutputStream]
 *
 * @property tag Value written as the "tag" parameter of the request
 * @property data A list of [SerbiaAccountParserResult1] written as the "data" parameter, skipped when null
 */

internal class ScreenManagerRequestWriter(
    private val requestBuilder: ScreenClient,
    private val tag: String,
    private val data: List<SerbiaAccountParserResult1>?
) : (OutputStream) -> Unit {
    override fun invoke(os: OutputStream) {
        // This public request goes straight to the stream with no MAC, unlike the protected
        // writers.
        val jg = requestBuilder.jsonFactory().createGenerator(os, JsonEncoding.UTF8)
        requestBuilder.beginRequest("getScreenManagerPublic", jg)
        jg.writeFieldName("headers")
        // writeHeaders must write the value for the field name above, or the JSON is malformed.
        requestBuilder.writeStringMap(requestBuilder.headers(), jg)
        jg.writeStringField("method", "getScreenManagerPublic")
        jg.writeFieldName("params")
        jg.writeStartObject()
        jg.writeStringField("tag", tag)
        // A null list leaves out "data" entirely, while an empty list still writes an empty array.
        data?.let { data ->
            jg.writeFieldName("data")
            jg.writeStartArray()
            data.forEach { alertLevel ->
                requestBuilder.writeSerbiaAccountParserResult1(alertLevel, jg)
            }
            jg.writeEndArray()
        }
        jg.writeEndObject()
        requestBuilder.endRequest(jg)
    }
}
