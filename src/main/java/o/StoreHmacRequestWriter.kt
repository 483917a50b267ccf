/*
 * Serializes one storeHMAC request into the given stream through the client's Jackson factory. It
 * writes the request start, the headers, the method name, then a params object holding keyId and a
 * templates array, and the client's writeBody finishes it.
 */
package o

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

/**
 * Writes the storeHMAC request: params holds keyId and the keys, each written by writeTemplate.
 */
internal class StoreHmacRequestWriter(private val parser: TokenServiceClient, private val keyId: String, private val templates: List<HmacKey>) : Function1<OutputStream, Unit> {
    override fun invoke(o: OutputStream) {
        val jsonGenerator = parser.jsonFactory.createGenerator(o, JsonEncoding.UTF8)
        TokenServiceClient.writeRequestStart("storeHMAC", jsonGenerator)
        jsonGenerator.writeFieldName("headers")
        TokenServiceClient.writeHeaders(parser.headers, jsonGenerator)
        jsonGenerator.writeStringField("method", "storeHMAC")
        jsonGenerator.writeFieldName("params")
        jsonGenerator.writeStartObject()
        jsonGenerator.writeStringField("keyId", keyId)
        // An empty key list still writes an empty templates array; each key's object comes from
        // writeTemplate, in list order.
        jsonGenerator.writeArrayFieldStart("templates")
        for (template in templates) TokenServiceClient.writeTemplate(template, jsonGenerator)
        jsonGenerator.writeEndArray()
        jsonGenerator.writeEndObject()
        parser.writeBody(jsonGenerator)
    }
}
