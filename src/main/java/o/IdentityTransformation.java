/*
 * Image transform that does nothing: it returns the given resource unchanged and adds nothing to
 * the disk cache key. A single shared instance serves every type parameter, because the transform
 * never uses T.
 */
package o;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ImageTransform<T> {
    private static final ImageTransform<?> INSTANCE = new IdentityTransformation();

    public static <T> IdentityTransformation<T> get() {
        return (IdentityTransformation<T>) INSTANCE;
    }

    private IdentityTransformation() {
    }

    @Override
    public final LoadedResource<T> transform(Context context, LoadedResource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
