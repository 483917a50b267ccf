package o

import android.view.View
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.view.recognition.RecognizerRunnerView

/**
 * The screen an [o.ScanController] drives: its camera view and the container that frames the
 * scanning region, the recognizers it scans with, and where a recognized result or a message goes.
 */
interface ScanScreen {
    fun showContent()

    fun scanContainer(): View?

    fun recognizerRunnerView(): RecognizerRunnerView?

    fun recognizerBundle(): RecognizerBundle

    fun prepareRunner(runner: RecognizerRunner)

    fun onRecognitionResult(result: Recognizer.Result)

    fun showMessage(messageResId: Int)
}
