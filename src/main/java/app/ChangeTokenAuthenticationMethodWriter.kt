/*
 * Serializes a changeTokenAuthenticationMethod JSON-RPC request as UTF-8 JSON onto a
 * caller-supplied stream. On invoke it opens the top-level object and writes the version string.
 * It then writes the client's headers through writeHeaders, the method name, and a params object
 * whose data array holds the given items. The generator goes to finishRequest with the top-level
 * object still open.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonGenerator
import java.io.OutputStream

/**
 * The writer keeps only its constructor arguments, and each invoke creates a fresh generator, so
 * one instance can write the same request to several streams.
 */
internal class ChangeTokenAuthenticationMethodWriter(private val template: JsonRpcClient, private val items: List<RequestParam>) : Function1<OutputStream, Unit> {
    override fun invoke(out: OutputStream) {
        val generator: JsonGenerator = template.jsonFactory.createGenerator(out, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        template.writeHeaders(template.headers, generator)
        generator.writeStringField("method", "changeTokenAuthenticationMethod")
        generator.writeFieldName("params")
        run {
            generator.writeStartObject()
            generator.writeFieldName("data")
            run {
                // Items go out in list order, one writeParam call each; an empty list still
                // produces the data field as an empty array.
                generator.writeStartArray()
                val iterator: Iterator<RequestParam> = this.items.iterator()
                while(iterator.hasNext()) {
                    val item: RequestParam = iterator.next()
                    template.writeParam(item, generator)
                }
                generator.writeEndArray()
            }
            generator.writeEndObject()
        }
        // The outer object opened at the start is still open here. finishRequest is handed the
        // generator in that state.
        template.finishRequest(generator)
    }
}
