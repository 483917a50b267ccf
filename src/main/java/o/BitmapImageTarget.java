/*
 * Adapts a Glide target so each loaded resource is cast to a Bitmap and set straight onto the
 * wrapped ImageView.
 */
package o;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class BitmapImageTarget extends ImageViewTarget {
    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected final void setResource(Object resource) {
        ((ImageView) this.view).setImageBitmap((Bitmap) resource);
    }
}
