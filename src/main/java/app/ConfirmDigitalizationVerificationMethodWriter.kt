/*
 * Serializes a confirmDigitalizationVerificationMethod JSON-RPC request as UTF-8 JSON onto a
 * caller-supplied stream. After the version, the client headers and the method name, it writes a
 * params object with userId and, when present, an additionalData array built with writeParam. The
 * generator is then passed to finishRequest with the top-level object still open.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonGenerator
import java.io.OutputStream

internal class ConfirmDigitalizationVerificationMethodWriter(private val template: JsonRpcClient, private val userId: String, private val additionalData: List<RequestParam>?) : Function1<OutputStream, Unit> {
    override fun invoke(out: OutputStream) {
        val generator: JsonGenerator = template.jsonFactory.createGenerator(out, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        template.writeHeaders(template.headers, generator)
        generator.writeStringField("method", "confirmDigitalizationVerificationMethod")
        generator.writeFieldName("params")
        run {
            generator.writeStartObject()
            generator.writeStringField("userId", this.userId)
            // A null list leaves additionalData out of params entirely, while an empty list writes
            // the field as an empty array.
            if (this.additionalData != null) {
                generator.writeFieldName("additionalData")
                run {
                    generator.writeStartArray()
                    // The non-null assertion rests on the check above; additionalData is a
                    // constructor val, so it cannot become null in between.
                    val iterator: Iterator<RequestParam> = this.additionalData!!.iterator()
                    while(iterator.hasNext()) {
                        val x: RequestParam = iterator.next()
                        template.writeParam(x, generator)
                    }
                    generator.writeEndArray()
                }
            }
            generator.writeEndObject()
        }
        // The outer object is still open here. finishRequest receives the generator in that state.
        template.finishRequest(generator)
    }
}
