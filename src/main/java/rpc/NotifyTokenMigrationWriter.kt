/*
 * Produces a "notifyTokenMigration" JSON-RPC body by streaming UTF-8 tokens to the given stream;
 * the client renders the headers and items, while this class fixes the version, the method and the
 * params layout.
 */
package rpc

import app.JsonRpcClient
import app.RequestParam

import java.io.OutputStream

import com.fasterxml.jackson.core.JsonEncoding

/** Writes a "notifyTokenMigration" JSON-RPC request for the given items to a stream. */
class NotifyTokenMigrationWriter(
  private val client: JsonRpcClient,
  private val items: List<RequestParam>
) :
  Function1<OutputStream, Unit> {
  /**
   * Makes the instance usable as a plain (OutputStream) -> Unit function.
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
    generator.writeStringField("method", "notifyTokenMigration")
    generator.writeFieldName("params")
    generator.writeStartObject()
    generator.writeFieldName("data")
    generator.writeStartArray()
    items.forEach {
      client.writeParam(it, generator)
    }
    generator.writeEndArray()
    generator.writeEndObject()
    // The top-level object is still open here; this call gets the generator to complete the
    // request.
    client.finishRequest(generator)
  }
}
