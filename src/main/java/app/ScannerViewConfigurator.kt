/*
 * Configures a scanner view for recognition. It applies orientation, aspect mode, listeners, the
 * near-scan setting and the recognizer bundle, switches one device model to the legacy camera API,
 * and only then calls create. The nested listener waits for the first layout pass, then limits the
 * scanning region to the band below an anchor view's top edge.
 */
package app

import android.content.Context
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings
import com.microblink.hardware.orientation.Orientation
import com.microblink.view.CameraAspectMode
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener
import java.util.Locale
import android.view.View
import android.view.ViewTreeObserver
import com.microblink.geometry.Rectangle

object ScannerViewConfigurator {
    fun setUpRecognizerView(
        recognizerRunnerView: RecognizerRunnerView,
        recognizerBundle: RecognizerBundle? = null,
        cameraEventsListener: CameraEventsListener,
        scanResultListener: ScanResultListener,
        context: Context,
        cameraAspectMode: CameraAspectMode = CameraAspectMode.ASPECT_FILL,
    ) {
        // Always disables near-scan optimization. The bundle defaults to null and the aspect mode
        // to fill.
        applySettings(
            recognizerRunnerView = recognizerRunnerView,
            recognizerBundle = recognizerBundle,
            cameraEventsListener = cameraEventsListener,
            scanResultListener = scanResultListener,
            context = context,
            cameraAspectMode = cameraAspectMode,
            optimizeOnNearScan = false
        )
    }

    private fun applySettings(
        recognizerRunnerView: RecognizerRunnerView,
        recognizerBundle: RecognizerBundle?,
        cameraEventsListener: CameraEventsListener,
        scanResultListener: ScanResultListener,
        context: Context,
        cameraAspectMode: CameraAspectMode,
        optimizeOnNearScan: Boolean
    ) {
        recognizerRunnerView.setInitialOrientation(Orientation.ORIENTATION_PORTRAIT)
        recognizerRunnerView.setAspectMode(cameraAspectMode)
        recognizerRunnerView.setCameraEventsListener(cameraEventsListener)
        recognizerRunnerView.setScanResultListener(scanResultListener)
        recognizerRunnerView.setOptimizeCameraForNearScan(optimizeOnNearScan)
        recognizerRunnerView.setRecognizerBundle(recognizerBundle)
        // OnePlus 6 devices need the legacy camera API
        if (DeviceInfoProvider.Companion.fromContext(context)
                .deviceInfo().modelName().lowercase(Locale.getDefault())
                .replace(" ", "").contains("oneplus6")
        ) {
            // This runs when the model name, lowercased and stripped of spaces, contains the
            // marker, so variants in spacing and case still match. The legacy override is applied
            // to the view before create.
            OverlayCameraSettings.Builder().setForceLegacyApi(true).build().apply(recognizerRunnerView)
        }
        // Called last so every setting above is in place before the view is created.
        recognizerRunnerView.create()
    }

    class ScanningRegionLayoutListener(
        private val anchorView: View,
        private val runnerView: RecognizerRunnerView?,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself on the first callback, so the region is set once and not
            // on every later layout.
            anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            runnerView?.let {
                val viewHeight = it.height.toFloat()
                // The anchor's top as a fraction of the runner height. With a height of 1000 and a
                // top of 200 this is 0.2, giving a rectangle of 0, 0.2, 1 and 0.8.
                val marginFraction: Float = anchorView.top / viewHeight
                it.setScanningRegion(
                    Rectangle(
                        0f, marginFraction,
                        1f, 1f - marginFraction
                    ), true
                )
            }
        }
    }
}
