/*
 * Forwards picture requests to the controller's pipeline processor. It reads the pipeline into a
 * local once, so the null check and the call use the same object, and it returns an already failed
 * result when there is none.
 */
package o;

public final class PictureTaker implements CaptureController.PictureSource {
    public final CaptureController controller;

    public PictureTaker(CaptureController controller) {
        this.controller = controller;
    }

    @Override
    public final PendingResult takePicture(int i, int j) {
        CapturePipeline pipeline = this.controller.pipeline;
        if (pipeline != null) {
            return pipeline.processor.takePicture(i, j);
        }
        return PendingResults.failed(new Exception("Failed to take picture: pipeline is not ready."));
    }
}
