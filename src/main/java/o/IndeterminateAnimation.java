/*
 * Drives an indeterminate progress animation: an ObjectAnimator repeatedly runs a fraction from 0
 * to 1 over 333 ms through the FRACTION property. Each update recomputes the inherited segment
 * bounds and colors and invalidates the drawable. On each repeat a RepeatListener advances
 * colorIndex and sets restart, and the next update shifts that color into the color array. start
 * builds the animator only once and resets the colors before every run, and stop cancels it.
 */
package o;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.util.Property;

import java.util.Arrays;

final class IndeterminateAnimation extends AnimationDelegate<ObjectAnimator> {
    /**
     * Lets ObjectAnimator read fraction and route each animated value through setFraction.
     */
    private static final Property<IndeterminateAnimation, Float> FRACTION = new Property<IndeterminateAnimation, Float>(Float.class, "animationFraction") {
        @Override
        public final Float get(IndeterminateAnimation animation) {
            return animation.fraction;
        }

        @Override
        public final void set(IndeterminateAnimation animation, Float value) {
            animation.setFraction(value.floatValue());
        }
    };
    /**
     * Set when a new color is due; setFraction clears it on the first update where segments[3] is
     * below 1.
     */
    boolean restart;
    private ObjectAnimator animator;
    float fraction;
    /**
     * Index into colorSpec.colorValues of the next color to bring in; it starts at 1 because
     * resetColors fills every slot with color 0.
     */
    int colorIndex = 1;
    final SpecColors colorSpec;
    private Easing interpolator;

    public IndeterminateAnimation(IndeterminateSpec indeterminateSpec) {
        super(3);
        this.colorSpec = indeterminateSpec;
        this.interpolator = new Easing();
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void start() {
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(this, FRACTION, new float[]{0.0f, 1.0f});
            this.animator.setDuration(333);
            // A null interpolator gives linear timing, so the easing comes only from the Easing
            // applied in setFraction.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the animation repeats until stop cancels it.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new RepeatListener(this));
        }
        resetColors();
        this.animator.start();
    }

    @Override
    public final void stop() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void reset() {
        resetColors();
    }

    private void resetColors() {
        this.restart = true;
        this.colorIndex = 1;
        int[] values = this.colors;
        int color = this.colorSpec.colorValues[0];
        int alpha = this.drawable.getAlpha();
        // Each slot gets the first spec color with its alpha scaled by the drawable alpha; e.g.
        // color alpha 255 and drawable alpha 128 give 255*128/255 = 128.
        Arrays.fill(values, ColorUtils.withAlpha(color, (Color.alpha(color) * alpha) / 255));
    }

    final void setFraction(float f) {
        this.fraction = f;
        this.segments[0] = 0.0f;
        // Truncates to whole milliseconds of the 333 ms run and maps them onto a 667 ms span, so
        // progress runs from 0 to about 0.499; e.g. f = 0.5 gives 166/667, about 0.249.
        float progress = ((float) (int) (f * 333.0f)) / 667.0f;
        this.segments[1] = this.segments[2] = this.interpolator.getInterpolation(progress);
        // Second pair of segments trails the first by 333/667 of the cycle
        this.segments[3] = this.segments[4] = this.interpolator.getInterpolation(progress + 0.49925038f);
        this.segments[5] = 1.0f;
        // On the first update after a restart, colors move one slot toward the end and the color
        // at colorIndex enters slot 0 with its alpha scaled.
        if (this.restart && this.segments[3] < 1.0f) {
            this.colors[2] = this.colors[1];
            this.colors[1] = this.colors[0];
            int[] values = this.colors;
            int color = this.colorSpec.colorValues[this.colorIndex];
            int alpha = this.drawable.getAlpha();
            values[0] = ColorUtils.withAlpha(color, (Color.alpha(color) * alpha) / 255);
            this.restart = false;
        }
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setCallback(AnimationHost.Listener listener) {
    }
}
