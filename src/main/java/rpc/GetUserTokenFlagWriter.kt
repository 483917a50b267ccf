/*
 * Writes a "getUserTokenFlag" request into the stream using the client's Jackson factory; the
 * token order is fixed because a field name must come before each value, and arrays and objects
 * must close in reverse order of opening.
 */
package rpc

import app.JsonRpcClient
import app.RequestParam

import java.io.OutputStream

import com.fasterxml.jackson.core.JsonEncoding

/** Writes a "getUserTokenFlag" JSON-RPC request for the given items to a stream. */
class GetUserTokenFlagWriter(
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
    generator.writeStringField("method", "getUserTokenFlag")
    generator.writeFieldName("params")
    generator.writeStartObject()
    generator.writeFieldName("data")
    generator.writeStartArray()
    // Each item is handed to client.writeParam while the array is open, so whatever it writes
    // lands inside "data".
    items.forEach {
      client.writeParam(it, generator)
    }
    generator.writeEndArray()
    generator.writeEndObject()
    client.finishRequest(generator)
  }
}
