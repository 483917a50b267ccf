package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Bitmap
import android.net.Uri
import common.AppActivity
import common.ImageSaver
import common.Outcome
import kotlinx.coroutines.Deferred

/**
 * Deferred save of the bitmap as a PNG with the fixed name "mcashQR.png". The caller awaits the
 * Outcome.
 */
class AEBarcodePresenterSaveBitmap(private val context: AppActivity,
                                   private val bitmap: Bitmap) : () -> Deferred<Outcome<Uri>> {
    override fun invoke() = ImageSaver.saveBitmap(context, bitmap, "mcashQR.png")
}
