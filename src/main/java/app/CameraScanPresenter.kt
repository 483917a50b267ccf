package app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.microblink.util.CameraPermissionManager

open class CameraScanPresenter<VIEW_TYPE : CameraScanView>(@JvmField val view: VIEW_TYPE, @JvmField val key: String?, @JvmField val label: String?) {

    private val permissionManager: CameraPermissionManager

    protected var enabled = false

    init {
        permissionManager = view.getCameraPermissionManager()
    }

    /**
     * Checks if camera permission is given.
     *
     * If camera permission is not granted, it reports the request to the view and requests the
     * permission. The result is handled in [onRequestPermissionsResult].
     */
    open fun checkCameraPermission() {
        if (!permissionManager.hasCameraPermission()) {
            // The view is told of the request only when it supplies a key, but the system
            // permission request is made either way.
            view.permissionRequestKey()?.let { status ->
                view.onPermissionRequested(status, view.permissionRequestArgs())
            }
            view.requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
        }

    }

    /**
     * In case an image was picked from the gallery, the bitmap is decoded from the intent, its
     * orientation is corrected and it is passed on to the view. On return from the permission
     * settings, the rationale is shown again while camera permission is still missing.
     *
     * @param requestCode request code given on request upstream
     * @param resultCode resulting as returned from gallery pick
     * @param data intent with set data, if everything was performed correctly
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful gallery pick is handled, and orientation is corrected before saving so
        // the corrected bitmap is the one saved.
        if (resultCode == Activity.RESULT_OK && requestCode == GALLERY_IMAGE_PICK_REQUEST_CODE) {
            var bitmap = view.decodeBitmapFromIntent(data)
            bitmap = view.correctBitmapOrientation(bitmap, data?.data)
            view.saveBitmap(bitmap, data?.data)
        } else if (requestCode == CAMERA_PERMISSION_SETTINGS_REQUEST_CODE) {
            // When the user returns from settings without granting, the rationale is shown again
            // rather than a new system request.
            if (!permissionManager.hasCameraPermission()) {
                requestCameraPermissionWithRationale()
            }
        }
    }

    /**
     * Handles the result of system dialog for camera permission.
     *
     * @param requestCode request code for the system dialog
     * @param grantResults result of camera permission request
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty result array counts as a denial, so grantResults[0] is read only when at
            // least one result exists.
            val result = if (grantResults.isEmpty()) null else grantResults

            if (result != null && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                view.permissionGrantedKey()?.let {
                    view.onPermissionGranted(it, view.permissionGrantedArgs())
                }
            } else {
                requestCameraPermissionWithRationale()
            }
        }
    }

    /**
     * Shows the rationale dialog for the missing camera permission.
     */
    private fun requestCameraPermissionWithRationale() {
        view.showPermissionRationale(2131886634, 2131886539,
                { view.onPermissionRationaleAccepted() }, { view.onPermissionRationaleDeclined() })
    }

    fun onToggleClicked(v: View) {
        // The flag and selected state flip only when the callback reports neon mode running, and
        // on the main thread because v is a View.
        view.setToggleEnabled(enabled.not()) { neonModeRunning ->
            view.runOnMainThread {
                if (neonModeRunning) {
                    enabled = enabled.not()
                    v.isSelected = enabled
                }
            }
        }
    }

    companion object {
        /**
         * These codes must stay distinct, since both result handlers tell requests apart only by
         * them.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 1
        private const val CAMERA_PERMISSION_SETTINGS_REQUEST_CODE = 2
        private const val GALLERY_IMAGE_PICK_REQUEST_CODE = 3
    }
}
