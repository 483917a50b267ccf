package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Serves file, android.resource and content Uris; the factory decides which data type is fetched.
 */
public final class UriLoader<Data> implements DataLoader {
    // Uri schemes this loader accepts.
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file", "android.resource", "content")));
    private final UriLoader.DataFetcherFactory<Data> factory;
    public UriLoader(UriLoader.DataFetcherFactory<Data> factory) {
        this.factory = factory;
    }
    @Override
    public final DataLoader.LoadResult buildLoadResult(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // Width, height and options are ignored; the cache key comes from the Uri alone.
        return new DataLoader.LoadResult(new ModelKey(uri), this.factory.createFetcher(uri));
    }
    @Override
    public final boolean handles(Object model) {
        // The scheme must match exactly, so "FILE" is rejected. A Uri with no scheme returns null,
        // and null is never in the set.
        return SCHEMES.contains(((Uri) model).getScheme());
    }
    /**
     * Each factory is both the loader factory and its own fetcher factory. The registry argument
     * is unused.
     */
    public static final class AssetFileDescriptorFactory implements DataLoaderFactory<Uri, AssetFileDescriptor>, UriLoader.DataFetcherFactory<AssetFileDescriptor> {
        private final ContentResolver resolver;
        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }
        @Override
        public final DataLoader<Uri, AssetFileDescriptor> create(LoaderRegistry multiFactory) {
            return new UriLoader(this);
        }
        @Override
        public final Fetcher<AssetFileDescriptor> createFetcher(Uri uri) {
            return new AssetFileDescriptorFetcher(this.resolver, uri);
        }
    }
    /**
     * Maps a Uri to the fetcher that yields the chosen data type.
     */
    public interface DataFetcherFactory<Data> {
        Fetcher<Data> createFetcher(Uri uri);
    }
    public static final class InputStreamFactory implements DataLoaderFactory<Uri, InputStream>, UriLoader.DataFetcherFactory<InputStream> {
        private final ContentResolver resolver;
        public InputStreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }
        @Override
        public final Fetcher<InputStream> createFetcher(Uri uri) {
            return new InputStreamFetcher(this.resolver, uri);
        }
        @Override
        public final DataLoader<Uri, InputStream> create(LoaderRegistry multiFactory) {
            return new UriLoader(this);
        }
    }
    public static final class ParcelFileDescriptorFactory implements DataLoaderFactory<Uri, ParcelFileDescriptor>, UriLoader.DataFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;
        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }
        @Override
        public final Fetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
            return new ParcelFileDescriptorFetcher(this.resolver, uri);
        }
        @Override
        public final DataLoader<Uri, ParcelFileDescriptor> create(LoaderRegistry multiFactory) {
            return new UriLoader(this);
        }
    }
}
