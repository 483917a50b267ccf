/*
 * Draws a stroke in a solid animated color and relies on its base class for the stroke drawing
 * itself. The constructor turns the shape's cap, join, miter limit, opacity, width and dash
 * settings into base-class arguments. It also wires a color animation into the layer's animation
 * list. Through addValueCallback, callers can override the color, or add and remove a color
 * filter, which draw then applies to the paint.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class SolidStrokeContent
  extends AbstractStrokeContent
{
  private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterLength;
  private final ContentLayer internalLayer;
  private final String label;
  private final boolean hidden;
  private final KeyframeAnimation<Integer, Integer> alphaLength;
  
  public SolidStrokeContent(CompositionDrawable paramCompositionDrawable, ContentLayer paramContentLayer, StrokeShape paramStrokeShape)
  {
    super(paramCompositionDrawable, paramContentLayer, toCap(paramStrokeShape.capType), paramStrokeShape.joinType.toPaintJoin(), paramStrokeShape.miterLimit, paramStrokeShape.opacity, paramStrokeShape.width, paramStrokeShape.dashPattern, paramStrokeShape.dashOffset);
    this.internalLayer = paramContentLayer;
    this.label = paramStrokeShape.name;
    this.hidden = paramStrokeShape.hidden;
    this.alphaLength = new ColorAnimation(paramStrokeShape.color.keyframes);
    // This content listens for the color animation's updates, and the layer holds the animation in
    // its list alongside its others.
    this.alphaLength.listeners.add(this);
    paramContentLayer.animations.add(this.alphaLength);
  }
  
  /** Maps the shape's line cap type to the matching paint cap. */
  private static Paint.Cap toCap(StrokeShape.CapType paramCapType)
  {
    // Any cap type other than BUTT or ROUND maps to SQUARE.
    switch (paramCapType)
    {
    case BUTT: 
      return Paint.Cap.BUTT;
    case ROUND: 
      return Paint.Cap.ROUND;
    default: 
      return Paint.Cap.SQUARE;
    }
  }
  
  @Override
  public final void draw(Canvas paramCanvas, Matrix paramMatrix, int paramInt)
  {
    // A hidden stroke skips drawing entirely, including the base-class drawing.
    if (this.hidden) {
      return;
    }
    // The color is read from the animation on every draw, so the paint always carries the current
    // animated value.
    paint.setColor(((ColorAnimation)this.alphaLength).getIntValue());
    if (this.colorFilterLength != null) {
      paint.setColorFilter(this.colorFilterLength.getValue());
    }
    super.draw(paramCanvas, paramMatrix, paramInt);
  }
  
  @Override
  public final String getName()
  {
    return this.label;
  }
  
  @Override
  public final <T> void addValueCallback(T paramT, PropertyCallback<T> paramCallback)
  {
    // The base class handles its own properties first; only color and color filter are handled
    // here.
    super.addValueCallback(paramT, paramCallback);
    if (paramT == AnimatableProperties.COLOR)
    {
      this.alphaLength.setValueCallback((PropertyCallback<Integer>)paramCallback);
      return;
    }
    if (paramT == AnimatableProperties.COLOR_FILTER)
    {
      KeyframeAnimation<ColorFilter, ColorFilter> localFilterAnimation = this.colorFilterLength;
      // The previous filter animation is detached from the layer before it is replaced, so the
      // layer no longer holds it.
      if (localFilterAnimation != null) {
        this.internalLayer.animations.remove(localFilterAnimation);
      }
      if (paramCallback == null)
      {
        this.colorFilterLength = null;
        return;
      }
      // The callback is wrapped in an animation, and this content is registered as its listener
      // like the color animation is.
      this.colorFilterLength = new CallbackAnimation<>((PropertyCallback<ColorFilter>)paramCallback);
      this.colorFilterLength.listeners.add(this);
      ContentLayer localLayer = this.internalLayer;
      KeyframeAnimation<ColorFilter, ColorFilter> localNewFilterAnimation = this.colorFilterLength;
      if (localNewFilterAnimation != null) {
        localLayer.animations.add(localNewFilterAnimation);
      }
    }
  }
}
