/*
 * Builds a "changeUserData" call by streaming JSON tokens into the given stream through the
 * client's Jackson factory in UTF-8; the client renders the headers and each parameter, and the
 * client finishes the request.
 */
package rpc

import app.JsonRpcClient
import app.RequestParam

import java.io.OutputStream

import com.fasterxml.jackson.core.JsonEncoding

/** Writes a "changeUserData" JSON-RPC request for the given items to a stream. */
class ChangeUserDataWriter(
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
    // The name must be written first, since writeHeaders supplies its value.
    generator.writeFieldName("headers")
    client.writeHeaders(client.headers(), generator)
    generator.writeStringField("method", "changeUserData")
    generator.writeFieldName("params")
    generator.writeStartObject()
    generator.writeFieldName("data")
    generator.writeStartArray()
    // Items go out in list order; an empty list gives "data": [].
    items.forEach {
      client.writeParam(it, generator)
    }
    generator.writeEndArray()
    generator.writeEndObject()
    client.finishRequest(generator)
  }
}
