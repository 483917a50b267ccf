/*
 * Streams a getImageDataPublic JSON request into an output stream. The client opens the request,
 * then the headers, the method name and a params object holding the tag and an optional data array
 * are written. The client then closes the request through the same generator.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonGenerator
import o.ScreenClient
import o.SerbiaAccountParserResult1
import java.io.OutputStream

internal class PublicImageDataRequestWriter(
    private val client: ScreenClient,
    private val tag: String,
    private val items: List<SerbiaAccountParserResult1>?
) : (OutputStream) -> Unit {

    override fun invoke(stream: OutputStream) {
        val generator: JsonGenerator = client.jsonFactory().createGenerator(stream, JsonEncoding.UTF8)
        client.beginRequest("getImageDataPublic", generator)
        generator.writeFieldName("headers")
        client.writeStringMap(client.headers(), generator)
        generator.writeStringField("method", "getImageDataPublic")
        generator.writeFieldName("params")
        // params is opened here and closed only after the optional data block, so these start and
        // end calls must stay paired.
        generator.writeStartObject()
        generator.writeStringField("tag", tag)
        // A null list omits the data field entirely, while an empty list writes an empty array.
        if (items != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (item in items) {
                client.writeSerbiaAccountParserResult1(item, generator)
            }
            generator.writeEndArray()
        }
        generator.writeEndObject()
        client.endRequest(generator)
    }
}
