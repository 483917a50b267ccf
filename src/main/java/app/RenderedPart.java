package app;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * One rendered piece of a page: its bitmap, the page-relative bounds it covers and its priority.
 * Two parts are equal when they cover the same bounds of the same page.
 */
final class RenderedPart {
    final int page;
    final Bitmap bitmap;
    final RectF bounds;
    final boolean thumbnail;
    int priority;

    RenderedPart(int page, Bitmap bitmap, RectF bounds, boolean thumbnail, int priority) {
        this.page = page;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.thumbnail = thumbnail;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RenderedPart)) {
            return false;
        }
        RenderedPart other = (RenderedPart) obj;
        return other.page == page
                && other.bounds.left == bounds.left
                && other.bounds.right == bounds.right
                && other.bounds.top == bounds.top
                && other.bounds.bottom == bounds.bottom;
    }

    @Override
    public int hashCode() {
        return page;
    }
}
