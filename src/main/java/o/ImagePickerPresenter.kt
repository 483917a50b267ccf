package o

import android.view.View
import app.CameraScanPresenter

/** The image picker's camera presenter: permission on start, the torch button and its state. */
class ImagePickerPresenter(view: ImagePickerView, key: String?, label: String?) :
    CameraScanPresenter<ImagePickerView>(view, key, label) {

    val isCaptureEnabled: Boolean
        get() = enabled

    fun initialize() = checkCameraPermission()

    fun onCaptureClick(v: View) = onToggleClicked(v)
}
