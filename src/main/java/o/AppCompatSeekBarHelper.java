/*
 * Configures a SeekBar from styled attributes and manages one extra drawable that is tinted, kept
 * in step with the view's state and drawn as tick marks. loadFromAttributes sets the seek bar's
 * thumb and stores the tick-mark drawable. It also records an optional tint list and tint mode,
 * then tints the drawable. setThumbDrawable swaps the held drawable and re-attaches it to the
 * view. jumpToCurrentState, updateDrawableState and drawTicks all work on that same field and do
 * nothing while it is null.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

class AppCompatSeekBarHelper extends setTitle {
    private boolean hasTintList = false;
    private boolean hasTintMode = false;
    private Drawable thumb;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    private final SeekBar seekBar;

    AppCompatSeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override // o.setTitle
    void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        super.loadFromAttributes(attributeSet, defStyleAttr);
        Context context = this.seekBar.getContext();
        int[] iArr = lambdanew0androidxactivityComponentActivity.styleable.seekBarAttrs;
        setExpandActivityOverflowButtonContentDescription title = new setExpandActivityOverflowButtonContentDescription(context, context.obtainStyledAttributes(attributeSet, iArr, defStyleAttr, 0));
        View view = this.seekBar;
        // Hands the same attribute set and typed array to setFeatureMask before any value is read
        // from them.
        setFeatureMask.saveAttributeDataForStyleable(view, view.getContext(), lambdanew0androidxactivityComponentActivity.styleable.seekBarAttrs, attributeSet, title.typedArray, defStyleAttr, 0);
        Drawable vectorDrawable = title.getVectorDrawable(lambdanew0androidxactivityComponentActivity.styleable.seekBarThumbIndex);
        // The seek bar keeps its existing thumb unless the attribute resolves to a drawable.
        if (vectorDrawable != null) {
            this.seekBar.setThumb(vectorDrawable);
        }
        // A null result clears the held drawable. Tint is applied inside this call, but the tint
        // flags are still unset at this point.
        setThumbDrawable(title.getDrawable(lambdanew0androidxactivityComponentActivity.styleable.seekBarTickMarkIndex));
        int tintModeIndex = lambdanew0androidxactivityComponentActivity.styleable.seekBarTickMarkTintModeIndex;
        if (title.typedArray.hasValue(3)) {
            // The tint mode is only touched when the attribute is present; the current tintMode is
            // passed as the second argument.
            this.tintMode = setHideOnContentScrollEnabled.parseTintMode(title.typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        int tintListIndex = lambdanew0androidxactivityComponentActivity.styleable.seekBarTickMarkTintIndex;
        if (title.typedArray.hasValue(2)) {
            this.tintList = title.getColorStateList(lambdanew0androidxactivityComponentActivity.styleable.seekBarTickMarkTintIndex);
            this.hasTintList = true;
        }
        // Every value has been read by now; the typed array must not be used after recycling.
        title.typedArray.recycle();
        // This runs again here because the earlier call from setThumbDrawable ran before
        // hasTintList and hasTintMode could be set.
        applyTintIfNeeded();
    }

    void setThumbDrawable(Drawable drawable) {
        Drawable previous = this.thumb;
        if (previous != null) {
            // Detaching the old drawable stops it from invalidating the seek bar after it is
            // replaced.
            previous.setCallback(null);
        }
        this.thumb = drawable;
        if (drawable != null) {
            drawable.setCallback(this.seekBar);
            getMaxLineLength.setLayoutDirection(drawable, setFeatureMask.getLayoutDirection(this.seekBar));
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyTintIfNeeded();
        }
        // Invalidates even when the new drawable is null, so removing it also triggers a redraw.
        this.seekBar.invalidate();
    }

    private void applyTintIfNeeded() {
        Drawable drawable = this.thumb;
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate keeps the tint from spreading to other drawables that share the same constant
            // state. The wrapped result then replaces the field.
            Drawable wrapped = getMaxLineLength.wrap(drawable.mutate());
            this.thumb = wrapped;
            if (this.hasTintList) {
                getMaxLineLength.setTintList(wrapped, this.tintList);
            }
            if (this.hasTintMode) {
                getMaxLineLength.setTintMode(this.thumb, this.tintMode);
            }
            // A tint list picks its colour by state, so the state is pushed again after tinting.
            if (this.thumb.isStateful()) {
                this.thumb.setState(this.seekBar.getDrawableState());
            }
        }
    }

    void jumpToCurrentState() {
        Drawable drawable = this.thumb;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    void updateDrawableState() {
        Drawable drawable = this.thumb;
        // setState returns true only when the appearance changed, so a redraw is requested only
        // then.
        if (drawable != null && drawable.isStateful() && drawable.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(drawable);
        }
    }

    // Draws the drawable once per step, evenly spaced across the track.
    void drawTicks(Canvas canvas) {
        Drawable drawable = this.thumb;
        if (drawable != null) {
            int max = this.seekBar.getMax();
            // With max of 0 or 1, no ticks are drawn.
            if (max > 1) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                int halfHeight = 1;
                // A negative intrinsic size falls back to a half-extent of 1, so the bounds are
                // never empty.
                int halfWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                }
                drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                float width = (float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight());
                // Example: 500 px between the paddings and max 5 give a spacing of 100. The loop
                // then draws max + 1 = 6 ticks, at 0, 100, …, 500.
                float spacing = width / ((float) max);
                int save = canvas.save();
                // Moves the origin to the left padding and the vertical centre; the bounds set
                // above centre each tick on that origin.
                canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));
                for (int tick = 0; tick <= max; tick++) {
                    drawable.draw(canvas);
                    canvas.translate(spacing, 0.0f);
                }
                // Undoes the start offset and every per-tick translation.
                canvas.restoreToCount(save);
            }
        }
    }
}
