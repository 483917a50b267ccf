/*
 * Builds and caches the Android Path for an animated star or polygon. The constructor turns the
 * shape's animatable values into keyframe animations, adds them to the layer and listens to each.
 * Any change reaches onValueChanged, which clears pathValid and asks the drawable to redraw.
 * getPath rebuilds the geometry only when the cache is invalid, shifts it by the animated position
 * and hands it to pathBuffer, which holds the simultaneous trim paths gathered by setContents.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public final class ShapeContent implements PathContent, KeyframeAnimation.AnimationListener, KeyPathElementContent {
    /**
     * Cache flag for path: set once getPath has built it, cleared whenever a watched animation or
     * trim path reports a change.
     */
    private boolean pathValid;
    private final Path path = new Path();
    private final AnimatedDrawable drawable;
    /**
     * Set only for STAR shapes and null otherwise, like innerRoundness; the star branch of getPath
     * reads it without a null check.
     */
    private final KeyframeAnimation<?, Float> innerRadius;
    private final KeyframeAnimation<?, Float> innerRoundness;
    /**
     * Collects SIMULTANEOUSLY trim paths from setContents; getPath passes each rebuilt path to it
     * as its last step.
     */
    private CompoundTrimPath pathBuffer = new CompoundTrimPath();
    private final KeyframeAnimation<?, PointF> position;
    private final KeyframeAnimation<?, Float> outerRadius;
    private final KeyframeAnimation<?, Float> outerRoundness;
    private final KeyframeAnimation<?, Float> rotation;
    private final String name;
    private final PolystarShape.Type shapeType;
    private final KeyframeAnimation<?, Float> points;
    /**
     * Copied from shape.hidden; when true getPath returns an empty path.
     */
    private final boolean reversed;

    /**
     * Animations are built first, then added to layer.animations, then given this as listener, so
     * every change to them invalidates the cached path. The inner pair is built, added and
     * observed only for STAR, so a polygon never tracks it.
     */
    public ShapeContent(AnimatedDrawable animatedDrawable, AnimationLayer layer, PolystarShape shape) {
        drawable = animatedDrawable;
        name = shape.name;
        shapeType = shape.type;
        reversed = shape.hidden;
        AnimatableFloatValue pointsValue = shape.points;
        points = new FloatKeyframeAnimation(pointsValue.keyframes);
        position = shape.position.createAnimation();
        AnimatableFloatValue rotationValue = shape.rotation;
        rotation = new FloatKeyframeAnimation(rotationValue.keyframes);
        AnimatableFloatValue outerRadiusValue = shape.outerRadius;
        outerRadius = new FloatKeyframeAnimation(outerRadiusValue.keyframes);
        AnimatableFloatValue outerRoundnessValue = shape.outerRoundness;
        outerRoundness = new FloatKeyframeAnimation(outerRoundnessValue.keyframes);
        if (shapeType == PolystarShape.Type.STAR) {
            AnimatableFloatValue innerRadiusValue = shape.innerRadius;
            innerRadius = new FloatKeyframeAnimation(innerRadiusValue.keyframes);
            AnimatableFloatValue innerRoundnessValue = shape.innerRoundness;
            innerRoundness = new FloatKeyframeAnimation(innerRoundnessValue.keyframes);
        } else {
            innerRadius = null;
            innerRoundness = null;
        }
        layer.animations.add(points);
        layer.animations.add(position);
        layer.animations.add(rotation);
        layer.animations.add(outerRadius);
        layer.animations.add(outerRoundness);
        if (shapeType == PolystarShape.Type.STAR) {
            KeyframeAnimation<?, Float> innerRadiusAnimation = innerRadius;
            if (innerRadiusAnimation != null) {
                layer.animations.add(innerRadiusAnimation);
            }
            KeyframeAnimation<?, Float> innerRoundnessAnimation = innerRoundness;
            if (innerRoundnessAnimation != null) {
                layer.animations.add(innerRoundnessAnimation);
            }
        }
        points.listeners.add(this);
        position.listeners.add(this);
        rotation.listeners.add(this);
        outerRadius.listeners.add(this);
        outerRoundness.listeners.add(this);
        if (shapeType == PolystarShape.Type.STAR) {
            innerRadius.listeners.add(this);
            innerRoundness.listeners.add(this);
        }
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        int i = 0;
        while (i < contentsBefore.size()) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    pathBuffer.contents.add(trimPath);
                    trimPath.listeners.add(this);
                }
            }
            i++;
        }
    }

    @Override
    public final Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();
        // A set reversed flag yields an empty path that is still marked valid, skipping the
        // geometry and the trim step.
        if (reversed) {
            pathValid = true;
            return path;
        }
        switch (shapeType) {
            case STAR: {
                // The point count stays fractional here; its fractional part draws one partly
                // grown point.
                float pointCount = points.getValue().floatValue();
                KeyframeAnimation<?, Float> rotationAnimation = rotation;
                // Subtracting 90 degrees puts the first vertex straight above the centre, because
                // Android's y axis points down; a positive rotation then turns the shape
                // clockwise.
                double currentAngle = Math.toRadians(
                        (rotationAnimation != null ? rotationAnimation.getValue().floatValue() : 0.0) - 90.0);
                double pointCountValue = pointCount;
                // A full turn divided by the point count: 5 points give 72 degrees per point and
                // 36 degrees from an outer vertex to the next inner one.
                float anglePerPoint = (float) (6.283185307179586 / pointCountValue);
                float halfAnglePerPoint = anglePerPoint / 2.0F;
                float partialPointAmount = pointCount - (int) pointCount;
                boolean hasPartialPoint = partialPointAmount != 0.0F;
                // A fractional count turns the start forward by the missing share of a half step:
                // for 2.5 points anglePerPoint is 144 degrees, half is 72, and the start moves 36
                // degrees, from -90 to -54.
                if (hasPartialPoint) {
                    currentAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
                }
                float outerRadiusValue = outerRadius.getValue().floatValue();
                float innerRadiusValue = innerRadius.getValue().floatValue();
                KeyframeAnimation<?, Float> innerRoundnessAnimation = innerRoundness;
                float innerRoundnessValue;
                if (innerRoundnessAnimation != null) {
                    innerRoundnessValue = innerRoundnessAnimation.getValue().floatValue() / 100.0F;
                } else {
                    innerRoundnessValue = 0.0F;
                }
                KeyframeAnimation<?, Float> outerRoundnessAnimation = outerRoundness;
                float outerRoundnessValue;
                if (outerRoundnessAnimation != null) {
                    outerRoundnessValue = outerRoundnessAnimation.getValue().floatValue() / 100.0F;
                } else {
                    outerRoundnessValue = 0.0F;
                }
                float partialPointRadius;
                double angle;
                float previousY;
                float previousX;
                // A partial point starts at a radius between inner and outer in proportion to the
                // fraction, and its first step is only that fraction of a half step; for 2.5
                // points the start radius is midway and the next vertex comes at -18 degrees.
                if (hasPartialPoint) {
                    partialPointRadius = (outerRadiusValue - innerRadiusValue) * partialPointAmount + innerRadiusValue;
                    double radius = partialPointRadius;
                    previousX = (float) (radius * Math.cos(currentAngle));
                    previousY = (float) (radius * Math.sin(currentAngle));
                    path.moveTo(previousX, previousY);
                    angle = currentAngle + anglePerPoint * partialPointAmount / 2.0F;
                } else {
                    double radius = outerRadiusValue;
                    previousX = (float) (Math.cos(currentAngle) * radius);
                    previousY = (float) (radius * Math.sin(currentAngle));
                    path.moveTo(previousX, previousY);
                    angle = currentAngle + halfAnglePerPoint;
                    partialPointRadius = 0.0F;
                }
                // Each point has an outer and an inner segment.
                double segmentCount = Math.ceil(pointCountValue) * 2.0;
                // Starts false because the first vertex after the start is an inner one; flipping
                // it each pass makes the vertices alternate inner and outer.
                boolean longSegment = false;
                // For 2.5 points the vertices fall at -18, 54, 126, 198 and 270 degrees; at i 4
                // the step shrinks to 36, so i 5 lands at 306, which is -54, on the partial radius
                // where the star began. For 5 whole points the tenth vertex falls at 270 degrees
                // on the outer radius, back at the start.
                for (int i = 0; i < segmentCount; i++) {
                    double index = i;
                    float radius = longSegment ? outerRadiusValue : innerRadiusValue;
                    float angleStep;
                    // A nonzero partialPointRadius marks a partial point; shortening the
                    // second-to-last step brings the closing vertex back to the start angle.
                    if (partialPointRadius != 0.0F && index == segmentCount - 2.0) {
                        angleStep = anglePerPoint * partialPointAmount / 2.0F;
                    } else {
                        angleStep = halfAnglePerPoint;
                    }
                    if (partialPointRadius != 0.0F && index == segmentCount - 1.0) {
                        radius = partialPointRadius;
                    }
                    double pointRadius = radius;
                    float x = (float) (pointRadius * Math.cos(angle));
                    float y = (float) (pointRadius * Math.sin(angle));
                    // With both roundness values zero the edges are straight; otherwise each edge
                    // becomes a cubic with control points along the tangents at its two ends.
                    if (innerRoundnessValue == 0.0F && outerRoundnessValue == 0.0F) {
                        path.lineTo(x, y);
                    } else {
                        // A quarter turn off a vertex's polar angle gives the tangent of a circle
                        // through it; the first control is pushed from the previous vertex toward
                        // the current one along that tangent, and the second from the current
                        // vertex back toward the previous one.
                        double previousTheta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                        float previousDx = (float) Math.cos(previousTheta);
                        float previousDy = (float) Math.sin(previousTheta);
                        double theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                        float dx = (float) Math.cos(theta);
                        float dy = (float) Math.sin(theta);
                        // Each control's length scales with the radius and roundness of the vertex
                        // it leaves: when longSegment is true the edge runs from an inner to an
                        // outer vertex, so the first control uses inner values and the second
                        // outer ones.
                        float firstControlLength = (longSegment ? innerRadiusValue : outerRadiusValue)
                                * (longSegment ? innerRoundnessValue : outerRoundnessValue) * 0.47829F;
                        float firstControlX = previousDx * firstControlLength;
                        float firstControlY = firstControlLength * previousDy;
                        float secondControlLength = (longSegment ? outerRadiusValue : innerRadiusValue)
                                * (longSegment ? outerRoundnessValue : innerRoundnessValue) * 0.47829F;
                        float secondControlX = dx * secondControlLength;
                        float secondControlY = secondControlLength * dy;
                        // On a partial point the control at the start of the first edge and at the
                        // end of the last edge shrink by the fraction, keeping the partial point's
                        // rounding in scale.
                        if (hasPartialPoint) {
                            if (i == 0) {
                                firstControlX *= partialPointAmount;
                                firstControlY *= partialPointAmount;
                            } else if (index == segmentCount - 1.0) {
                                secondControlX *= partialPointAmount;
                                secondControlY *= partialPointAmount;
                            }
                        }
                        path.cubicTo(previousX - firstControlX, previousY - firstControlY, x + secondControlX,
                                y + secondControlY, x, y);
                    }
                    angle += (double) angleStep;
                    longSegment = !longSegment;
                    previousX = x;
                    previousY = y;
                }
                PointF positionValue = position.getValue();
                path.offset(positionValue.x, positionValue.y);
                path.close();
                break;
            }
            case POLYGON: {
                // Polygons drop any fractional count, so 5.7 becomes 5; a count of 0 makes
                // anglePerPoint infinite, but the loop never runs and leaves a lone moveTo.
                int pointCount = (int) Math.floor(points.getValue().floatValue());
                KeyframeAnimation<?, Float> rotationAnimation = rotation;
                double currentAngle = Math.toRadians(
                        (rotationAnimation != null ? rotationAnimation.getValue().floatValue() : 0.0) - 90.0);
                double pointCountValue = pointCount;
                float roundness = outerRoundness.getValue().floatValue() / 100.0F;
                float radius = outerRadius.getValue().floatValue();
                double radiusValue = radius;
                float previousX = (float) (Math.cos(currentAngle) * radiusValue);
                float previousY = (float) (Math.sin(currentAngle) * radiusValue);
                path.moveTo(previousX, previousY);
                // For 4 points with no rotation the start is at -90 degrees and vertices follow at
                // 0, 90, 180 and 270, the last one on the start point.
                double anglePerPoint = (float) (6.283185307179586 / pointCountValue);
                double angle = currentAngle + anglePerPoint;
                double numPoints = Math.ceil(pointCountValue);
                int i = 0;
                while (i < numPoints) {
                    float x = (float) (Math.cos(angle) * radiusValue);
                    float y = (float) (radiusValue * Math.sin(angle));
                    if (roundness != 0.0F) {
                        double previousTheta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                        float previousDx = (float) Math.cos(previousTheta);
                        float previousDy = (float) Math.sin(previousTheta);
                        double theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                        float dx = (float) Math.cos(theta);
                        float dy = (float) Math.sin(theta);
                        // Both controls share one length from the outer radius and roundness:
                        // radius 100 at 50 percent gives 100 times 0.5 times 0.25, which is 12.5.
                        float controlLength = radius * roundness * 0.25F;
                        path.cubicTo(previousX - previousDx * controlLength, previousY - previousDy * controlLength,
                                x + dx * controlLength, y + controlLength * dy, x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                    angle += anglePerPoint;
                    i++;
                    previousX = x;
                    previousY = y;
                }
                PointF positionValue = position.getValue();
                path.offset(positionValue.x, positionValue.y);
                path.close();
                break;
            }
            // Any other type leaves the path empty, though it is still closed, handed to
            // pathBuffer and cached.
            default:
                break;
        }
        path.close();
        pathBuffer.apply(path);
        pathValid = true;
        return path;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback<T> callback) {
        if (property == AnimationProperty.POLYSTAR_POINTS) {
            points.setValueCallback((ValueCallback<Float>) callback);
            return;
        }
        if (property == AnimationProperty.POLYSTAR_ROTATION) {
            rotation.setValueCallback((ValueCallback<Float>) callback);
            return;
        }
        if (property == AnimationProperty.POSITION) {
            position.setValueCallback((ValueCallback<PointF>) callback);
            return;
        }
        if (property == AnimationProperty.POLYSTAR_INNER_RADIUS) {
            KeyframeAnimation<?, Float> innerRadiusAnimation = innerRadius;
            if (innerRadiusAnimation != null) {
                innerRadiusAnimation.setValueCallback((ValueCallback<Float>) callback);
                return;
            }
        }
        if (property == AnimationProperty.POLYSTAR_OUTER_RADIUS) {
            outerRadius.setValueCallback((ValueCallback<Float>) callback);
            return;
        }
        if (property == AnimationProperty.POLYSTAR_INNER_ROUNDNESS) {
            KeyframeAnimation<?, Float> innerRoundnessAnimation = innerRoundness;
            if (innerRoundnessAnimation != null) {
                innerRoundnessAnimation.setValueCallback((ValueCallback<Float>) callback);
                return;
            }
        }
        if (property == AnimationProperty.POLYSTAR_OUTER_ROUNDNESS) {
            outerRoundness.setValueCallback((ValueCallback<Float>) callback);
        }
    }

    @Override
    public final void onValueChanged() {
        pathValid = false;
        drawable.invalidateSelf();
    }
}
