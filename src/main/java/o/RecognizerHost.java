/*
 * Callback contract for a screen that runs recognition: it receives the runner, exposes its views
 * and recognizer bundle, takes state codes and results, and can reset the scan.
 */
package o;

import android.view.View;

import com.microblink.view.recognition.RecognizerRunnerView;

public interface RecognizerHost extends BaseHandler {
    void updateState(int state);

    void setRecognizerRunner(com.microblink.directApi.RecognizerRunner recognizerRunner);

    void resetScan();

    RecognizerRunnerView getRecognizerRunnerView();

    View getScanView();

    com.microblink.entities.recognizers.RecognizerBundle getRecognizerBundle();

    void onResult(com.microblink.entities.recognizers.Recognizer.Result result);
}
