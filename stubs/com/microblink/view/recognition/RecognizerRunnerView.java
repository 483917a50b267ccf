// Stand-in for the scanning SDK's camera view (com.microblink.view.recognition.RecognizerRunnerView): the camera is a device, so it shows no preview and never recognizes anything.
package com.microblink.view.recognition;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecognizerRunnerView extends FrameLayout {
    public RecognizerRunnerView(Context context) {
        super(context);
    }

    public RecognizerRunnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void destroy() {
    }
}
