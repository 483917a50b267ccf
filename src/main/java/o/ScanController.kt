/*
 * Drives a scanning screen in two ways: live camera recognition through the screen's runner view,
 * and single-bitmap recognition through the singleton `RecognizerRunner`. Both report to
 * `onScanningDone`. When a recognizer holds a valid result, live scanning is paused and that
 * result goes to the screen; otherwise a finished bitmap scan shows a message once. The camera and
 * error callbacks do nothing. `release` destroys the view and terminates any runner that was used.
 */
package o

import android.graphics.Bitmap
import android.graphics.Rect
import app.ScannerViewConfigurator
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.hardware.orientation.Orientation
import com.microblink.recognition.FeatureNotSupportedException
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.ScanResultListener
import model.LeAdaptiveElement as ScanTemplate

class ScanController(
    host: ScanScreen,
    key: String?,
    value: String?,
    val template: ScanTemplate?,
    val parserResult: ScanOutcome?
) : BaseScanController<ScanScreen>(host, key, value), CameraEventsListener, ScanResultListener {

    private var recognizerRunner: RecognizerRunner? = null
    private var bitmapScanPending: Boolean = false

    override fun initialize() {
        super.initialize()
        screen.showContent()

        // Once the container is laid out, the listener sizes the scanning region. Without a
        // container, this step is skipped.
        screen.scanContainer()?.let { parent ->
            val runnerView = screen.recognizerRunnerView()
            parent.getViewTreeObserver().addOnGlobalLayoutListener(ScannerViewConfigurator.ScanningRegionLayoutListener(parent, runnerView))
        }
    }

    override fun onScanningDone(type: RecognitionSuccessType) {
        // If several recognizers are valid, the first one in bundle order wins.
        screen.recognizerBundle().recognizers.firstOrNull {
            it.result.resultState == Recognizer.Result.State.Valid
        }?.apply {
            // Scanning is paused before the screen handles the result, so no further results
            // arrive in the meantime.
            screen.recognizerRunnerView()?.pauseScanning()
            screen.onRecognitionResult(this.result)
        } ?: run {
            // a bitmap scan that found nothing reports it once
            if (this@ScanController.bitmapScanPending) {
                // The flag is cleared so that later empty callbacks do not show the message again.
                this@ScanController.bitmapScanPending = false
                screen.showMessage(2131887421)
            }
        }
    }

    override fun onAutofocusStarted(rects: Array<Rect>?) {
    }
    override fun onAutofocusStopped(rects: Array<Rect>?) {
    }

    override fun onAutofocusFailed() {
    }

    override fun onCameraPreviewStarted() {
    }
    override fun onCameraPreviewStopped() {
    }
    override fun onCameraPermissionDenied() {
    }
    override fun onError(error: Throwable) {
    }

    override fun onUnrecoverableError(error: Throwable) {
    }

    fun scanBitmap(bitmap: Bitmap?) {
        bitmap ?: return

        val runner = try {
            // The runner is stored so `release` can terminate it. A null instance or an
            // unsupported feature ends the scan without any feedback.
            RecognizerRunner.getSingletonInstance().also { recognizerRunner = it } ?: return
        } catch (e: FeatureNotSupportedException) {
            // Do nothing. This specific feature is not supported.
            return
        }
        try {
            screen.prepareRunner(runner)
        } catch (e: IllegalStateException) {
            // ignored, the bitmap is recognized anyway
        }
        // The flag is set before recognition starts so that `onScanningDone`, which receives this
        // controller as listener, can report a bitmap that matched nothing.
        bitmapScanPending = true
        runner.recognizeBitmap(bitmap, Orientation.ORIENTATION_LANDSCAPE_RIGHT, this)
    }


    fun release() {
        screen.recognizerRunnerView()?.destroy()
        recognizerRunner?.terminate()
    }
}
