package o

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import java.io.OutputStream

/**
 * A JSON request body produced by a writer. The writer runs once (it may sign the request and set
 * headers or footers); its bytes are kept so the body has a length and can be sent again.
 */
class StreamingRequest(
    private val writer: (OutputStream) -> Unit,
    private val tracer: Any?
) : RequestBody() {

    private val bytes: Buffer by lazy {
        val buffer = Buffer()
        writer(buffer.outputStream())
        buffer
    }

    override fun contentType(): MediaType = JSON

    override fun contentLength(): Long = bytes.size

    override fun writeTo(sink: BufferedSink) {
        sink.write(bytes.copy(), bytes.size)
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
