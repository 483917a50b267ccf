/*
 * Base for drawing strategies of a progress drawable: subclasses report their size, prepare the
 * canvas, and draw the track and coloured segments using the spec given at construction.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;

abstract class ProgressDrawingDelegate<S extends ProgressSpec> {
    protected ProgressDrawable drawable;
    S spec;

    abstract int getPreferredWidth();

    abstract void prepareCanvas(Canvas canvas, float scale);

    abstract void drawSegment(Canvas canvas, Paint paint, float start, float end, int color);

    abstract void drawTrack(Canvas canvas, Paint paint);

    abstract int getPreferredHeight();

    public ProgressDrawingDelegate(S spec) {
        this.spec = spec;
    }

    /**
     * The drawable is null until this is called.
     */
    protected final void setDrawable(ProgressDrawable drawable) {
        this.drawable = drawable;
    }
}
