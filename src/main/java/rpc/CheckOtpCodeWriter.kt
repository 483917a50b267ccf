/*
 * Emits a "checkOTPCode" request body as UTF-8 JSON straight to the stream, with no intermediate
 * string; the client supplies the factory, the headers and per-item serialization, and receives
 * the generator last.
 */
package rpc

import app.JsonRpcClient
import app.RequestParam

import java.io.OutputStream

import com.fasterxml.jackson.core.JsonEncoding

/** Writes a "checkOTPCode" JSON-RPC request for the given items to a stream. */
class CheckOtpCodeWriter(
  private val client: JsonRpcClient,
  private val items: List<RequestParam>
) :
  Function1<OutputStream, Unit> {
  override fun invoke(os: OutputStream) {
    createRequest(os)
  }

  fun createRequest(os: OutputStream) {
    // Neither the generator nor the stream is closed in this method.
    val generator = client.jsonFactory.createGenerator(os, JsonEncoding.UTF8)
    generator.writeStartObject()
    generator.writeStringField("jsonrpc", "2.1")
    generator.writeFieldName("headers")
    client.writeHeaders(client.headers(), generator)
    generator.writeStringField("method", "checkOTPCode")
    generator.writeFieldName("params")
    generator.writeStartObject()
    // Params hold a single "data" array with one entry per item.
    generator.writeFieldName("data")
    generator.writeStartArray()
    items.forEach {
      client.writeParam(it, generator)
    }
    generator.writeEndArray()
    generator.writeEndObject()
    client.finishRequest(generator)
  }
}
