package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroRectLayer extends BaseLayer {
    ZeroRectLayer(LayerOwner owner, AnnotationIntrospector introspector) {
        super(owner, introspector);
    }

    // This layer draws nothing.
    @Override
    final void drawLayer(Canvas canvas, Matrix matrix, int currentLevel) {
    }

    // The bounds of this layer are always empty.
    @Override
    public final void mapRect(RectF rect, Matrix matrix, boolean isPlaying) {
        super.mapRect(rect, matrix, isPlaying);
        // This runs after super.mapRect, so the zero rect overrides whatever bounds the superclass
        // wrote.
        rect.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
