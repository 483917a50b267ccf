/*
 * Takes a finished capture request and hands it to a CaptureController, which can hold one pending
 * single-image request at a time, on the main thread.
 */
package app;

import android.os.Looper;

public final class ImageCaptureHandler implements ResultCallback {
    public final CaptureController holder;

    public ImageCaptureHandler(CaptureController controller) {
        this.holder = controller;
    }

    @Override
    public final void onResult(Object obj) {
        CaptureController controller = this.holder;
        CaptureRequest request = (CaptureRequest) obj;
        // The checks run in order: main thread first, then exactly one image, then no pending
        // request. Each failure throws IllegalStateException.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (request.images.size() == 1) {
                if (controller.pendingRequest == null) {
                    // The request is stored before the callback is added, so a second call made
                    // before completion is rejected as a duplicate.
                    controller.pendingRequest = request;
                    // The result is delivered back on the main thread.
                    FutureUtils.addCallback(request.future, new CaptureController$5(controller, request), MainThreadExecutor.instance());
                    return;
                }
                throw new IllegalStateException("Already has an existing request.");
            }
            throw new IllegalStateException("Cannot handle multi-image capture.");
        }
        throw new IllegalStateException("Not in application's main thread");
    }
}
