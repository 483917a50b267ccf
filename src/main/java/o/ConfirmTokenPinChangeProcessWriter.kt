/*
 * Writes a confirmTokenPinChangeProcess request that carries only headers and the method name. It
 * takes no per-call data.
 */
package o

import app.JsonRpcClient
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class ConfirmTokenPinChangeProcessWriter(
    private val template: JsonRpcClient,
) : Function1<OutputStream, Unit> {
    override fun invoke(out: OutputStream) = writeConfirmTokenPinChangeProcess(out)

    fun writeConfirmTokenPinChangeProcess(out: OutputStream) {
        val gen = template.jsonFactory.createGenerator(out, JsonEncoding.UTF8)
        gen.writeStartObject()
        gen.writeStringField("jsonrpc", "2.1")

        gen.writeFieldName("headers")
        template.writeHeaders(template.headers(), gen)

        gen.writeStringField("method", "confirmTokenPinChangeProcess")

        gen.writeFieldName("params")
        // params is written as a JSON null, not an empty object or array, because this request has
        // no arguments.
        gen.writeNull()

        template.finishRequest(gen)
    }
}
