/*
 * Abstract capture request whose subclasses supply every setting and target of one capture, plus
 * the executor that runs its cancellation. Listener receives each request as it is queued.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class CaptureRequest {

    int defaultId;

    public CaptureRequest() {
        // Zero when a newly built Defaults has a null instance, otherwise whatever
        // Platform.describeContents() returns.
        this.defaultId = new Defaults().instance == null ? 0 : Platform.describeContents();
    }

    abstract Rect getCropRegion();

    abstract Executor getExecutor();

    abstract int getFlags();

    abstract Capture.Options getOptions();

    abstract Capture.Priority getPriority();

    abstract int getSequenceId();

    abstract int getSessionId();

    abstract Capture.Template getTemplate();

    abstract List<CaptureTarget> getTargets();

    abstract Matrix getTransformMatrix();

    public interface Listener {
        void onRequestQueued(CaptureRequest captureRequest);
    }
}
