package o

import android.content.Context
import android.net.Uri
import androidx.core.app.ShareCompat
import android.app.Activity as ItemTouchListener

class ImageShareAction(
    private val writer: ShareCompat.IntentBuilder,
    private val listener: ItemTouchListener
) : (Uri) -> Unit {

    override fun invoke(uri: Uri) = shareImage(uri)

    /**
     * Type and data are set before building, so the intent carries both.
     */
    fun shareImage(uri: Uri) {
        writer.setType("image/png")
        writer.setStream(uri)
        val context = listener as Context
        startIntentSafely(context, writer.createChooserIntent())
    }
}
