/*
 * Shares an image Uri by giving a ShareCompat intent builder the PNG type and the stream, then
 * starting its chooser intent through startIntentSafely.
 */
package o

import android.net.Uri
import androidx.core.app.ShareCompat
import android.app.Activity

class ImageShareAction(
    private val writer: ShareCompat.IntentBuilder,
    private val activity: Activity
) : (Uri) -> Unit {

    override fun invoke(uri: Uri) = shareImage(uri)

    fun shareImage(uri: Uri) {
        writer.setType("image/png")
        writer.setStream(uri)
        startIntentSafely(activity, writer.createChooserIntent())
    }
}
