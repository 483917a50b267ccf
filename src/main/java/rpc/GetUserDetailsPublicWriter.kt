/*
 * Streams a "getUserDetailsPublic" call to the stream as one JSON object: protocol tag "2.1",
 * client headers, method name, then params wrapping a "data" array of the items.
 */
package rpc

import app.JsonRpcClient
import app.RequestParam

import java.io.OutputStream

import com.fasterxml.jackson.core.JsonEncoding

/** Writes a "getUserDetailsPublic" JSON-RPC request for the given items to a stream. */
class GetUserDetailsPublicWriter(
  private val client: JsonRpcClient,
  private val items: List<RequestParam>
) :
  Function1<OutputStream, Unit> {
  /**
   * Calling the writer as a function delegates to createRequest.
   */
  override fun invoke(os: OutputStream) {
    createRequest(os)
  }

  fun createRequest(os: OutputStream) {
    val generator = client.jsonFactory.createGenerator(os, JsonEncoding.UTF8)
    generator.writeStartObject()
    generator.writeStringField("jsonrpc", "2.1")
    generator.writeFieldName("headers")
    // headers() is called anew on every createRequest rather than captured at construction.
    client.writeHeaders(client.headers(), generator)
    generator.writeStringField("method", "getUserDetailsPublic")
    generator.writeFieldName("params")
    generator.writeStartObject()
    generator.writeFieldName("data")
    generator.writeStartArray()
    items.forEach {
      client.writeParam(it, generator)
    }
    generator.writeEndArray()
    // Ends the params object; the outer object is left for finishRequest.
    generator.writeEndObject()
    client.finishRequest(generator)
  }
}
