/*
 * Writes a getChallengeOnlyForToken JSON-RPC request with the client headers and the method name,
 * then hands the generator, with the top-level object open, to finishRequest.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonGenerator
import java.io.OutputStream

internal class GetChallengeOnlyForTokenWriter(private val template: JsonRpcClient) : Function1<OutputStream, Unit> {
    override fun invoke(out: OutputStream) {
        val generator: JsonGenerator = template.jsonFactory.createGenerator(out, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        template.writeHeaders(template.headers, generator)
        generator.writeStringField("method", "getChallengeOnlyForToken")
        generator.writeFieldName("params")
        // params is written as an explicit JSON null rather than being omitted or sent as an empty
        // object.
        generator.writeNull()
        // The outer object is left open for finishRequest.
        template.finishRequest(generator)
    }
}
