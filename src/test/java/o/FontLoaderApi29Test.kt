/*
 * Checks that FontLoaderApi29.createFromProvider builds a typeface from a font served by a content
 * provider. A minimal provider is registered under the "fonts.test" authority. It serves whatever
 * local file path follows the authority in the URI, and the test points it at a TTF from the app's
 * resources.
 */
package o

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.core.provider.FontsContractCompat
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FontLoaderApi29Test {

    /**
     * Only openFile does real work: it opens the URI's path as a local file with the requested
     * mode. The other operations return null, zero or a fixed font type.
     */
    class FontProvider : ContentProvider() {
        override fun onCreate() = true
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.parseMode(mode))
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = "font/ttf"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun aProviderFontLoads() {
        Robolectric.setupContentProvider(FontProvider::class.java, "fonts.test")
        // The relative path is resolved against the working directory, so the test has to run from
        // the module's directory.
        val font = File("src/main/res/font/calibriregular.ttf").absolutePath
        // The URI path is the absolute font path, which openFile opens directly. The other
        // arguments are TTC index 0, weight 400, not italic, and result code 0.
        val info = FontsContractCompat.FontInfo(Uri.parse("content://fonts.test$font"), 0, 400, false, 0)
        // Only a non-null result is asserted, not the typeface's style or weight.
        assertNotNull(FontLoaderApi29().createFromProvider(RuntimeEnvironment.getApplication(), null, arrayOf(info), 0))
    }
}
