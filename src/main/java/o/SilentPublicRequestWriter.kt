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

class SilentPublicRequestWriter(
    private val client: ScreenClient,
    private val tag: String,
    private val data: List<SerbiaAccountParserResult1>?
) : (OutputStream) -> Unit {
    override fun invoke(os: OutputStream) {
        // The stream is written directly and no MAC or digest is computed.
        val generator = client.jsonFactory().createGenerator(os, JsonEncoding.UTF8)
        client.beginRequest("silentActionPublic", generator)
        generator.writeFieldName("headers")
        // writeHeaders supplies the value for the "headers" field name.
        client.writeStringMap(client.headers(), generator)
        generator.writeStringField("method", "silentActionPublic")
        generator.writeFieldName("params")
        generator.writeStartObject()
        generator.writeStringField("tag", tag)
        // When data is null there is no "data" field, and an empty list gives an empty array.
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
