/*
 * Sets a drawable's horizontal edges from a tab view: computeBounds measures a target rectangle,
 * applyBounds copies its left and right onto the drawable, and interpolateBounds blends the edges
 * of two views by a fraction. Only the drawable's left and right change; its top and bottom are
 * read back from its current bounds and kept.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

class TypeBindingsAsKey {
    // Bounds of the visible children of an item view, at least 24dp wide; other views use their own bounds.
    static RectF computeBounds(TabStrip mediaSharedElement, View view) {
        // A null view yields an empty rect, which applyBounds turns into left and right edges of
        // 0.
        if (view == null) {
            return new RectF();
        }

        // With fullWidthIndicator set, even item views use their full bounds.
        if (mediaSharedElement.fullWidthIndicator || !(view instanceof TabStrip.ItemView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }

        TabStrip.ItemView messageView = (TabStrip.ItemView) view;

        View headerChildren[] = {
                messageView.labelView,
                messageView.iconView,
                messageView.customView
        };

        // headerWidth first serves as a found-any flag, 0 until the first visible child is seen,
        // and only after the loop holds the width; with no visible child both edges stay 0, giving
        // a width of 0.
        int headerWidth = 0;
        int headerWidthStart = 0;
        int headerWidthEnd = 0;
        for (View headerChild : headerChildren) {
            if (headerChild == null || !(headerChild.getVisibility() == View.VISIBLE)) {
                continue;
            }

            if (headerWidth != 0) {
                headerWidthStart = Math.min(headerWidthStart, headerChild.getLeft());
            } else {
                headerWidthStart = headerChild.getLeft();
            }

            if (headerWidth != 0) {
                headerWidthEnd = Math.max(headerWidthEnd, headerChild.getRight());
            } else {
                headerWidthEnd = headerChild.getRight();
            }

            headerWidth = 1;
        }

        headerWidth = headerWidthEnd - headerWidthStart;

        View headerChildren1[] = {
                messageView.labelView,
                messageView.iconView,
                messageView.customView
        };

        int headerHeightStart = 0;
        int headerHeightEnd = 0;
        int headerHeight = 0;
        for (View headerChild : headerChildren1) {
            if (headerChild == null || !(headerChild.getVisibility() == View.VISIBLE)) {
                continue;
            }

            if (headerHeight != 0) {
                headerHeightStart = Math.min(headerHeightStart, headerChild.getTop());
            } else {
                headerHeightStart = headerChild.getTop();
            }

            if (headerHeight != 0) {
                headerHeightEnd = Math.max(headerHeightEnd, headerChild.getBottom());
            } else {
                headerHeightEnd = headerChild.getBottom();
            }

            headerHeight = 1;
        }

        headerHeight = headerHeightEnd - headerHeightStart;

        // 24dp converted to pixels for the screen density, e.g. 72 pixels at density 3.
        int minMediaHeaderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, messageView.getContext().getResources().getDisplayMetrics());

        // Only the width has this minimum; the height may remain 0.
        if (headerWidth < minMediaHeaderWidth) {
            headerWidth = minMediaHeaderWidth;
        }

        // Child edges are relative to the item view, so only their extent is kept and the rect is
        // recentred on the item's own centre in its parent. Example: an item spanning 100 to 300
        // with content 60 wide gives 170 to 230; integer halving drops a pixel for odd sizes, so
        // content 61 wide also gives 170 to 230.
        int centerHeaderX = (messageView.getLeft() + messageView.getRight()) / 2;
        int centerHeaderY = (messageView.getTop() + messageView.getBottom()) / 2;
        int startHeaderX = centerHeaderX - headerWidth / 2;
        int startHeaderY = centerHeaderY - headerHeight / 2;
        int endHeaderX = centerHeaderX + headerWidth / 2;
        int endHeaderY = centerHeaderY + headerHeight / 2;

        return new RectF(startHeaderX, startHeaderY, endHeaderX, endHeaderY);
    }

    static void applyBounds(TabStrip mediaSharedElement, View view, Drawable media) {
        RectF viewBounds = computeBounds(mediaSharedElement, view);
        media.setBounds((int) viewBounds.left, media.getBounds().top, (int) viewBounds.right, media.getBounds().bottom);
    }

    void interpolateBounds(TabStrip mediaSharedElement, View startViewSharedElement, View endViewSharedElement, float fraction, Drawable media) {
        RectF startBounds = computeBounds(mediaSharedElement, startViewSharedElement);
        RectF endBounds = computeBounds(mediaSharedElement, endViewSharedElement);

        int start = (int) startBounds.left;
        int end = (int) endBounds.left;
        // Each edge is blended linearly: left 0 to 100 at fraction 0.25 gives 25; fraction 0 gives
        // the start edges and 1 the end edges.
        int startPosition = start + Math.round((end - start) * fraction);
        start = (int) startBounds.right;
        end = (int) endBounds.right;
        int endPosition = start + Math.round((end - start) * fraction);

        media.setBounds(startPosition, media.getBounds().top, endPosition, media.getBounds().bottom);
    }
}
