package o

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Deferred
import android.app.Activity as ItemTouchListener
import o.CacheFiles as Entity
import o.Resource as SaveResult

class BitmapSaveAction(
    private val listener: ItemTouchListener,
    private val bitmap: Bitmap,
    private val result: ReferenceTemplateResult
) : () -> Deferred<SaveResult<Uri>> {

    override fun invoke(): Deferred<SaveResult<Uri>> = saveImage()

    fun saveImage(): Deferred<SaveResult<Uri>> {
        // The ".png" suffix is appended, so imageName "scan" saves as "scan.png".
        val fileName = "${result.imageName}.png"
        return Entity.saveBitmapAsync(listener as Context, bitmap, fileName)
    }

}
