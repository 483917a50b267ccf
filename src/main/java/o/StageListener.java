/*
 * Image-available listener that routes captured images to the capture handler's current request.
 * It takes the latest image, reads the stage id stored in the image's tags under the request's tag
 * key, and checks that id against the handler's set of outstanding stage ids. Each matching image
 * goes to the output's image sink and its id is removed. When the set empties, the request is
 * cleared and its callback is told the capture finished. A null image, the wrong thread and an
 * unexpected id are each reported through sendError as a CaptureException with code 2.
 */
package o;

import android.os.Looper;

import java.util.Objects;

public final class StageListener implements ImageSource.Listener {
    public final CaptureHandler captureHandler;

    public StageListener(CaptureHandler captureHandler) {
        this.captureHandler = captureHandler;
    }

    @Override // o.ImageSource.Listener
    public final void onImageAvailable(ImageSource imageSource) {
        CaptureHandler captureHandler = this.captureHandler;
        try {
            CapturedImage image = imageSource.acquireLatestImage();
            if (image != null) {
                // Must run on the main thread. The image is closed first, and the thrown exception
                // is caught below and reported as an error.
                if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
                    image.close();
                    throw new IllegalStateException("Not in application's main thread");
                }
                // With no request in progress the image is closed and dropped without any error.
                if (captureHandler.currentRequest == null) {
                    image.close();
                    return;
                }
                // A missing tag makes requireNonNull throw NullPointerException, which the catch
                // below does not handle, so it propagates to the caller.
                int intValue = ((Integer) Objects.requireNonNull(image.getImageInfo().getTags().getTag(captureHandler.currentRequest.tagKey))).intValue();
                boolean contains = captureHandler.stageIds.contains(Integer.valueOf(intValue));
                StringBuilder sb = new StringBuilder();
                sb.append("Received an unexpected stage id");
                sb.append(intValue);
                String message = sb.toString();
                if (contains) {
                    // Example: with outstanding ids {0, 1}, an image tagged 0 leaves {1} and
                    // returns; a later image tagged 1 empties the set and completes the request.
                    captureHandler.stageIds.remove(Integer.valueOf(intValue));
                    // The image is handed to the sink rather than closed here.
                    Objects.requireNonNull(captureHandler.output).getImageSink().write(image);
                    // Once every expected stage has arrived, the request is complete.
                    if (captureHandler.stageIds.isEmpty()) {
                        CaptureRequest request = captureHandler.currentRequest;
                        // Cleared before the callback runs, so the callback already sees no
                        // current request.
                        captureHandler.currentRequest = null;
                        request.callback.onCaptured();
                        return;
                    }
                    return;
                }
                // An id outside the set, including one already received, closes the image and ends
                // up as a reported error.
                image.close();
                throw new IllegalStateException(message);
            }
            // acquireLatestImage returned null; this is reported with no cause.
            captureHandler.sendError(new CaptureException(2, "Failed to acquire latest image", null));
        } catch (IllegalStateException e) {
            captureHandler.sendError(new CaptureException(2, "Failed to acquire latest image", e));
        }
    }
}
