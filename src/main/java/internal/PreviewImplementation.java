/*
 * Base for preview backends that put a preview view inside a parent FrameLayout and fit it with a
 * shared PreviewTransformation. Subclasses supply the view, readiness, bitmap capture and release.
 * Once a subclass calls markAttached, applyTransform fits the view to the parent's current width,
 * height and layout direction.
 */
package internal;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;

public abstract class PreviewImplementation {
    boolean attached;
    Size resolution;
    public FrameLayout parent;
    public final PreviewTransformation transformation;

    interface Callback {
        void onDone();
    }

    abstract void initialize();

    abstract View getPreviewView();

    abstract PendingResult<Void> awaitReady();

    abstract void release();

    abstract void attach(PreviewRequest request, Callback callback);

    public abstract Bitmap getBitmap();

    abstract void refresh();

    PreviewImplementation(FrameLayout parent, PreviewTransformation transformation) {
        this.attached = false;
        this.parent = parent;
        this.transformation = transformation;
    }

    // Applies the transformation only once the preview view exists and the implementation is attached.
    final void applyTransform() {
        View previewView = getPreviewView();
        if (previewView != null && this.attached) {
            // Reads the parent's size at call time, so a parent that has not been laid out yet
            // passes zero width and height.
            this.transformation.transformView(new Size(this.parent.getWidth(), this.parent.getHeight()), this.parent.getLayoutDirection(), previewView);
        }
    }

    final void markAttached() {
        this.attached = true;
        applyTransform();
    }

    void setListener(Executor executor, PreviewEvents.Listener listener) {
    }
}
