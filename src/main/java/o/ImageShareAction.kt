package o

import android.content.Context
import android.net.Uri

class ImageShareAction(
    private val writer: ShareIntent.Builder,
    private val listener: ItemTouchListener
) : (Uri) -> Unit {

    override fun invoke(uri: Uri) = shareImage(uri)

    /**
     * Type and data are set before building, so the intent carries both.
     */
    fun shareImage(uri: Uri) {
        writer.setType("image/png")
        writer.setData(uri)
        val context = listener as Context
        script.startIntentSafely(context, writer.buildIntent())
    }
}
