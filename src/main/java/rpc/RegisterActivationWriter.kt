/*
 * Serializes a "registerActivation" call to the stream as UTF-8 JSON, nesting the given items in
 * params.data and leaving the headers, item encoding and completion to the client.
 */
package rpc

import app.JsonRpcClient
import app.RequestParam

import java.io.OutputStream

import com.fasterxml.jackson.core.JsonEncoding

/** Writes a "registerActivation" JSON-RPC request for the given items to a stream. */
class RegisterActivationWriter(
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
    // This name is left without a value here; writeHeaders must write one, or Jackson rejects the
    // next field name.
    generator.writeFieldName("headers")
    client.writeHeaders(client.headers(), generator)
    generator.writeStringField("method", "registerActivation")
    generator.writeFieldName("params")
    generator.writeStartObject()
    generator.writeFieldName("data")
    generator.writeStartArray()
    items.forEach {
      client.writeParam(it, generator)
    }
    // Closes "data" and then "params", in reverse order of opening.
    generator.writeEndArray()
    generator.writeEndObject()
    client.finishRequest(generator)
  }
}
