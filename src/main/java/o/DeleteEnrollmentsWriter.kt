/*
 * Serializes a deleteEnrollments request, putting every item into params.data. It writes the same
 * envelope shape as the other list-based writers here.
 */
package o

import app.JsonRpcClient
import app.RequestParam
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class DeleteEnrollmentsWriter(
    private val template: JsonRpcClient,
    private val items: List<RequestParam>,
) : Function1<OutputStream, Unit> {
    override fun invoke(out: OutputStream) = writeDeleteEnrollments(out)

    fun writeDeleteEnrollments(out: OutputStream) {
        val gen = template.jsonFactory.createGenerator(out, JsonEncoding.UTF8)
        gen.writeStartObject()
        gen.writeStringField("jsonrpc", "2.1")

        gen.writeFieldName("headers")
        template.writeHeaders(template.headers(), gen)

        gen.writeStringField("method", "deleteEnrollments")

        gen.writeFieldName("params")
        gen.writeStartObject()
        gen.writeFieldName("data")

        gen.writeStartArray()
        for (it in items) {
            template.writeParam(it, gen)
        }
        gen.writeEndArray()

        gen.writeEndObject()

        template.finishRequest(gen)
    }
}
