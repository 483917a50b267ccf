package app

import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonGenerator
import java.io.OutputStream

/**
 * Streams a "migrateToken" request. Each item becomes one element of params.data, in list order.
 */
internal class MigrateTokenWriter(private val template: JsonRpcClient, private val items: List<AccountParserResult>) : Function1<OutputStream, Unit> {
    override fun invoke(out: OutputStream) {
        val generator: JsonGenerator = template.jsonFactory.createGenerator(out, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        template.writeHeaders(template.headers, generator)
        generator.writeStringField("method", "migrateToken")
        generator.writeFieldName("params")
        run {
            generator.writeStartObject()
            generator.writeFieldName("data")
            run {
                generator.writeStartArray()
                val iterator: Iterator<AccountParserResult> = this.items.iterator()
                while(iterator.hasNext()) {
                    val x: AccountParserResult = iterator.next()
                    // Every element is written with the false flag. An empty list still produces
                    // "data": [].
                    ResultSerializer.write(template, x, false, generator)
                }
                generator.writeEndArray()
            }
            generator.writeEndObject()
        }
        // The outer object is still open here. endRequest is handed the generator in that state.
        template.endRequest(generator)
    }
}
