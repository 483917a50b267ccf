/*
 * Sends one JSON-RPC style POST through the shared screen client, streaming the request body and
 * scanning the response object field by field. The call monitor is begun before sending and
 * finished once, with null on success or with the error on each failure path.
 */
package common

import android.content.Context
import app.ChartData
import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonToken
import o.ApiErrors.ApiException
import o.ScreenClient
import o.RpcFormat
import o.StreamingRequest
import okhttp3.internal.connection.RealCall
import org.koin.core.context.GlobalContext
import o.SerbiaAccountParserResult1 as Parameter

/**
 * The bank client the chart elements fetch their data with: "getChartData", sent with the screens'
 * client as its unsigned calls are (the address as the tag, the parameters as the data), its result
 * read as ChartData. A failed fetch throws, and the chart keeps its own data.
 */
object ApiClient : ChartApi {
    /**
     * The context is ignored; every caller gets this same object.
     */
    @JvmStatic
    fun getInstance(context: Context): ChartApi = this

    override fun getChartData(address: String, parameters: List<Parameter>?): ChartData {
        // Looked up from Koin's global container on each call.
        val client = GlobalContext.get().get<ScreenClient>()
        val method = "getChartData"
        client.callMonitor().begin(client, method)
        // The lambda writes the body to the stream when the request is sent: headers, method, then
        // params holding the tag and optional data.
        val request = StreamingRequest({ stream ->
            val generator = client.jsonFactory().createGenerator(stream, JsonEncoding.UTF8)
            client.beginRequest(method, generator)
            generator.writeFieldName("headers")
            client.writeStringMap(client.headers(), generator)
            generator.writeStringField("method", method)
            generator.writeFieldName("params")
            generator.writeStartObject()
            generator.writeStringField("tag", address)
            // A null list leaves out the "data" field.
            parameters?.let {
                generator.writeFieldName("data")
                generator.writeStartArray()
                it.forEach { parameter -> client.writeSerbiaAccountParserResult1(parameter, generator) }
                generator.writeEndArray()
            }
            generator.writeEndObject()
            client.endRequest(generator)
        }, client.callMonitor())
        val response = try {
            RealCall(client.httpClient(), client.requestBuilder().method("POST", request).build(), false).execute()
        } catch (e: Exception) {
            client.callMonitor().finish(client, method, e)
            // A transport failure is reported as code 1002 wrapping the cause.
            throw ApiException(1002, "Response error", e)
        }
        // A non-2xx status throws with the HTTP code and message, closing the response first.
        if (response.code !in 200..299) {
            val error = ApiException(response.code, response.message)
            response.close()
            client.callMonitor().finish(client, method, error)
            throw error
        }
        return try {
            var data: ChartData? = null
            client.jsonFactory().createParser(response.body?.source()?.inputStream()).use { p ->
                p.nextToken()
                // The first nextToken enters the top-level object; the loop then visits each field
                // until its END_OBJECT, and a stream that ends early throws 1001.
                while ((p.nextToken() ?: throw ApiException(1001, "Unexpected end of response")) != JsonToken.END_OBJECT) {
                    when (p.currentName) {
                        "jsonrpc" -> if (p.nextTextValue() != "2.1") throw ApiException(1001, "Incorrect protocol version")
                        "result" -> data = RpcFormat.readValue(p, ChartData::class.java, client.dateFormat()) as ChartData?
                        "headers" -> client.readHeaders(p)
                        "error" -> client.readError(p)
                        else -> client.skipValue(p)
                    }
                }
            }
            // A null result reaches the throw below, whose catch finishes the monitor with that
            // error, so success is recorded only with data.
            if (data != null) client.callMonitor().finish(client, method, null)
            data ?: throw ApiException(1001, "Response is NULL")
        } catch (e: Exception) {
            client.callMonitor().finish(client, method, e)
            throw e
        }
    }
}
