/*
 * Wraps saving a bitmap as a no-argument function. Calling it starts an asynchronous save under a
 * fixed PNG file name and returns a Deferred whose Resource result carries the file's Uri.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Bitmap
import android.net.Uri
import android.app.Activity
import o.CacheFiles as ImageSaver
import o.Resource as Outcome
import kotlinx.coroutines.Deferred

class AEBarcodePresenterSaveBitmap(private val context: Activity,
                                   private val bitmap: Bitmap) : () -> Deferred<Outcome<Uri>> {
    override fun invoke() = ImageSaver.saveBitmapAsync(context, bitmap, "mcashQR.png")
}
