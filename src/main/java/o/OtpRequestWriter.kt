/*
 * Writes the body of a validateOTP JSON-RPC request to the given stream. It writes the version
 * field, the client's current headers, the method name and a params object with tokenId and otp,
 * then hands off to writeBody for footers, id and closing.
 */
package o

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class OtpRequestWriter(private val parser: TokenServiceClient, private val tokenId: String, private val otp: String, private val slot: String?) : Function1<OutputStream, Unit> {
    override fun invoke(o: OutputStream) {
        val jsonGenerator = parser.jsonFactory.createGenerator(o, JsonEncoding.UTF8)
        TokenServiceClient.writeRequestStart("validateOTP", jsonGenerator)
        jsonGenerator.writeFieldName("headers")
        TokenServiceClient.writeHeaders(parser.headers, jsonGenerator)
        jsonGenerator.writeStringField("method", "validateOTP")
        jsonGenerator.writeFieldName("params")
        jsonGenerator.writeStartObject()
        jsonGenerator.writeStringField("tokenId", this.tokenId)
        jsonGenerator.writeStringField("otp", this.otp)
        // A null slot is left out of params entirely rather than written as JSON null.
        if(slot != null) jsonGenerator.writeStringField("slot", slot)
        jsonGenerator.writeEndObject()
        parser.writeBody(jsonGenerator)
    }

}
