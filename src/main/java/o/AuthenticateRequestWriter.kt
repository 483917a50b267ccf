/*
 * Streams an authenticate call as UTF-8 JSON, putting the username and password in params inside
 * the request frame and headers that TokenServiceClient writes.
 */
package o

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

/**
 * Writes the authenticate request: params holds username and password.
 */
internal class AuthenticateRequestWriter(private val parser: TokenServiceClient, private val username: String, private val password: String) : Function1<OutputStream, Unit> {
    override fun invoke(o: OutputStream) {
        val jsonGenerator = parser.jsonFactory.createGenerator(o, JsonEncoding.UTF8)
        TokenServiceClient.writeRequestStart("authenticate", jsonGenerator)
        jsonGenerator.writeFieldName("headers")
        // This call gives the value of the headers field named just above, so no other write may
        // come between them.
        TokenServiceClient.writeHeaders(parser.headers, jsonGenerator)
        jsonGenerator.writeStringField("method", "authenticate")
        jsonGenerator.writeFieldName("params")
        jsonGenerator.writeStartObject()
        jsonGenerator.writeStringField("username", username)
        jsonGenerator.writeStringField("password", password)
        // Closing params here means whatever writeBody then writes goes beside params, not inside
        // it.
        jsonGenerator.writeEndObject()
        parser.writeBody(jsonGenerator)
    }
}
