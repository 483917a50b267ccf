/*
 * Buffers camera frames only when their capture metadata shows focus, exposure and white balance
 * have all settled, and releases every other frame. Generic objects passed to enqueue are cast to
 * CameraFrame and sent through process, which either releases the frame or hands it to the bounded
 * superclass buffer.
 */
package o;

public final class AutoFocusAction extends BoundedBuffer
{
    @Override
    public final void enqueue(final Object o) {
        this.process((CameraFrame)o);
    }
    
    public AutoFocusAction(final Buffer.RemovalListener<CameraFrame> removalListener) {
        // Passes a limit of 3 and the removal listener to the BoundedBuffer constructor.
        super(3, removalListener);
    }
    
    // only frames with settled focus, exposure and white balance are buffered
    public final void process(final CameraFrame frame) {
        final FrameInfo info = frame.getInfo();
        CameraCaptureState captureState;
        if (info instanceof CaptureResultFrameInfo) {
            captureState = ((CaptureResultFrameInfo)info).captureResult;
        }
        else {
            captureState = null;
        }
        // A frame whose info carries no capture result is released, just like one with unsettled
        // metadata.
        if (captureState == null || (captureState.getFocusState() != CaptureMetaData.FocusState.LOCKED_FOCUSED && captureState.getFocusState() != CaptureMetaData.FocusState.PASSIVE_FOCUSED) || captureState.getExposureState() != CaptureMetaData.ExposureState.CONVERGED || captureState.getWhiteBalanceState() != CaptureMetaData.WhiteBalanceState.CONVERGED) {
            // The frame is released here because it will never reach the buffer.
            Frames.release(frame);
            return;
        }
        super.enqueue(frame);
    }
}
