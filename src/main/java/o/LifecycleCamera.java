package o;

/**
 * Pairs a control with the zoom state to apply through it.
 */
public final class LifecycleCamera implements hasTimeZone.Operation
{
    public final resetCallback control;
    public final registerForContextMenu zoomState;
    
    // Runs the zoom update on the control's executor; the returned string labels the operation.
    @Override
    public final Object attach(final hasTimeZone.Handle handle) {
        final resetCallback control = this.control;
        final registerForContextMenu zoomState = this.zoomState;
        // The work is only queued here, so attach returns before the zoom is applied and the
        // handle must still be usable when the task runs.
        control.executor.execute(() -> control.applyZoom(handle, zoomState));
        return "setZoomRatio";
    }
    
    public LifecycleCamera(final resetCallback control, final registerForContextMenu zoomState) {
        this.control = control;
        this.zoomState = zoomState;
    }
}
