package o

import android.content.Context
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.FileNotFoundException

/** Where the PDF viewer gets its document from: opens it with the viewer's Pdfium. */
interface PdfDocumentProvider {
    @Throws(FileNotFoundException::class)
    fun openDocument(context: Context?, core: PdfiumCore?): PdfDocument?
}
