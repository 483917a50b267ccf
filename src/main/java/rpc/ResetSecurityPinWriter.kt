/*
 * Streams a "resetSecurityPin" JSON-RPC call as UTF-8 JSON: a version field of "2.1",
 * client-written headers, the method, and params containing a "data" array built from the items in
 * order.
 */
package rpc

import app.JsonRpcClient
import app.RequestParam

import java.io.OutputStream

import com.fasterxml.jackson.core.JsonEncoding

/** Writes a "resetSecurityPin" JSON-RPC request for the given items to a stream. */
class ResetSecurityPinWriter(
  private val client: JsonRpcClient,
  private val items: List<RequestParam>
) :
  Function1<OutputStream, Unit> {
  /**
   * Function form of createRequest.
   */
  override fun invoke(os: OutputStream) {
    createRequest(os)
  }

  fun createRequest(os: OutputStream) {
    val generator = client.jsonFactory.createGenerator(os, JsonEncoding.UTF8)
    generator.writeStartObject()
    generator.writeStringField("jsonrpc", "2.1")
    generator.writeFieldName("headers")
    client.writeHeaders(client.headers(), generator)
    generator.writeStringField("method", "resetSecurityPin")
    generator.writeFieldName("params")
    generator.writeStartObject()
    generator.writeFieldName("data")
    generator.writeStartArray()
    items.forEach {
      // Whatever writeParam emits lands inside the open "data" array.
      client.writeParam(it, generator)
    }
    generator.writeEndArray()
    generator.writeEndObject()
    // The outer object is still open when the generator is passed on.
    client.finishRequest(generator)
  }
}
