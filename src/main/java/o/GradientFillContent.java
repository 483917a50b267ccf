/*
 * Fills the paths of sibling path contents with a linear or radial gradient, then applies opacity,
 * an optional color override, a color filter, blur and a drop shadow. The constructor wraps each
 * animated property and makes this object its listener, so any change invalidates the owner. draw
 * and getBounds both rebuild one shared path from the path contents collected by setContents. draw
 * caches shaders under a key derived from animation progress. addValueCallback swaps in
 * callback-driven values and clears the caches when colors change.
 */
package o;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements DrawableContent, AnimatableValue.Listener, KeyPathElement {
    private CallbackAnimatable colorAnimation;
    private AnimatableValue<Float, Float> blurAnimation;
    private final AnimatableValue<Integer, Integer> opacityAnimation;
    private final DrawableOwner owner;
    private final boolean hidden;
    private final AnimatableValue<PointF, PointF> startPointAnimation;
    private final GradientType gradientType;
    private final String name;
    private final Paint paint;
    private final RectF bounds;
    private final Path path;
    private final List<PathContent> pathContents;
    private final LayerHost host;
    /**
     * Shaders keyed by getGradientHash; entries stay until a COLOR callback clears them, so a key
     * reached again reuses the shader built the first time.
     */
    private final GradientCache<LinearGradient> linearGradientCache;
    private final GradientCache<RadialGradient> radialGradientCache;
    private AnimatableValue<ColorFilter, ColorFilter> colorFilterAnimation;
    private final AnimatableValue<GradientColor, GradientColor> gradientColorAnimation;
    /**
     * Blur radius of the previous draw, so a new mask filter is built only when the radius
     * changes.
     */
    private float lastBlurRadius;
    private final AnimatableValue<PointF, PointF> endPointAnimation;
    private DropShadowLayer dropShadow;
    private final int scale;

    public GradientFillContent(DrawableOwner owner, LayerHost host, ContentProperties contentProperties) {
        super();
        this.linearGradientCache = new GradientCache<>();
        this.radialGradientCache = new GradientCache();
        this.path = new Path();
        this.paint = new FillPaint(1);
        this.bounds = new RectF();
        this.pathContents = new ArrayList<>();
        this.lastBlurRadius = 0.0f;
        this.host = host;
        this.name = contentProperties.name;
        this.hidden = contentProperties.hidden;
        this.owner = owner;
        this.gradientType = contentProperties.gradientType;
        this.path.setFillType(contentProperties.fillType);

        // Resolution used to quantize animation progress into gradient cache keys
        DrawableMetrics metrics = owner.metrics;
        // The long cast drops the fraction before the division by 32, and the int cast drops it
        // again: a span of 2.0 at density 1.0 gives 2000 / 32 = 62.5, stored as 62.
        this.scale = (int) ((long) ((metrics.maxLength - metrics.minLength) / metrics.density * 1000.0f) / 32.0f);

        AnimatableField gradientColors = contentProperties.gradientColors;
        this.gradientColorAnimation = new GradientColorAnimatable(gradientColors.animatable);
        // Each animation reports changes to onValueChanged, which invalidates the owner; the same
        // pattern repeats for the properties below.
        this.gradientColorAnimation.listeners.add(this);
        host.components.add(this.gradientColorAnimation);

        AnimatableField opacityField = contentProperties.opacity;
        this.opacityAnimation = new OpacityAnimatable(opacityField.animatable);
        this.opacityAnimation.listeners.add(this);
        host.components.add(this.opacityAnimation);

        AnimatableField startPoint = contentProperties.startPoint;
        this.startPointAnimation = new PointAnimatable(startPoint.animatable);
        this.startPointAnimation.listeners.add(this);
        host.components.add(this.startPointAnimation);

        AnimatableField endPoint = contentProperties.endPoint;
        this.endPointAnimation = new PointAnimatable(endPoint.animatable);
        this.endPointAnimation.listeners.add(this);
        host.components.add(this.endPointAnimation);

        // Blur is animated only when the host has a blur property; otherwise it stays null until a
        // BLUR_RADIUS callback creates it.
        if (host.getBlurProperty() != null) {
            AnimatableField animatableFloatValue = host.getBlurProperty().blur;
            this.blurAnimation = new BlurAnimatable(animatableFloatValue.animatable);
            this.blurAnimation.listeners.add(this);

            AnimatableValue<Float, Float> blurAnimatable = this.blurAnimation;
            if (blurAnimatable != null) {
                host.components.add(blurAnimatable);
            }
        }

        // Without a drop-shadow property at construction, dropShadow stays null and every SHADOW_*
        // callback below is ignored.
        if (host.getDropShadowProperty() != null) {
            this.dropShadow = new DropShadowLayer(this, host, host.getDropShadowProperty());
        }
    }

    @Override
    public final void onValueChanged() {
        this.owner.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Keeps only the PathContent entries of contentsAfter and appends them to any collected
        // earlier; other content types are skipped.
        int i = 0;
        while (i < contentsAfter.size()) {
            Content content = contentsAfter.get(i);
            if ((content instanceof PathContent)) {
                this.pathContents.add((PathContent) content);
            }
            ++i;
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha) {
        if (this.hidden) {
            return;
        }
        Shader shader;
        // The path is rebuilt on every draw from the current sibling paths, each transformed by
        // the given matrix.
        this.path.reset();
        int i;
        for (i = 0; i < this.pathContents.size(); ++i) {
            this.path.addPath(this.pathContents.get(i).getPath(), matrix);
        }
        this.path.computeBounds(this.bounds, false);
        if (this.gradientType == GradientType.LINEAR) {
            // The int key widens to long; a shader is built only on a cache miss.
            long hash = getGradientHash();
            shader = this.linearGradientCache.get(hash, null);
            if (shader == null) {
                PointF startPoint = this.startPointAnimation.getValue();
                PointF endPoint = this.endPointAnimation.getValue();
                GradientColor gradientColors = this.gradientColorAnimation.getValue();
                int[] resolvedColors = resolveColors(gradientColors.colors);
                // Positions are passed only when they match the color count; with null, the
                // platform spaces the colors evenly.
                float[] positions = resolvedColors.length == gradientColors.positions.length ? gradientColors.positions : null;
                shader = new LinearGradient(
                        startPoint.x, startPoint.y, endPoint.x, endPoint.y, resolvedColors, positions, Shader.TileMode.CLAMP);
                this.linearGradientCache.put(hash, shader);
            }
        } else {
            long hash = getGradientHash();
            shader = radialGradientCache.get(hash, null);
            if (shader == null) {
                PointF startPoint = startPointAnimation.getValue();
                PointF endPoint = endPointAnimation.getValue();
                GradientColor gradientColors = this.gradientColorAnimation.getValue();
                int[] resolvedColors = resolveColors(gradientColors.colors);
                float[] positions = resolvedColors.length == gradientColors.positions.length ? gradientColors.positions : null;
                float centerX = startPoint.x;
                float centerY = startPoint.y;
                // The start point is the center and its distance to the end point is the radius,
                // so start (0,0) and end (3,4) give radius 5.
                float radius = (float) Math.hypot(endPoint.x - centerX, endPoint.y - centerY);
                // RadialGradient rejects a radius of zero or less, so coincident points get a tiny
                // positive radius.
                if (radius <= 0.0f) {
                    radius = 0.001f;
                }
                shader = new RadialGradient(centerX, centerY, radius, resolvedColors, positions, Shader.TileMode.CLAMP);
                this.radialGradientCache.put(hash, shader);
            }
        }

        // Applying the draw matrix to the shader keeps the gradient aligned with the transformed
        // path.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(colorFilterAnimation.getValue());
        }
        if (this.blurAnimation != null) {
            float blur = this.blurAnimation.getValue();
            // A zero radius removes the mask filter; a nonzero radius builds a new BlurMaskFilter
            // only when it differs from the previous draw's radius.
            if (blur == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (blur != this.lastBlurRadius) {
                BlurMaskFilter filter = new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL);
                this.paint.setMaskFilter(filter);
            }
            this.lastBlurRadius = blur;
        }
        if (this.dropShadow != null) {
            this.dropShadow.applyTo(this.paint);
        }

        // Scales the incoming alpha by opacity as a percentage: alpha 255 and opacity 50 give 0.5
        // * 255 = 127.5, truncated to 127.
        alpha = (int) (((float) alpha / 255.0f * opacityAnimation.getValue() / 100.0f) * 255.0f);
        this.paint.setAlpha(PaintUtils.toAlpha(alpha));
        canvas.drawPath(this.path, this.paint);

        // The shared counter goes down once per draw while it is positive and never drops below
        // zero.
        if (DrawCounter.remaining > 0) {
            int remaining = DrawCounter.remaining - 1;
            DrawCounter.remaining = remaining;
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix matrix, boolean clippingPath) {
        // Reuses the path field that draw also fills, so this overwrites it; draw rebuilds it
        // before each use.
        this.path.reset();
        int i = 0;
        while (true) {
            int count = this.pathContents.size();
            if (i >= count) {
                break;
            }
            this.path.addPath(this.pathContents.get(i).getPath(), matrix);
            i++;
        }
        this.path.computeBounds(outBounds, false);
        // The bounds grow by one unit on each side of the transformed path.
        outBounds.set(outBounds.left - 1f, outBounds.top - 1f, outBounds.right + 1f,
                outBounds.bottom + 1f);
    }

    @Override
    public final String getName() {
        return name;
    }

    // Cache key built from the quantized progress of the point and color animations
    private int getGradientHash() {
        int hash;
        // Each progress is multiplied by scale and rounded: with scale 62, progress 0.5 becomes 31
        // and 1.0 becomes 62.
        int startPointProgress = Math.round(this.startPointAnimation.getProgress() * (float) this.scale);
        int endPointProgress = Math.round(this.endPointAnimation.getProgress() * (float) this.scale);
        int gradientColorProgress = Math.round(this.gradientColorAnimation.getProgress() * (float) this.scale);

        // Zero terms are skipped so they cannot zero the key: start 31, end 0 and color 62 give 31
        // * 527 = 16337, then 16337 * 31 * 62 = 31399714; products beyond int range wrap around.
        if (startPointProgress != 0) {
            hash = startPointProgress * 527;
        } else {
            hash = 17;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (gradientColorProgress != 0) {
            hash = hash * 31 * gradientColorProgress;
        }
        return hash;
    }

    private int[] resolveColors(int[] colors) {
        // Without a COLOR callback, the gradient's own colors are used unchanged.
        if (this.colorAnimation == null) {
            return colors;
        }

        Integer[] animationColors = (Integer[]) this.colorAnimation.getValue();
        // With a matching length, the override values are written into the passed array itself,
        // which changes the gradient's stored colors; otherwise a new array of the override's
        // length is returned, and draw then drops the positions if the lengths no longer match.
        if (colors.length == animationColors.length) {
            for (int i = 0; i < colors.length; ++i) {
                colors[i] = (int) animationColors[i];
            }
        } else {
            colors = new int[animationColors.length];

            for (int i = 0; i < colors.length; ++i) {
                colors[i] = (int) animationColors[i];
            }
        }

        return colors;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> pathResults, KeyPath currentPartialKeyPath) {
        PaintUtils.resolveKeyPath(keyPath, depth, pathResults, currentPartialKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // OPACITY replaces the callback on the existing opacity animation.
        if ((property == LottieProperty.OPACITY)) {
            opacityAnimation.setValueCallback((ValueCallback<Integer>) callback);

        } else {
            if ((property == LottieProperty.COLOR_FILTER)) {

                // The previous color filter animation is detached from the host first; a null
                // callback leaves no filter animation.
                AnimatableValue<ColorFilter, ColorFilter> objectAnimatableValue = colorFilterAnimation;
                if (objectAnimatableValue != null) {
                    host.components.remove(objectAnimatableValue);
                }

                if (callback == null) {
                    this.colorFilterAnimation = null;
                } else {
                    colorFilterAnimation = new CallbackAnimatable<>((ValueCallback<ColorFilter>) callback);
                    colorFilterAnimation.listeners.add(this);
                    AnimatableValue<ColorFilter, ColorFilter> objectAnimatableValue2 = colorFilterAnimation;
                    if (objectAnimatableValue2 != null) {
                        host.components.add(objectAnimatableValue2);
                    }
                }
            } else if (property == LottieProperty.COLOR) {

                if (colorAnimation != null) {
                    this.host.components.remove(colorAnimation);
                }

                // Cached shaders hold the old colors and their key depends only on progress, so
                // both caches are emptied on any COLOR change.
                linearGradientCache.clear();
                radialGradientCache.clear();
                if (callback == null) {
                    colorAnimation = null;
                } else {
                    colorAnimation = new CallbackAnimatable<>(callback);
                    colorAnimation.listeners.add(this);
                    if (colorAnimation != null) {
                        this.host.components.add(colorAnimation);
                    }
                }
            } else if ((property == LottieProperty.BLUR_RADIUS)) {

                // An existing blur animation gets the new callback; otherwise a callback-driven
                // one is created, listened to and added to the host.
                if (blurAnimation != null) {
                    blurAnimation.setValueCallback((ValueCallback<Float>) callback);

                } else {
                    this.blurAnimation = new CallbackAnimatable<>((ValueCallback<Float>) callback);
                    blurAnimation.listeners.add(this);
                    if (blurAnimation != null) {
                        host.components.add(blurAnimation);
                    }
                }
            } else if ((property == LottieProperty.SHADOW_COLOR)) {

                if (dropShadow != null) {
                    dropShadow.shadowColor.setValueCallback((ValueCallback<Integer>) callback);
                }

            } else if ((property == LottieProperty.SHADOW_COLOR_CALLBACK)) {

                if (dropShadow != null) {

                    DropShadowLayer shadow = dropShadow;
                    // A null callback clears the shadow's color callback; a non-null one is
                    // wrapped in a ColorCallbackWrapper together with the shadow.
                    if (callback == null) {
                        shadow.colorCallbackAnimation.setValueCallback(null);
                    } else {
                        shadow.colorCallbackAnimation.setValueCallback(
                                new ColorCallbackWrapper(shadow, callback));
                    }
                }

            } else if ((property == LottieProperty.SHADOW_DISTANCE)) {

                if (dropShadow != null) {
                    dropShadow.distance.setValueCallback((ValueCallback<Float>) callback);
                }

            } else if ((property == LottieProperty.SHADOW_RADIUS)) {

                if (dropShadow != null) {
                    dropShadow.radius.setValueCallback((ValueCallback<Float>) callback);
                }

            } else if ((property == LottieProperty.SHADOW_OPACITY)) {

                if (dropShadow != null) {
                    dropShadow.opacity.setValueCallback((ValueCallback<Float>) callback);

                }
            }
        }
    }
}
