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
    private val client: ScreenClient,
    private val tag: String,
    private val data: List<SerbiaAccountParserResult1>?
) : (OutputStream) -> Unit {
    override fun invoke(os: OutputStream) {
        // This public request goes straight to the stream with no MAC, unlike the protected
        // writers.
        val generator = client.jsonFactory().createGenerator(os, JsonEncoding.UTF8)
        client.beginRequest("getScreenManagerPublic", generator)
        generator.writeFieldName("headers")
        // writeHeaders must write the value for the field name above, or the JSON is malformed.
        client.writeStringMap(client.headers(), generator)
        generator.writeStringField("method", "getScreenManagerPublic")
        generator.writeFieldName("params")
        generator.writeStartObject()
        generator.writeStringField("tag", tag)
        // A null list leaves out "data" entirely, while an empty list still writes an empty array.
        data?.let { data ->
            generator.writeFieldName("data")
            generator.writeStartArray()
            data.forEach { alertLevel ->
                client.writeSerbiaAccountParserResult1(alertLevel, generator)
            }
            generator.writeEndArray()
        }
        generator.writeEndObject()
        client.endRequest(generator)
    }
}
