/*
 * Writes a "resendActivationCode" request directly onto the stream; with an empty item list the
 * body still carries "params": {"data": []}.
 */
package rpc

import app.JsonRpcClient
import app.RequestParam

import java.io.OutputStream

import com.fasterxml.jackson.core.JsonEncoding

/** Writes a "resendActivationCode" JSON-RPC request for the given items to a stream. */
class ResendActivationCodeWriter(
  private val client: JsonRpcClient,
  private val items: List<RequestParam>
) :
  Function1<OutputStream, Unit> {
  override fun invoke(os: OutputStream) {
    createRequest(os)
  }

  fun createRequest(os: OutputStream) {
    // UTF-8 is passed explicitly to the factory for this generator.
    val generator = client.jsonFactory.createGenerator(os, JsonEncoding.UTF8)
    generator.writeStartObject()
    generator.writeStringField("jsonrpc", "2.1")
    generator.writeFieldName("headers")
    // Headers sit between "jsonrpc" and "method" in the written order.
    client.writeHeaders(client.headers(), generator)
    generator.writeStringField("method", "resendActivationCode")
    generator.writeFieldName("params")
    generator.writeStartObject()
    generator.writeFieldName("data")
    generator.writeStartArray()
    items.forEach {
      client.writeParam(it, generator)
    }
    generator.writeEndArray()
    generator.writeEndObject()
    // The stream is not flushed or closed in this method; only finishRequest handles the generator
    // afterwards.
    client.finishRequest(generator)
  }
}
