/*
 * Serializes one JSON-RPC call as UTF-8 JSON with a Jackson generator, shaped as
 * {"jsonrpc":"2.1","headers":...,"method":"acceptSmartKeyConsent","params":{"data":[...]}}, with
 * header and item values written by the shared client.
 */
package rpc

import app.JsonRpcClient
import app.RequestParam

import java.io.OutputStream

import com.fasterxml.jackson.core.JsonEncoding

/** Writes an "acceptSmartKeyConsent" JSON-RPC request for the given items to a stream. */
class AcceptSmartKeyConsentWriter(
  private val client: JsonRpcClient,
  private val items: List<RequestParam>
) :
  Function1<OutputStream, Unit> {
  /**
   * Lets the writer be passed wherever an (OutputStream) -> Unit is expected, doing the same work
   * as createRequest.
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
    generator.writeStringField("method", "acceptSmartKeyConsent")
    generator.writeFieldName("params")
    generator.writeStartObject()
    generator.writeFieldName("data")
    generator.writeStartArray()
    items.forEach {
      client.writeParam(it, generator)
    }
    generator.writeEndArray()
    // Closes only "params"; the top-level object is still open when finishRequest gets the
    // generator.
    generator.writeEndObject()
    client.finishRequest(generator)
  }
}
