/*
 * Acts as a callback that takes the Uri of a saved image. It marks the share request as a PNG
 * stream of that Uri and launches the request's chooser intent from the activity through
 * startIntentSafely.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.net.Uri
import android.app.Activity
import androidx.core.app.ShareCompat
import common.startIntentSafely

class AEBarcodePresenterOnSaved(private val request: ShareCompat.IntentBuilder,
                                private val context: Activity) : (Uri) -> Unit {

    override fun invoke(p1: Uri) = onImageSaved(p1)

    fun onImageSaved(it: Uri) {
        request.setType("image/png")
        request.setStream(it)
        context.startIntentSafely(request.createChooserIntent())
    }
}
