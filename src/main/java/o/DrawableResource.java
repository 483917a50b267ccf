/*
 * Wraps a Drawable as a sized resource whose size estimate is four bytes per intrinsic pixel, with
 * a floor of 1.
 */
package o;

import android.graphics.drawable.Drawable;

final class DrawableResource extends ResourceWrapper<Drawable> {

    DrawableResource(Drawable drawable){super(drawable);}

    @Override
    public final Class<Drawable> getResourceClass() {
        // Returns the drawable's runtime subclass, not Drawable.class.
        return (Class<Drawable>) this.resource.getClass();
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.resource;
        // A 10x20 drawable gives 800; a zero or negative product is raised to 1.
        return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
    }

    @Override
    public final void recycle() {
    }
}
