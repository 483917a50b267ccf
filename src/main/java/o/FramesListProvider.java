/*
 * Describes one scanning setup: it supplies primary and secondary recognizers, parsers through
 * ParserProvider, the scan and result activity classes, and option objects for overlay, camera,
 * frames, sound, help, timeouts and feedback. It also builds the launch intent, the overlay
 * controller and the result bundle for a finished ScanSession.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface FramesListProvider extends TypeDescriptor, ParserProvider {
    List<RecognitionProcessMethod> recognitionProcesses(Context context);

    OverlaySettings overlaySettings();

    ScanSettings scanSettings();

    Class<?> resultActivityClass();

    CameraOptions cameraOptions();

    Class<?> scanActivityClass();

    FrameOptions frameOptions();

    SoundOptions soundOptions();

    HelpOptions helpOptions();

    TimeoutOptions timeoutOptions();

    List<Integer> supportedTypes();

    ResultMapper resultMapper();

    FeedbackOptions feedbackOptions();

    RecognizerHolder<?> primaryRecognizer();

    List<Integer> requiredTypes();

    Intent createIntent(Context context);

    @Override
    Class<?> targetClass();

    ResultBundle bundleResult(ScanSession session);

    OverlayController createOverlay(Context context);

    RecognizerHolder<?> secondaryRecognizer();
}
