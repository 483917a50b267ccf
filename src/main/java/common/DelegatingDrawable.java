/*
 * Wraps another Drawable and forwards drawing, bounds, state, level, alpha, filters, sizing,
 * opacity and padding to it. It registers itself as that drawable's callback, so the inner
 * drawable's invalidate and schedule requests are raised again as the wrapper's own. setDrawable
 * is the single place the delegate changes. Most forwarding methods dereference the delegate
 * directly, so they expect a non-null drawable to be set.
 */
package common;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class DelegatingDrawable extends Drawable implements Drawable.Callback {
    /**
     * The current delegate, always set through setDrawable, which keeps its callback pointing at
     * this wrapper.
     */
    private Drawable drawable;

    /**
     * Goes through setDrawable so the wrapped drawable's callback is bound to this wrapper from
     * the start.
     */
    public DelegatingDrawable(Drawable wrapped) {
        setDrawable(wrapped);
    }

    @Override
    public void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    /**
     * Drawable.setBounds on the wrapper ends up here, so forwarding keeps the delegate's bounds
     * equal to the wrapper's.
     */
    @Override
    protected void onBoundsChange(Rect rect) {
        this.drawable.setBounds(rect);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        this.drawable.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    @Override
    public void setDither(boolean dither) {
        this.drawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.drawable.setFilterBitmap(filter);
    }

    @Override
    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public boolean isStateful() {
        return this.drawable.isStateful();
    }

    @Override
    public boolean setState(int[] stateSet) {
        return this.drawable.setState(stateSet);
    }

    @Override
    public int[] getState() {
        return this.drawable.getState();
    }

    @Override
    public void jumpToCurrentState() {
        this.drawable.jumpToCurrentState();
    }

    @Override
    public Drawable getCurrent() {
        return this.drawable.getCurrent();
    }

    /**
     * The wrapper's own visibility is updated first. The result is true if either changed, but the
     * `||` short-circuits: when super reports a change, the delegate's setVisible is not called.
     */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || this.drawable.setVisible(visible, restart);
    }

    @Override
    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
        return this.drawable.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect rect) {
        return this.drawable.getPadding(rect);
    }

    /**
     * Reached because setDrawable made this wrapper the delegate's callback. The request is passed
     * on through the wrapper's own callback, so whatever hosts the wrapper redraws it.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    /**
     * Scheduling and unscheduling are passed up the same way, with the wrapper as the scheduled
     * drawable.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public void scheduleDrawable(Drawable who, Runnable runnable, long when) {
        scheduleSelf(runnable, when);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void unscheduleDrawable(Drawable who, Runnable runnable) {
        unscheduleSelf(runnable);
    }

    /**
     * Drawable.setLevel stores the level and then calls this. Returning the delegate's result
     * tells the caller whether the level change altered the delegate's appearance.
     */
    @Override
    protected boolean onLevelChange(int level) {
        return this.drawable.setLevel(level);
    }

    /**
     * Auto-mirroring, tint, tint mode and hotspot are applied through DrawableHelper rather than
     * by direct calls on the delegate.
     */
    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableHelper.setAutoMirrored(this.drawable, mirrored);
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableHelper.isAutoMirrored(this.drawable);
    }

    @Override
    public void setTint(int tint) {
        DrawableHelper.setTint(this.drawable, tint);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        DrawableHelper.setTintList(this.drawable, colorStateList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        DrawableHelper.setTintMode(this.drawable, mode);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableHelper.setHotspot(this.drawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableHelper.setHotspotBounds(this.drawable, left, top, right, bottom);
    }

    /**
     * The old delegate's callback is cleared first, so its later invalidations no longer reach
     * this wrapper. Null is accepted and leaves no delegate. Bounds, state and level are not
     * copied to the new drawable, and no invalidation is issued.
     */
    public void setDrawable(Drawable newDrawable) {
        Drawable oldDrawable = this.drawable;
        if (oldDrawable != null) {
            oldDrawable.setCallback(null);
        }
        this.drawable = newDrawable;
        if (newDrawable != null) {
            newDrawable.setCallback(this);
        }
    }
}
