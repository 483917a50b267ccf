package rpc

import app.JsonRpcClient
import app.RequestParam

import java.io.OutputStream

import com.fasterxml.jackson.core.JsonEncoding

/** Writes a "resetSecurityPin" JSON-RPC request for the given items to a stream. */
class ResetSecurityPinWriter(
  private val sender2: JsonRpcClient,
  private val items: List<RequestParam>
) :
  Function1<OutputStream, Unit> {
  override fun invoke(os: OutputStream) {
    createRequest(os)
  }

  fun createRequest(os: OutputStream) {
    val generator = sender2.jsonFactory.createGenerator(os, JsonEncoding.UTF8)
    generator.writeStartObject()
    generator.writeStringField("jsonrpc", "2.1")
    generator.writeFieldName("headers")
    sender2.writeHeaders(sender2.headers(), generator)
    generator.writeStringField("method", "resetSecurityPin")
    generator.writeFieldName("params")
    generator.writeStartObject()
    generator.writeFieldName("data")
    generator.writeStartArray()
    items.forEach {
      // Every item goes through the shared RequestItemWriter with the same false flag; no items
      // yields an empty data array.
      sender2.writeParam(it, generator)
    }
    generator.writeEndArray()
    generator.writeEndObject()
    // Only params and data were closed; the outer object stays open for finishRequest.
    sender2.finishRequest(generator)
  }
}
