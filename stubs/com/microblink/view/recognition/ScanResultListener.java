// Stand-in for the scanning SDK's scan callbacks (com.microblink.view.recognition.ScanResultListener): told when a
// scan is done; recognition is native (a device), so the stand-ins never finish one.
package com.microblink.view.recognition;

import com.microblink.recognition.RecognitionSuccessType;

public interface ScanResultListener {
    void onScanningDone(RecognitionSuccessType type);

    void onUnrecoverableError(Throwable error);
}
