/*
 * A capture-result step bound to a pipeline object and an index. It tests the index and result
 * with setHorizontalGravity.ne_, then returns the ArrayIterator that the pipeline's
 * MediaDescriptionCompat.no_ gives for the result.
 */
package o;

import android.hardware.camera2.TotalCaptureResult;

public final class PipelineCaptureStep implements setStrokeAlpha {
    public final setHorizontalGravity.write target;
    public final int index;

    @Override
    public final ArrayIterator read(Object obj) {
        setHorizontalGravity.write pipeline = this.target;
        // The fields are copied to locals before the cast; the index is used only in the ne_ test.
        int i = this.index;
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        if (setHorizontalGravity.ne_(i, totalCaptureResult)) {
            pipeline.MediaBrowserCompatSearchResultReceiver = ((setHorizontalGravity.write) null).RemoteActionCompatParcelizer;
        }
        return pipeline.MediaDescriptionCompat.no_(totalCaptureResult);
    }

    public PipelineCaptureStep(setHorizontalGravity.write pipeline, int i) {
        this.target = pipeline;
        this.index = i;
    }
}
