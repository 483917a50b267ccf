package o

import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink

/**
 * A JSON request body written by a function of a JSON generator. The function runs once; its bytes
 * are kept so the body has a length and can be sent again.
 */
class GeneratorRequestBody(
    private val writer: (JsonGenerator) -> Unit,
    private val tracer: Any?
) : RequestBody() {

    private val bytes: Buffer by lazy {
        val buffer = Buffer()
        JSON_FACTORY.createGenerator(buffer.outputStream(), JsonEncoding.UTF8).use { writer(it) }
        buffer
    }

    override fun contentType(): MediaType = JSON

    override fun contentLength(): Long = bytes.size

    override fun writeTo(sink: BufferedSink) {
        sink.write(bytes.copy(), bytes.size)
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val JSON_FACTORY = JsonFactory()
    }
}
