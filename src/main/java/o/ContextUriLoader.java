/*
 * Supplies Glide with a loader for media-store image Uris that produces load data only at
 * thumbnail sizes, keyed by the Uri itself. The nested factory hands the context it was given to a
 * new loader each time Glide calls build.
 */
package o;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public final class ContextUriLoader implements ModelLoader {
    private final Context context;
    public ContextUriLoader(Context context) {
        // Keeps the application context rather than the caller's, so the loader does not hold a
        // short-lived context such as an activity.
        this.context = context.getApplicationContext();
    }
    public static final class ContextUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;
        public ContextUriLoaderFactory(Context context) {
            this.context = context;
        }
        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ContextUriLoader(this.context);
        }

        @Override
        public final void teardown() {
        }
    }
    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Only thumbnail-sized requests get a fetcher; any larger size returns null, so Glide does
        // not use this loader for that request.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            return new ModelLoader.LoadData(new ObjectKey(uri), ThumbnailFetcher.create(this.context, uri, new ThumbnailFetcher.ImageThumbnailCursorFactory(this.context.getContentResolver())));
        } else {
            return null;
        }
    }
    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // The Uri must be a media-store Uri, and no path segment may equal exactly "video". A
        // segment that only contains the word still passes.
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }
}
