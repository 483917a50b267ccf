/*
 * Glide Key whose transform takes a context, a resource and two integer arguments and returns a
 * resource.
 */
package o;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransform<T> extends Key {
    Resource<T> transform(Context context, Resource<T> resource, int i, int i2);
}
