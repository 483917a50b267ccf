/*
 * Rebuilds the inherited matrix from the tab geometry on each update, choosing either a plain
 * placement or a mirrored one.
 */
package o;

import android.graphics.Matrix;

public final class FlipMatrixUpdater extends MatrixUpdater {
    public FlipMatrixUpdater(TabGeometry tabData) {
        super(tabData);
    }

    // When flipped, mirrors horizontally around the right edge.
    @Override
    public final void update(boolean curr) {
        matrix.reset();
        if (!curr) {
            // The y term reduces to bounds.bottom, so the origin moves to (left, bottom).
            matrix.postTranslate(tabData.bounds.left, tabData.height - (tabData.height - tabData.bounds.bottom));
            return;
        }
        matrix.setTranslate(-(tabData.width - (tabData.width - tabData.bounds.right)), tabData.height - (tabData.height - tabData.bounds.bottom));
        matrix.postScale(-1.0f, 1.0f);
    }
}
