package common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.microblink.view.recognition.RecognizerRunnerView

/**
 * The scanner of a segmented scan group: a title over the camera view. The group shows the item it
 * selected (setSegmentedTitle, setSegmentedData) or clears the scanner; the camera view is the
 * scanning SDK's stand-in, which recognizes nothing, so the listener hears nothing from it.
 */
class SegmentedScanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)

    /** The camera view; its lifecycle follows the group's (resume, pause, stop, destroy). */
    val cameraView: RecognizerRunnerView? = RecognizerRunnerView(context)

    private var listener: SegmentedScanListener? = null

    /** What the scanner looks for now; null until the group sets it or after clearSegmentedScan. */
    var segmentedData: AEScanData? = null
        private set

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(cameraView)
    }

    fun setSegmentedScanListener(listener: SegmentedScanListener?) {
        this.listener = listener
    }

    fun setSegmentedTitle(title: String?) {
        titleView.text = title
    }

    fun setSegmentedData(data: AEScanData) {
        segmentedData = data
    }

    fun clearSegmentedScan() {
        segmentedData = null
        titleView.text = null
    }

    fun startScanning() {
        cameraView?.start()
    }

    interface SegmentedScanListener {
        fun onScanResult(code: String?, type: String?)
        fun onCollapseAll()
        fun onScanned(data: String?, type: String?)
    }
}
