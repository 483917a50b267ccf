/*
 * Opens a PDF for Pdfium from one of two source kinds: a remote source is downloaded with OkHttp,
 * and an embedded source is Base64-decoded. Both paths write the bytes to a file in the cache's
 * docs folder through saveStream and pass the same bytes to PdfiumCore.newDocument. A null
 * context, a null core or an unknown source kind returns null. If the docs folder cannot be made,
 * the embedded path passes null bytes to newDocument.
 */
package o

import android.content.Context
import android.util.Base64
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import app.FileEmb as EmbeddedPdfSource
import app.RequestParam
import okhttp3.Call
import okhttp3.Request
import okhttp3.internal.connection.RealCall
import o.MacedoniaReferenceParserResult as RemotePdfSource
import o.MacedoniaReferenceParserTemplate as PdfDocumentSource

class PdfDocumentLoader(private val template: PdfDocumentSource) : PdfDocumentProvider {

    @Throws(FileNotFoundException::class)
    override fun openDocument(context: Context?, core: PdfiumCore?): PdfDocument? {
        return if (context != null) {

            when (template) {
                is RemotePdfSource -> {
                    // This return leaves openDocument itself, so nothing is downloaded when there
                    // is no core.
                    if (core == null) return null
                    val bytes: ByteArray? = writeDocument(context, template)
                    core.newDocument(bytes)
                }
                is EmbeddedPdfSource -> {
                    if (core == null) return null
                    var bytes: ByteArray? = null
                    docsDir(context, true)?.let {
                        // Slashes are stripped so the file sits directly in the docs folder; for
                        // example "a/b.pdf" becomes "ab.pdf".
                        val file = File(it, template.fileName.replace("/", ""))
                        // Flag 0 is Base64.DEFAULT.
                        val decoded = Base64.decode(template.data, 0)
                        bytes = saveStream(file, ByteArrayInputStream(decoded))
                    }
                    core.newDocument(bytes)
                }
                else -> null
            }
        } else null
    }

    @Throws(FileNotFoundException::class)
    private fun writeDocument(context: Context, template: RemotePdfSource): ByteArray? {
        return docsDir(context, true)?.let { dir ->
            val file = File(dir, template.fileName.replace("/", ""))
            val loader = NetworkClientFactory.client
            val bitmapRepo = Request.Builder()
                    .url(template.url)
            // The file's items (name/value pairs) go with the request as headers
            template.items?.filterIsInstance<RequestParam>()?.forEach {
                // Items with a null value are skipped, and a null key becomes an empty header
                // name.
                it.value?.let { value ->
                    bitmapRepo.addHeader(it.key.orEmpty(), value)
                }
            }
            // The call is built directly as a RealCall; false marks it as not a web socket.
            // execute blocks the calling thread until the response arrives.
            val adapter: Call = RealCall(loader, bitmapRepo.build(), false)
            // use closes the response once its body has been copied; a missing body passes a null
            // stream, giving an empty file and an empty array.
            adapter.execute().use { response ->
                saveStream(file, response.body?.let { body -> body.source().inputStream() })
            }
        }
    }

    @Throws(FileNotFoundException::class)
    private fun saveStream(file: File, stream: InputStream?): ByteArray {
        val fos = FileOutputStream(file)
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
        stream?.let { stream ->
            val buffer = ByteArray(1024)
            var len = stream.read(buffer)
            // read returns -1 at end of stream; the loop also stops on a zero-length read.
            while (len > 0) {
                fos.write(buffer, 0, len)
                byteArrayOutputStream.write(buffer, 0, len)
                len = stream.read(buffer)
            }
        }
        } finally {
            fos.close()
        }
        val dataBytes: ByteArray = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        return dataBytes
    }

    companion object {

        /**
         * Resolves cacheDir/docs/. With create false, it returns the folder only if it already
         * exists as a directory. With create true, it first tries mkdirs, and it still returns
         * null if the path is not a directory afterwards.
         */
        fun docsDir(context: Context, create: Boolean): File? {
            val dirPath = context.cacheDir.toString() + "/docs/"
            val dir = File(dirPath)
            return if (!create) {
                if (dir.exists() && dir.isDirectory) dir else null
            } else if ((dir.exists() || dir.mkdirs()) && dir.isDirectory) dir else null
        }

    }
}
