/*
 * Writes a confirmOnboardingPhone request whose params object holds userId and phoneNumberDigits
 * as plain strings. It can also hold an additionalData array made from the optional items.
 */
package o

import app.JsonRpcClient
import app.RequestParam
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class ConfirmOnboardingPhoneWriter(
    private val template: JsonRpcClient,
    private val userId: String,
    private val phoneNumberDigits: String,
    private val items: List<RequestParam>?,
) : Function1<OutputStream, Unit> {
    override fun invoke(out: OutputStream) = writeConfirmOnboardingPhone(out)

    fun writeConfirmOnboardingPhone(out: OutputStream) {
        val gen = template.jsonFactory.createGenerator(out, JsonEncoding.UTF8)
        gen.writeStartObject()
        gen.writeStringField("jsonrpc", "2.1")

        gen.writeFieldName("headers")
        template.writeHeaders(template.headers(), gen)

        gen.writeStringField("method", "confirmOnboardingPhone")

        gen.writeFieldName("params")
        gen.writeStartObject()
        // Both values are written as JSON strings as they are, so phoneNumberDigits keeps any
        // leading zeros, for example "0123" stays "0123".
        gen.writeStringField("userId", userId)
        gen.writeStringField("phoneNumberDigits", phoneNumberDigits)

        // A null items list leaves additionalData out entirely. An empty list still writes
        // "additionalData": [], so these two cases produce different JSON.
        if (items != null) {
            gen.writeFieldName("additionalData")
            gen.writeStartArray()
            for (it in items) {
                template.writeParam(it, gen)
            }
            gen.writeEndArray()
        }
        gen.writeEndObject()

        template.finishRequest(gen)
    }
}
