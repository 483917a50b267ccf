package o

import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.RequestParam
import com.shockwave.pdfium.PdfiumCore
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BankServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfDocumentLoaderTest {
    private lateinit var server: BankServer

    @Before
    fun start() {
        server = BankServer.start()
    }

    @After
    fun stop() = server.stop()

    /**
     * The file is downloaded with its items as headers and kept in the cache; Pdfium can't open it on the JVM
     * (its PdfDocument needs the pre-androidx android.support.v4.util.ArrayMap, then its native code).
     */
    @Test
    fun aBankDocumentIsStoredThenHandedToPdfium() {
        val context = RuntimeEnvironment.getApplication() as Context
        val session = server.state.login("demo", "demo1234", null)
        val file = MacedoniaReferenceParserResult("terms/", "application/pdf", server.url + "documents/d1")
        file.items = listOf(RequestParam("sessionId", session.id))

        assertThrows(LinkageError::class.java) { PdfDocumentLoader(file).openDocument(context, PdfiumCore(context)) }

        val stored = File(PdfDocumentLoader.docsDir(context, false), "terms")
        assertArrayEquals(server.state.session(session.id).user.documents.first { it.id == "d1" }.data, stored.readBytes())
    }
}
