/*
 * Serializes a getUserDetails JSON-RPC request as UTF-8 JSON onto the given stream. The version,
 * headers and method name are followed by params, an object with a data array produced by
 * writeParam for each item. The generator is then handed to finishRequest while the top-level
 * object remains open.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonGenerator
import java.io.OutputStream

internal class GetUserDetailsWriter(private val template: JsonRpcClient, private val items: List<RequestParam>) : Function1<OutputStream, Unit> {
    override fun invoke(out: OutputStream) {
        val generator: JsonGenerator = template.jsonFactory.createGenerator(out, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        template.writeHeaders(template.headers, generator)
        generator.writeStringField("method", "getUserDetails")
        generator.writeFieldName("params")
        run {
            generator.writeStartObject()
            generator.writeFieldName("data")
            run {
                // Items appear in list order; an empty list produces an empty data array, and the
                // field is not omitted.
                generator.writeStartArray()
                val iterator: Iterator<RequestParam> = this.items.iterator()
                while(iterator.hasNext()) {
                    val x: RequestParam = iterator.next()
                    template.writeParam(x, generator)
                }
                generator.writeEndArray()
            }
            generator.writeEndObject()
        }
        // The outer object is still open here. finishRequest is handed the generator in that state.
        template.finishRequest(generator)
    }
}
