// Stand-in for the scanning SDK's camera view (com.microblink.view.recognition.RecognizerRunnerView): the camera is a device, so it shows no preview and never recognizes anything.
package com.microblink.view.recognition;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.geometry.Rectangle;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.view.CameraAspectMode;
import com.microblink.view.CameraEventsListener;

public class RecognizerRunnerView extends FrameLayout {
    public RecognizerRunnerView(Context context) {
        super(context);
    }

    public RecognizerRunnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The settings a screen gives before create() configure a camera; with none (a device) there is nothing to set.
    public void setInitialOrientation(Orientation orientation) {
    }

    public void setAspectMode(CameraAspectMode mode) {
    }

    public void setCameraEventsListener(CameraEventsListener listener) {
    }

    public void setScanResultListener(ScanResultListener listener) {
    }

    public void setOptimizeCameraForNearScan(boolean optimize) {
    }

    public void setForceLegacyApi(boolean force) {
    }

    public void setRecognizerBundle(RecognizerBundle bundle) {
    }

    public void create() {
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

    public void pauseScanning() {
    }

    /** The part of the view (fractions of its size) that scanning would look at; with no camera there is nothing to crop. */
    public void setScanningRegion(Rectangle region, boolean rotate) {
    }
}
