/*
 * Draws a stroke whose paint carries a linear or radial gradient shader. Three keyframe animations
 * drive it: colors, start point and end point. An optional value callback can replace the colors.
 * The constructor hands the stroke style to the base class, listens to each animation and adds
 * each one to the layer's animation list. Each draw turns the animations' quantized progress into
 * a key and reuses a cached shader for that key, or builds one from the current values. It then
 * applies the parent matrix, sets the shader on the paint and lets the base class stroke. Setting
 * a gradient-color callback swaps the dynamic animation and empties both caches.
 */
package o;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeContent extends BaseStrokeContent {
    private final String name;
    private final boolean hidden;
    private final int steps;
    private final LongKeyCache<LinearGradient> linearGradientCache = new LongKeyCache<>();
    private final LongKeyCache<RadialGradient> radialGradientCache = new LongKeyCache<>();
    private final RectF bounds = new RectF();
    private final GradientType gradientType;
    private final KeyframeAnimation<GradientColor, GradientColor> gradientColorAnimation;
    private final KeyframeAnimation<PointF, PointF> startPointAnimation;
    private final KeyframeAnimation<PointF, PointF> endPointAnimation;
    private ValueCallbackKeyframeAnimation dynamicColorAnimation;

    public GradientStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, GradientStroke strokeWithGradient) {
        super(lottieDrawable, layer, toCap(strokeWithGradient.capType), strokeWithGradient.joinType.toPaintJoin(), strokeWithGradient.miterLimit, strokeWithGradient.opacity, strokeWithGradient.width, strokeWithGradient.lineDashPattern, strokeWithGradient.dashOffset);
        this.name = strokeWithGradient.name;
        this.gradientType = strokeWithGradient.gradientType;
        this.hidden = strokeWithGradient.hidden;
        LottieComposition composition = lottieDrawable.composition;
        // Composition length in milliseconds divided by 32. For example, frames 0 to 60 at 30 fps
        // give 2000 ms, and 2000 / 32 = 62.5, which truncates to 62. This caps how many distinct
        // progress values each animation contributes to a cache key.
        this.steps = (int)((long)((composition.endFrame - composition.startFrame) / composition.frameRate * 1000.0f) / 32.0f);
        AnimatableValue animatablePointValue = strokeWithGradient.gradientColor;
        this.gradientColorAnimation = new GradientColorKeyframeAnimation(animatablePointValue.keyframes);
        // Listening lets this object hear when the color animation changes; the two point
        // animations below are wired the same way.
        this.gradientColorAnimation.listeners.add(this);
        layer.animations.add(this.gradientColorAnimation);
        AnimatableValue animatablePointValue2 = strokeWithGradient.startPoint;
        this.startPointAnimation = new PointKeyframeAnimation(animatablePointValue2.keyframes);
        this.startPointAnimation.listeners.add(this);
        layer.animations.add(this.startPointAnimation);
        AnimatableValue animatablePointValue3 = strokeWithGradient.endPoint;
        this.endPointAnimation = new PointKeyframeAnimation(animatablePointValue3.keyframes);
        this.endPointAnimation.listeners.add(this);
        layer.animations.add(this.endPointAnimation);
    }

    /**
     * BUTT and ROUND map directly, and every other cap type falls through to SQUARE. A null cap
     * type throws from the switch.
     */
    private static Paint.Cap toCap(ShapeStroke.LineCapType lineCap) {
        switch (lineCap) {
            case BUTT: {
                return Paint.Cap.BUTT;
            }
            case ROUND: {
                return Paint.Cap.ROUND;
            }
        }
        return Paint.Cap.SQUARE;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Shader gradient;
        // A hidden stroke draws nothing and leaves the paint's shader untouched.
        if (this.hidden) {
            return;
        }
        getBounds(this.bounds, parentMatrix, false);
        if (this.gradientType == GradientType.LINEAR) {
            // getCacheKey returns an int, which is widened here to the cache's long key.
            long hash = this.getCacheKey();
            LinearGradient gradient2 = (LinearGradient) this.linearGradientCache.get(hash, null);
            if (gradient2 == null) {
                PointF startPoint = this.startPointAnimation.getValue();
                PointF endPoint = this.endPointAnimation.getValue();
                GradientColor gradientColor = this.gradientColorAnimation.getValue();
                int[] colors = this.applyDynamicColors(gradientColor.colors);
                // Positions are passed only when their count matches the colors, for example when
                // a callback supplies three colors against two positions. Otherwise null is
                // passed, and Android spreads the colors evenly.
                float[] positions = colors.length == gradientColor.positions.length ? gradientColor.positions : null;
                // CLAMP repeats the edge colors beyond the start and end points.
                gradient2 = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
                // Later frames whose quantized progress gives the same key reuse this shader
                // instead of allocating a new one.
                this.linearGradientCache.put(hash, gradient2);
            }
            gradient = gradient2;
        } else {
            long hash = this.getCacheKey();
            RadialGradient gradient3 = (RadialGradient) this.radialGradientCache.get(hash, null);
            if (gradient3 == null) {
                PointF startPoint = this.startPointAnimation.getValue();
                PointF endPoint = this.endPointAnimation.getValue();
                GradientColor gradientColor = this.gradientColorAnimation.getValue();
                int[] colors = this.applyDynamicColors(gradientColor.colors);
                float[] positions = colors.length == gradientColor.positions.length ? gradientColor.positions : null;
                float x0 = startPoint.x;
                float y0 = startPoint.y;
                float x1 = endPoint.x;
                float y1 = endPoint.y;
                // The radius is the start-to-end distance, so (0,0) to (3,4) gives 5. Android
                // rejects a radius of zero or less, so coincident points use the smallest positive float.
                gradient3 = new RadialGradient(x0, y0, Math.max((float)Math.hypot(x1 - x0, y1 - y0), Float.MIN_VALUE), colors, positions, Shader.TileMode.CLAMP);
                this.radialGradientCache.put(hash, gradient3);
            }
            gradient = gradient3;
        }
        // The shader's coordinates are mapped through the same parent matrix as the stroke, so the
        // gradient moves with the shape.
        gradient.setLocalMatrix(parentMatrix);
        this.paint.setShader(gradient);
        // The base class strokes with the paint, which now carries this gradient.
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Cache key built from the quantized progress of the point and color animations.
    private int getCacheKey() {
        int hash2;
        // Each progress in 0..1 becomes an integer step in 0..steps. With steps 62, start 0.5, end
        // 1 and color 0, the steps are 31, 62 and 0. That gives 527*31 = 16337, then 16337*(31*62)
        // = 31399714, and the color step is skipped. A zero step is skipped, so all-zero progress
        // yields 17.
        int startPointProgress = Math.round(this.startPointAnimation.getProgress() * (float)this.steps);
        int endPointProgress = Math.round(this.endPointAnimation.getProgress() * (float)this.steps);
        int colorProgress = Math.round(this.gradientColorAnimation.getProgress() * (float)this.steps);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = 527 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash *= 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash2 = hash * (31 * colorProgress);
        } else {
            hash2 = hash;
        }
        return hash2;
    }

    /**
     * With no callback the input array is returned as is. When the callback's array has the same
     * length, its values are written into the passed array in place. A different length produces a
     * new array sized to the callback's values.
     */
    private int[] applyDynamicColors(int[] colors) {
        KeyframeAnimation<Integer[], Integer[]> valueCallback = this.dynamicColorAnimation;
        if (valueCallback != null) {
            Integer[] dynamicColors = (Integer[])valueCallback.getValue();
            if (colors.length == dynamicColors.length) {
                for (int dynamicColorIndex = 0; dynamicColorIndex < colors.length; ++dynamicColorIndex) {
                    colors[dynamicColorIndex] = dynamicColors[dynamicColorIndex];
                }
            } else {
                colors = new int[dynamicColors.length];
                for (int dynamicColorIndex = 0; dynamicColorIndex < dynamicColors.length; ++dynamicColorIndex) {
                    colors[dynamicColorIndex] = dynamicColors[dynamicColorIndex];
                }
            }
        }
        return colors;
    }

    @Override
    public final <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // Only the gradient color property is handled here; every other property is left to the
        // base class call above.
        if (property == LottieProperty.GRADIENT_COLOR) {
            // The previous dynamic animation is taken off the layer before it is replaced, so the
            // layer does not keep a stale one.
            if (this.dynamicColorAnimation != null) {
                BaseLayer layer = this.layer;
                ValueCallbackKeyframeAnimation instantiatable = this.dynamicColorAnimation;
                layer.animations.remove(instantiatable);
            }
            // Cached shaders hold the old colors, so both caches are emptied.
            this.linearGradientCache.clear();
            this.radialGradientCache.clear();
            // A null callback removes the dynamic colors, so later shaders use the animation's own
            // colors again.
            if (callback == null) {
                this.dynamicColorAnimation = null;
            } else {
                this.dynamicColorAnimation = new ValueCallbackKeyframeAnimation<>(callback);
                this.dynamicColorAnimation.listeners.add(this);
                BaseLayer layer2 = this.layer;
                ValueCallbackKeyframeAnimation instantiatable2 = this.dynamicColorAnimation;
                if (instantiatable2 != null) {
                    layer2.animations.add(instantiatable2);
                }
            }
        }
    }
}
