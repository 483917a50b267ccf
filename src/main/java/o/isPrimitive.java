/*
 * Decodes a Bitmap source by wrapping it unchanged. handles accepts every source after casting it
 * to Bitmap, and decode ignores width, height and options. It returns a BitmapResource whose get
 * hands back the same bitmap and whose size comes from next.getBitmapByteSize.
 */
package o;

import android.graphics.Bitmap;

public final class isPrimitive implements getConstructors
{
    @Override
    public final getProblemHandlers decode(final Object source, final int width, final int height, final findMethod options) {
        final Bitmap bitmap = (Bitmap)source;
        return new BitmapResource(bitmap);
    }
    
    @Override
    public final boolean handles(final Object source, final findMethod options) {
        // The cast throws ClassCastException for a source that is not a Bitmap, rather than
        // returning false.
        final Bitmap bitmap = (Bitmap)source;
        return true;
    }
    
    static final class BitmapResource implements getProblemHandlers
    {
        private final Bitmap bitmap;
        
        BitmapResource(final Bitmap bitmap) {
            this.bitmap = bitmap;
        }
        
        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }
        
        @Override
        public final Object get() {
            return this.bitmap;
        }
        
        /**
         * Does nothing, so this resource never releases the wrapped bitmap.
         */
        @Override
        public final void recycle() {
        }
        
        @Override
        public final int getSize() {
            return next.getBitmapByteSize(this.bitmap);
        }
    }
}
