/*
 * Implements digital zoom by turning a zoom ratio into a centered crop rectangle on the sensor's
 * active array and adding it to each capture request. A ratio request stays pending until a
 * completed capture reports a request carrying that same crop region, and then its completer
 * succeeds. A newer ratio or a reset fails the earlier completer with a cancellation instead.
 */
package o;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class CropRegionZoom implements ZoomControl.ZoomImpl {
    private final CameraCharacteristicsWrapper characteristics;

    private CallbackFutures.Completer<Void> pendingCallback;

    private Rect activeRegion = null;

    private Rect pendingRegion = null;

    CropRegionZoom(CameraCharacteristicsWrapper cameraCharacteristics) {
        this.characteristics = cameraCharacteristics;
    }

    @Override
    public final float getMinZoom() {
        return 1.0f;
    }

    @Override
    public final float getMaxZoom() {
        // The device's maximum digital zoom, raised to 1 when the key is absent or reports less
        // than 1.
        Float value = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (value == null) {
            return 1.0f;
        }

        if (value < 1.0f) {
            return 1.0f;
        }

        return value;
    }

    @Override
    public final void addRequestOption(CaptureRequestOptions.Builder builder) {
        // The crop is only set after setZoomRatio has run; after a reset nothing is inserted, so
        // requests keep the camera's default crop.
        if (activeRegion != null) {
            builder.config.insertOption(CaptureRequestOptions.createOption(CaptureRequest.SCALER_CROP_REGION), activeRegion);
        }
    }

    @Override
    public final void resetZoom() {
        pendingRegion = null;
        activeRegion = null;

        // Fails the waiting caller so its future does not wait for a capture that will never
        // match.
        if (pendingCallback != null) {
            pendingCallback.setException(new CameraOperations.OperationCanceledException("Camera is not active."));
            pendingCallback = null;
        }
    }

    @Override
    public final void setZoomRatio(float zoomRatio,
            CallbackFutures.Completer<Void> completer) {
        // Example: a 4000x3000 array at ratio 2 gives a 2000x1500 crop at (1000, 750), so the Rect
        // is (1000, 750, 3000, 2250).
        final Rect sensorRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

        // Centered crop of the active array, shrunk by the zoom ratio
        final float cropWidth = sensorRect.width() / zoomRatio;
        final float cropHeight = sensorRect.height() / zoomRatio;
        final float cropX = (sensorRect.width() - cropWidth) / 2;
        final float cropY = (sensorRect.height() - cropHeight) / 2;
        activeRegion = new Rect((int) cropX, (int) cropY, (int) (cropX + cropWidth),
                (int) (cropY + cropHeight));

        // The superseded caller is failed, and the new completer then takes its place.
        if (pendingCallback != null) {
            pendingCallback.setException(new CameraOperations.OperationCanceledException("There is a new zoomRatio being set"));
        }

        pendingRegion = activeRegion;
        pendingCallback = completer;
    }

    @Override
    public final void onCaptureCompleted(TotalCaptureResult result) {
        if (pendingCallback != null) {

            CaptureRequest request = result.getRequest();
            Rect cropRegion = request == null ? null : request.get(CaptureRequest.SCALER_CROP_REGION);

            // Uses Rect.equals, so captures still running under an older crop region are ignored
            // until a request with exactly this region completes.
            if (pendingRegion != null && pendingRegion.equals(cropRegion)) {
                pendingCallback.set(null);
                pendingCallback = null;
                pendingRegion = null;
            }
        }
    }
}
