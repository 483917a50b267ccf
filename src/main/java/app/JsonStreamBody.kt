package app

import java.io.OutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody as RequestPayload
import okio.BufferedSink as OutputSink

/**
 * [RequestPayload] with JSON content that [writer] writes straight to the sink's [OutputStream].
 * The sink is closed once [writer] returns.
 */
class JsonStreamBody(
    private val writer: (OutputStream) -> Unit,
    private val mode: BodyMode,
) : RequestPayload() {

    override fun contentType() = "application/json".toMediaTypeOrNull()

    override fun writeTo(sink: OutputSink) {
        writer.invoke(sink.outputStream())
        // Reached only after writer returns normally; if writer throws, the sink is not closed
        // here.
        sink.close()
    }
}
