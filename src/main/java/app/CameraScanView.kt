/*
 * Contract between a scan screen and the CameraScanPresenter that drives it: the view does the
 * Android-bound work of permissions, rationale dialogs, gallery bitmaps and the torch toggle.
 */
package app

import android.graphics.Bitmap
import android.net.Uri
import android.content.Intent
import com.microblink.util.CameraPermissionManager

/**
 * The screen a [CameraScanPresenter] drives: camera permission (request, rationale, settings),
 * the gallery image it decodes, corrects and saves, and the torch toggle.
 */
interface CameraScanView {
    fun getCameraPermissionManager(): CameraPermissionManager

    fun permissionRequestKey(): String?

    fun permissionRequestArgs(): String?

    fun onPermissionRequested(key: String, args: String?)

    fun permissionGrantedKey(): String?

    fun permissionGrantedArgs(): String?

    fun onPermissionGranted(key: String, args: String?)

    fun requestPermissions(permissions: Array<String>, requestCode: Int)

    /**
     * Decoding returns a Bitmap that correction and saving take, so the steps can chain; the
     * source Uri may be null.
     */
    fun decodeBitmapFromIntent(data: Intent?): Bitmap

    fun correctBitmapOrientation(bitmap: Bitmap, uri: Uri?): Bitmap

    fun saveBitmap(bitmap: Bitmap, uri: Uri?)

    fun showPermissionRationale(title: Int, message: Int, onAccepted: () -> Unit, onDeclined: () -> Unit)

    fun onPermissionRationaleAccepted()

    fun onPermissionRationaleDeclined()

    fun setToggleEnabled(enabled: Boolean, callback: (Boolean) -> Unit)

    /**
     * Hands code to the main thread, where Android view work must run.
     */
    fun runOnMainThread(code: () -> Unit)
}
