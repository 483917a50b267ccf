/*
 * A layer that draws, reports bounds and resolves children through an internal ContentGroup built
 * from the introspector's shapes. For effect and style it uses the base-layer lookup first and
 * falls back to the parent GroupLayer only when that lookup returns null.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public final class AbstractTypeResolver extends BaseLayer {
   private final GroupLayer fallback;
   private final ContentGroup container;

   AbstractTypeResolver(AnimatedDrawable drawable, AnnotationIntrospector introspector, GroupLayer parent) {
      super(drawable, introspector);
      this.fallback = parent;
      ShapeGroup group = new ShapeGroup("__container", introspector.shapes, false);
      this.container = new ContentGroup(drawable, this, group);
      // Both content lists are set empty right after the group is built, before any draw or
      // resolve call reaches it.
      this.container.setContents(Collections.emptyList(), Collections.emptyList());
   }

   @Override
   final void draw(Canvas canvas, Matrix matrix, int alpha) {
      this.container.draw(canvas, matrix, alpha);
   }

   @Override
   public final void transformBounds(RectF bounds, Matrix matrix, boolean applyParents) {
      super.transformBounds(bounds, matrix, applyParents);
      // The container gets this layer's boundsMatrix rather than the caller's matrix, and it works
      // on the same bounds after the super call has run on them.
      this.container.transformBounds(bounds, this.boundsMatrix, applyParents);
   }

   @Override
   public final LayerEffect getEffect() {
      LayerEffect effect = super.getEffect();
      if(effect != null) {
         return effect;
      } else {
         return this.fallback.getEffect();
      }
   }

   @Override
   public final LayerStyle getStyle() {
      LayerStyle style = super.getStyle();
      if(style != null) {
         return style;
      } else {
         return this.fallback.getStyle();
      }
   }

   @Override
   protected final void resolveChild(RequestPayload payload, int depth, List<RequestPayload> accumulator, RequestPayload current) {
      this.container.resolve(payload, depth, accumulator, current);
   }
}
