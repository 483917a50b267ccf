package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ContextUriLoader implements DataLoader {
    private final Context context;
    public ContextUriLoader(Context context) {
        // Keeps only the application context, so a loader that outlives an Activity does not
        // retain it.
        this.context = context.getApplicationContext();
    }
    public static final class ContextUriLoaderFactory implements DataLoaderFactory<Uri, InputStream> {
        private final Context context;
        public ContextUriLoaderFactory(Context context) {
            this.context = context;
        }
        @Override
        public final DataLoader<Uri, InputStream> create(LoaderRegistry multiFactory) {
            return new ContextUriLoader(this.context);
        }
    }
    @Override
    public final DataLoader.LoadResult buildLoadResult(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // Only thumbnail-sized requests are served. Null means this loader declines, and another
        // loader must handle larger sizes.
        if (MediaStoreHelper.isThumbnailSize(width, height)) {
            return new DataLoader.LoadResult(new ModelKey(uri), ThumbnailFetcher.create(this.context, uri, new ThumbnailFetcher.ThumbnailQuery(this.context.getContentResolver())));
        } else {
            return null;
        }
    }
    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Any media store Uri with a "video" path segment is excluded.
        return MediaStoreHelper.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }
}
