/*
 * Builds a "sendOTPCode" request by writing JSON tokens straight into the supplied stream through
 * a generator from the client's factory; the client writes the headers and parameters and is
 * handed the generator at the end.
 */
package rpc

import app.JsonRpcClient
import app.RequestParam

import java.io.OutputStream

import com.fasterxml.jackson.core.JsonEncoding

/** Writes a "sendOTPCode" JSON-RPC request for the given items to a stream. */
class SendOtpCodeWriter(
  private val client: JsonRpcClient,
  private val items: List<RequestParam>
) :
  Function1<OutputStream, Unit> {
  override fun invoke(os: OutputStream) {
    createRequest(os)
  }

  fun createRequest(os: OutputStream) {
    val generator = client.jsonFactory.createGenerator(os, JsonEncoding.UTF8)
    generator.writeStartObject()
    generator.writeStringField("jsonrpc", "2.1")
    generator.writeFieldName("headers")
    client.writeHeaders(client.headers(), generator)
    generator.writeStringField("method", "sendOTPCode")
    generator.writeFieldName("params")
    generator.writeStartObject()
    generator.writeFieldName("data")
    generator.writeStartArray()
    // An empty list still writes "data": [].
    items.forEach {
      client.writeParam(it, generator)
    }
    // Ends "data" and "params"; the top-level object stays open for finishRequest.
    generator.writeEndArray()
    generator.writeEndObject()
    client.finishRequest(generator)
  }
}
