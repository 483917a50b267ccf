/*
 * Computes a RecyclerView smooth scroll. MediaBrowserCompatCustomActionResultReceiver subtracts
 * each dx/dy step from a remaining budget and, once it is spent, asks the layout manager for a
 * direction and issues a fresh 10000 px linear run, remembering that direction in targetVector.
 * IconCompatParcelizer, given a view, computes the offset that fits it inside the padded bounds,
 * snapping by the vector's signs, and issues a decelerating move. RemoteActionCompatParcelizer
 * clears the shared budget and vector.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class SnapSmoothScroller extends RecyclerView.ParcelableVolumeInfo {
    private final DisplayMetrics displayMetrics;
    /**
     * Unit direction from the last Ns_ vector; its signs choose the snap preference in
     * IconCompatParcelizer, and null falls back to preference 0.
     */
    private PointF targetVector;
    /**
     * Milliseconds per pixel, computed once on first use; isSpeedCalculated guards that.
     */
    private float millisPerPixel;
    /**
     * Pixels left in the current run before a new direction is requested.
     */
    private int accumulatedDx = 0;
    private int accumulatedDy = 0;
    protected final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private boolean isSpeedCalculated = false;
    protected final LinearInterpolator linearInterpolator = new LinearInterpolator();

    // Distance that brings the view's [viewStart, viewEnd] inside [boxStart, boxEnd] for the given snap preference.
    private static int computeScrollAmount(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // -1 aligns starts, 1 aligns ends, 0 moves only as far as needed. For box [0, 1000]: view
        // [120, 220] with -1 gives -120; with 0, view [-30, 70] gives 30, view [950, 1050] gives
        // -50 and view [100, 200] gives 0.
        switch (snapPreference) {
            case -1:
                return boxStart - viewStart;
            case 0:
                int startDelta = boxStart - viewStart;
                if (startDelta > 0) {
                    return startDelta;
                }
                int endDelta = boxEnd - viewEnd;
                return endDelta < 0 ? endDelta : 0;
            case 1:
                return boxEnd - viewEnd;
            default:
                throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
        }
    }

    public SnapSmoothScroller(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public void IconCompatParcelizer(View view, RecyclerView.ParcelableVolumeInfo.write action) {
        int horizontalSnap;
        int dx;
        PointF vector = this.targetVector;
        // A positive component snaps to the end (1), a negative one to the start (-1).
        if (vector == null || vector.x == 0.0f) {
            horizontalSnap = 0;
        } else {
            horizontalSnap = this.targetVector.x > 0.0f ? 1 : -1;
        }
        // dx stays 0 unless RemoteActionCompatParcelizer is set and its
        // MediaBrowserCompatCustomActionResultReceiver() returns true.
        if (RemoteActionCompatParcelizer == null || !RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()) {
            dx = 0;
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.MediaMetadataCompat) view.getLayoutParams();
            // The view's edges are widened by the MediaBrowserCompatItemReceiver values and its
            // margins; the box runs from left padding to addMenuProvider minus right padding, with
            // padding 0 when ParcelableVolumeInfo is null.
            int left = (view.getLeft() - RecyclerView.MediaBrowserCompatItemReceiver.MediaMetadataCompat(view)) - layoutParams.leftMargin;
            int right = view.getRight() + RecyclerView.MediaBrowserCompatItemReceiver.MediaDescriptionCompat(view) + layoutParams.rightMargin;
            RecyclerView.MediaBrowserCompatItemReceiver layoutManager = RemoteActionCompatParcelizer;
            dx = computeScrollAmount(left, right, layoutManager.ParcelableVolumeInfo != null ? layoutManager.ParcelableVolumeInfo.getPaddingLeft() : 0, RemoteActionCompatParcelizer.addMenuProvider - (RemoteActionCompatParcelizer.ParcelableVolumeInfo != null ? RemoteActionCompatParcelizer.ParcelableVolumeInfo.getPaddingRight() : 0), horizontalSnap);
        }
        PointF vector2 = this.targetVector;
        int verticalSnap = (vector2 == null || vector2.y == 0.0f) ? 0 : this.targetVector.y > 0.0f ? 1 : -1;
        int dy = 0;
        // The vertical offset follows the same rule, gated by write() and bounded by
        // MediaSessionCompatQueueItem.
        if (RemoteActionCompatParcelizer != null && RemoteActionCompatParcelizer.write()) {
            ViewGroup.MarginLayoutParams layoutParams2 = (RecyclerView.MediaMetadataCompat) view.getLayoutParams();
            int top = (view.getTop() - RecyclerView.MediaBrowserCompatItemReceiver.MediaBrowserCompatMediaItem(view)) - layoutParams2.topMargin;
            int bottom = view.getBottom() + RecyclerView.MediaBrowserCompatItemReceiver.read(view) + layoutParams2.bottomMargin;
            RecyclerView.MediaBrowserCompatItemReceiver layoutManager2 = RemoteActionCompatParcelizer;
            dy = computeScrollAmount(top, bottom, layoutManager2.ParcelableVolumeInfo != null ? layoutManager2.ParcelableVolumeInfo.getPaddingTop() : 0, RemoteActionCompatParcelizer.MediaSessionCompatQueueItem - (RemoteActionCompatParcelizer.ParcelableVolumeInfo != null ? RemoteActionCompatParcelizer.ParcelableVolumeInfo.getPaddingBottom() : 0), verticalSnap);
        }
        // Time uses the straight-line distance, divided by 0.3356 and rounded up: at 160 dpi a 500
        // px offset gives ceil(78.125) = 79, then ceil(235.4) = 236.
        int time = (int) Math.ceil(calculateTimeForScrolling((int) Math.sqrt((double) ((dx * dx) + (dy * dy)))) / 0.3356d);
        // A zero offset yields time 0 and leaves action unchanged.
        if (time > 0) {
            DecelerateInterpolator interpolator = this.decelerateInterpolator;
            action.IconCompatParcelizer = -dx;
            action.read = -dy;
            action.MediaBrowserCompatCustomActionResultReceiver = time;
            action.RemoteActionCompatParcelizer = interpolator;
            action.write = true;
        }
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(int dx, int dy, RecyclerView.ParcelableVolumeInfo.write action) {
        // When MediaSessionCompatQueueItem() on that object returns 0, write() is called and the
        // action is left alone.
        if (MediaBrowserCompatMediaItem.addOnConfigurationChangedListener.MediaSessionCompatQueueItem() == 0) {
            write();
            return;
        }
        int remainingDy = 0;
        int previousDx = this.accumulatedDx;
        // Each step is subtracted from the budget, which clamps to 0 once it reaches or crosses
        // zero: 100 minus 30 leaves 70, but 20 minus 30 gives -10 and becomes 0.
        int remainingDx = previousDx - dx;
        if (previousDx * remainingDx <= 0) {
            remainingDx = 0;
        }
        this.accumulatedDx = remainingDx;
        int previousDy = this.accumulatedDy;
        int newDy = previousDy - dy;
        if (previousDy * newDy > 0) {
            remainingDy = newDy;
        }
        this.accumulatedDy = remainingDy;
        // A new direction is requested only when both budgets are spent.
        if (remainingDx == 0 && remainingDy == 0) {
            int targetPosition = MediaDescriptionCompat;
            RecyclerView.MediaBrowserCompatItemReceiver layoutManager = RemoteActionCompatParcelizer;
            PointF scrollVector = layoutManager instanceof RecyclerView.ParcelableVolumeInfo.RemoteActionCompatParcelizer ? ((RecyclerView.ParcelableVolumeInfo.RemoteActionCompatParcelizer) layoutManager).Ns_(targetPosition) : null;
            // With no usable direction the target position is stored on the action and write() is
            // called.
            if (scrollVector == null || (scrollVector.x == 0.0f && scrollVector.y == 0.0f)) {
                action.MediaDescriptionCompat = targetPosition;
                write();
                return;
            }
            // Normalize the vector and keep scrolling far ahead in its direction until the target view shows up.
            float length = (float) Math.sqrt((double) ((scrollVector.x * scrollVector.x) + (scrollVector.y * scrollVector.y)));
            scrollVector.x /= length;
            scrollVector.y /= length;
            this.targetVector = scrollVector;
            // The budget is 10000 px along the unit vector: (3, 4) becomes (0.6, 0.8), giving 6000
            // and 8000.
            this.accumulatedDx = (int) (scrollVector.x * 10000.0f);
            this.accumulatedDy = (int) (scrollVector.y * 10000.0f);
            int time = calculateTimeForScrolling(10000);
            LinearInterpolator interpolator = this.linearInterpolator;
            // Distance and time are both scaled by 1.2, so speed matches the budget while the
            // action runs past it; at 160 dpi time is 1563 and duration 1875.
            int targetDx = (int) (((float) this.accumulatedDx) * 1.2f);
            int targetDy = (int) (((float) this.accumulatedDy) * 1.2f);
            int duration = (int) (((float) time) * 1.2f);
            action.IconCompatParcelizer = targetDx;
            action.read = targetDy;
            action.MediaBrowserCompatCustomActionResultReceiver = duration;
            action.RemoteActionCompatParcelizer = interpolator;
            action.write = true;
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        // A later run starts with no budget and no snap direction.
        this.accumulatedDx = 0;
        this.accumulatedDy = 0;
        this.targetVector = null;
    }

    protected final int calculateTimeForDx(int dx) {
        // Same rule IconCompatParcelizer applies: the linear time divided by 0.3356, rounded up.
        return (int) Math.ceil(((double) calculateTimeForScrolling(dx)) / 0.3356d);
    }

    protected float calculateSpeedPerPixel(DisplayMetrics metrics) {
        // Scales with density: 25 / 160 = 0.15625 at 160 dpi, about 0.052 at 480 dpi.
        return 25.0f / ((float) metrics.densityDpi);
    }

    protected int calculateTimeForScrolling(int dx) {
        // The sign of dx is ignored, and rounding up makes any nonzero distance take at least 1.
        float abs = (float) Math.abs(dx);
        if (!this.isSpeedCalculated) {
            this.millisPerPixel = calculateSpeedPerPixel(this.displayMetrics);
            this.isSpeedCalculated = true;
        }
        return (int) Math.ceil((double) (abs * this.millisPerPixel));
    }
}
