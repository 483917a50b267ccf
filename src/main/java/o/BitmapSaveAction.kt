/*
 * Wraps a bitmap save as a no-argument function: calling it starts CacheFiles.saveBitmapAsync and
 * returns that Deferred result.
 */
package o

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Deferred
import android.app.Activity
import o.Resource as SaveResult

class BitmapSaveAction(
    private val activity: Activity,
    private val bitmap: Bitmap,
    private val result: ReferenceTemplateResult
) : () -> Deferred<SaveResult<Uri>> {

    override fun invoke(): Deferred<SaveResult<Uri>> = saveImage()

    fun saveImage(): Deferred<SaveResult<Uri>> {
        // The file name is the result's imageName plus a PNG suffix, so an imageName of "scan"
        // gives "scan.png".
        val fileName = "${result.imageName}.png"
        return CacheFiles.saveBitmapAsync(activity, bitmap, fileName)
    }

}
