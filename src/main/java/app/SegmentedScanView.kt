/*
 * Camera view that scans one segment of data at a time with a BlinkInput recognizer and reports
 * the parsed value to a listener. The constructor inflates the layout and sets up the recognizer
 * view with an empty bundle, with this view receiving camera and scan events. setSegmentedData
 * picks a parser from the kind of keys, stores the key, starts the camera, replaces the
 * recognizers with one built on that parser and resumes scanning, while an overlay layout listener
 * sets the scanning region. onScanningDone reports a valid result, and stopScanning pauses
 * scanning and hides the view.
 */
package app

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.microblink.entities.parsers.Parser
import com.microblink.entities.parsers.email.EmailParser
import com.microblink.entities.parsers.iban.IbanParser
import com.microblink.entities.parsers.raw.RawParser
import com.microblink.entities.parsers.regex.RegexParser
import com.microblink.entities.processors.parserGroup.ParserGroupProcessor
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkinput.BlinkInputRecognizer
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.CameraAspectMode
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener
import o.CyprusOldIdFrontRecognizerTemplate

class SegmentedScanView : BaseLayout, CameraEventsListener, ScanResultListener {
    private var binding: SegmentedScanBinding? = null
    /**
     * Set once in the constructor; null when inflation failed, so every use goes through a safe
     * call.
     */
    val recognizerView: RecognizerRunnerView?
    private var parserGroupProcessor: ParserGroupProcessor? = null
    var segmentKey: String? = null
    var segmentedScanListener: SegmentedScanListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // If inflation throws, binding stays null and the later binding calls do nothing.
        binding = try {
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_segmented_scan, this, true)
        } catch (e: Exception) {
            // Inflation failure leaves the view without a binding
            LogSettings.enabled
            null
        }
        binding?.setView(this)
        // also returns the camera view itself after setup, so recognizerView is that camera view.
        recognizerView = binding?.cameraView?.also {
            RecognizerViews.setup(
                    it,
                    RecognizerBundle(),
                    this,
                    this,
                    context,
                    CameraAspectMode.ASPECT_FILL,
                    32
            )
        }
    }

    override fun onCameraPermissionDenied() {
    }

    override fun onCameraPreviewStarted() {
    }

    override fun onCameraPreviewStopped() {
    }

    override fun onScanningDone(recognitionSuccessType: RecognitionSuccessType) {
        val results = parserGroupProcessor?.parsers
        // A value is reported only when there is exactly one parser and its state is Valid; any
        // other outcome sends nothing from here.
        val singleResult = if (
                results?.size == 1 &&
                results.first().result.resultState == Parser.Result.State.Valid) {
            results.first().result
        } else null
        singleResult?.let {
            // The listener gets the key stored by the latest setSegmentedData call and the
            // result's string form.
            segmentedScanListener?.onSegmentScanned(
                    key = segmentKey,
                    value = singleResult.toString()
            )
        }
    }

    override fun onUnrecoverableError(throwable: Throwable) {
    }

    override fun onAutofocusFailed() {
    }

    override fun onAutofocusStarted(rects: Array<out Rect>?) {
    }

    override fun onAutofocusStopped(rects: Array<out Rect>?) {
    }

    override fun onError(throwable: Throwable) {
    }

    fun setSegmentedTitle(title: String?) {
        binding?.titleView?.text = title
    }

    fun setSegmentedData(segmentedData: SegmentedData) {
        // Set the scan region once the overlay has been laid out
        binding?.overlay?.let {
            // Each call adds a new listener, which removes itself after the first layout.
            it.viewTreeObserver.addOnGlobalLayoutListener(
                    SegmentedScanLayoutListener(it, this))
        }

        val keys = segmentedData.keys
        segmentKey = keys.key

        binding?.setIcon(keys.icon)
        binding?.labelView?.text = keys.label

        // The parser is chosen by the runtime type of keys, checked in order. The SIM number,
        // compact and ParserKeys branches cast the application context to ServiceTrackerCallback,
        // so that cast must hold. Unmatched types use RawParser.
        val parsers = when {
            keys is SimNumberKeys -> ParserGroupProcessor((context.applicationContext as ServiceTrackerCallback).parserFactory().simNumberParser())
            keys is CompactKeys  -> ParserGroupProcessor((context.applicationContext as ServiceTrackerCallback).parserFactory().compactParser())
            keys is EmailKeys  -> ParserGroupProcessor(EmailParser())
            keys is IbanKeys  -> ParserGroupProcessor(IbanParser())
            keys is ParserKeys  -> ParserGroupProcessor((context.applicationContext as ServiceTrackerCallback).parserFactory().configuredParser())
            // If building the RegexParser throws IllegalArgumentException, the segment falls back
            // to RawParser, the same as an unknown key type.
            keys is RegexKeys  -> try {
                ParserGroupProcessor(
                        RegexParser(
                                keys.pattern
                        ).apply {
                            setUseSieve(true)
                        }
                )
            } catch (e: IllegalArgumentException) {
                ParserGroupProcessor(RawParser())
            }
            else -> ParserGroupProcessor(RawParser())
        }
        // Stored before recognition resumes so onScanningDone reads this segment's parsers.
        parserGroupProcessor = parsers
        // The camera is started before the recognizers are swapped and scanning resumes.
        startRecognizer()
        binding?.cameraView?.let {
            it.reconfigureRecognizers(RecognizerBundle(
                    BlinkInputRecognizer(parsers)
            ))
        }
        recognizerView?.resumeScanning(true)
    }

    fun stopScanning() {
        // Stop all scanning
        recognizerView?.pauseScanning()

        // The listener is told before the view is hidden.
        segmentedScanListener?.onScanStopped()
        visibility = View.GONE
    }

    fun startRecognizer() {
        try {
            binding?.cameraView?.isScanningPaused
            binding?.cameraView?.let {
                it.start()
            }
        } catch (e: IllegalStateException) {
            CyprusOldIdFrontRecognizerTemplate.IconCompatParcelizer("SegmentedScanView")
                    .MediaBrowserCompatCustomActionResultReceiver("Recognizer already started: $e")
        }
    }

    /**
     * Callbacks the owner implements to receive scanned values and the stop event.
     */
    interface SegmentedScanListener {
        fun onSegmentScanned(key: String?, value: String?)
        fun onSegmentFailed(key: String?, value: String?)
        fun onScanStopped()
    }
}
