package app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import o.MacedoniaReferenceParserResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BankServer

@RunWith(RobolectricTestRunner::class)
class FileShareHelperTest {
    private lateinit var server: BankServer

    @Before
    fun start() {
        server = BankServer.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aBankDocumentIsSharedDecryptedThroughTheAppsFileProvider() {
        val session = server.state.login("demo", "demo1234", null)
        val file = MacedoniaReferenceParserResult("terms.txt", "text/plain", server.url + "documents/d1?sessionId=" + session.id)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        FileShareHelper.share(activity, file)
        var started: Intent? = null
        // Sharing completes asynchronously. The loop idles the main looper and checks for a
        // started activity up to 100 times, sleeping 50 ms after each miss.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity ?: run { Thread.sleep(50); null }
            if (started != null) break
        }

        assertEquals(Intent.ACTION_SEND, started!!.action)
        assertEquals("text/plain", started.type)
        val uri = started.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("hr.telleza.android.jimba.mUCI.sme.sk.fileprovider", uri.authority)
        // Stored encrypted in the share cache, read back as the bank's document.
        val stored = ShareCacheUtil.cacheDir(activity)!!.resolve("terms.txt").readText(Charsets.ISO_8859_1)
        assert(!stored.contains("Terms"))
        // (not closed: closing a descriptor needs java.io opened to Robolectric on this JDK)
        val text = String(activity.contentResolver.openInputStream(uri)!!.readBytes())
        assertEquals("Terms and conditions of the current account.", text)
    }

    @Test
    fun aDocumentTheBankRefusesIsNotStoredForSharing() {
        val session = server.state.login("demo", "demo1234", null)
        val file = MacedoniaReferenceParserResult("none.txt", "text/plain", server.url + "documents/none?sessionId=" + session.id)

        assertNull(FileShareHelper.fileFor(RuntimeEnvironment.getApplication(), file))
    }
}
