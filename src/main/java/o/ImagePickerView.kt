/*
 * Adapts the image picker screen to the generic camera-scan view. Implementers write the
 * picker-named methods, and the default overrides below forward each CameraScanView step to one of
 * them with its arguments unchanged. The permission request and grant hooks are stubbed, so the
 * picker adds nothing at those points.
 */
package o

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.CameraScanView
import com.microblink.util.CameraPermissionManager

/**
 * The image picker screen as its [ImagePickerPresenter] drives it: the camera screen's steps under
 * the picker's names (the rationale's settings button opens the app settings, its cancel leaves).
 */
interface ImagePickerView : CameraScanView {
    fun createPermissionManager(): CameraPermissionManager

    fun loadGalleryBitmap(activityResult: Intent?): Bitmap

    fun correctOrientation(croppedBitmap: Bitmap, resultUri: Uri?): Bitmap

    fun onImageCropped(croppedBitmap: Bitmap, resultUri: Uri?)

    fun openGallery()

    fun showDocument(headerName: String, headerValue: String?)

    fun showLink(headerName: String, headerValue: String?)

    fun enableTorch(enabled: Boolean, callback: (Boolean) -> Unit)

    fun showPermissionDialog(messageTitle: Int, messageContent: Int, positiveCallback: () -> Unit, cancelCallback: () -> Unit)

    fun openAppSettings()

    fun onBackClicked()

    /**
     * Calls createPermissionManager on every call, so reusing one manager is up to the
     * implementer.
     */
    override fun getCameraPermissionManager() = createPermissionManager()

    /**
     * With null keys and empty handlers, nothing extra happens when permission is requested or
     * granted.
     */
    override fun permissionRequestKey(): String? = null

    override fun permissionRequestArgs(): String? = null

    override fun onPermissionRequested(key: String, args: String?) {}

    override fun permissionGrantedKey(): String? = null

    override fun permissionGrantedArgs(): String? = null

    override fun onPermissionGranted(key: String, args: String?) {}

    override fun decodeBitmapFromIntent(data: Intent?) = loadGalleryBitmap(data)

    override fun correctBitmapOrientation(bitmap: Bitmap, uri: Uri?) = correctOrientation(bitmap, uri)

    override fun saveBitmap(bitmap: Bitmap, uri: Uri?) = onImageCropped(bitmap, uri)

    /**
     * Title and message stay resource ids, and the accept and decline lambdas are passed on
     * unwrapped.
     */
    override fun showPermissionRationale(title: Int, message: Int, onAccepted: () -> Unit, onDeclined: () -> Unit) =
        showPermissionDialog(title, message, onAccepted, onDeclined)

    override fun onPermissionRationaleAccepted() = openAppSettings()

    override fun onPermissionRationaleDeclined() = onBackClicked()

    /**
     * The same callback reaches enableTorch, so the Boolean it reports goes straight back to the
     * caller.
     */
    override fun setToggleEnabled(enabled: Boolean, callback: (Boolean) -> Unit) = enableTorch(enabled, callback)
}
