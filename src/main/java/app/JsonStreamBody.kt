package app

import java.io.OutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * [RequestBody] with JSON content that [writer] writes straight to the sink's [OutputStream].
 * The sink is closed once [writer] returns.
 */
class JsonStreamBody(
    private val writer: (OutputStream) -> Unit,
    private val mode: BodyMode,
) : RequestBody() {

    override fun contentType() = "application/json".toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        writer.invoke(sink.outputStream())
        // Reached only after writer returns normally; if writer throws, the sink is not closed
        // here.
        sink.close()
    }
}
