/*
 * Generic Glide loader that accepts file, android.resource and content Uris and hands fetcher
 * creation to a pluggable factory, so one loader class serves three data types. Each nested
 * factory is both the ModelLoaderFactory registered with Glide and the DataFetcherFactory the
 * built loader calls back. build passes the factory itself to a new UriLoader, and buildLoadData
 * later asks that factory for a fetcher bound to its stored ContentResolver. Width, height and
 * options are ignored, and the cache key is the Uri alone.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader<Data> implements ModelLoader<Uri, Data> {
    // Uri schemes this loader accepts.
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file", "android.resource", "content")));
    /**
     * Decides which data type and fetcher class are used. It is set once and used by every load
     * this instance builds.
     */
    private final UriLoader.DataFetcherFactory<Data> factory;
    public UriLoader(UriLoader.DataFetcherFactory<Data> factory) {
        this.factory = factory;
    }
    @Override
    public final ModelLoader.LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        // Every accepted Uri gets load data whatever its size, and two requests for the same Uri
        // at different sizes get equal keys.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.factory.createFetcher(uri));
    }
    @Override
    public final boolean handles(Uri model) {
        // Matching is exact and case-sensitive on the scheme string. A Uri without a scheme gives
        // null, which the set does not contain, so it is rejected.
        return SCHEMES.contains(model.getScheme());
    }
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriLoader.DataFetcherFactory<AssetFileDescriptor> {
        private final ContentResolver resolver;
        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }
        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // The same factory instance becomes the fetcher source of the loader it builds, so
            // fetchers share that factory's resolver.
            return new UriLoader(this);
        }
        /**
         * Nothing to release, because the factory holds only the resolver it was given.
         */
        @Override
        public final void teardown() {
        }
        @Override
        public final DataFetcher<AssetFileDescriptor> createFetcher(Uri uri) {
            // Returns an asset file descriptor read from the Uri through the resolver.
            return new AssetFileDescriptorLocalUriFetcher(this.resolver, uri);
        }
    }
    /**
     * Callback the loader uses to turn a Uri into a fetcher. Each factory implements it to choose
     * the fetcher class for its own data type.
     */
    public interface DataFetcherFactory<Data> {
        DataFetcher<Data> createFetcher(Uri uri);
    }
    public static final class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream>, UriLoader.DataFetcherFactory<InputStream> {
        private final ContentResolver resolver;
        public InputStreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }
        @Override
        public final DataFetcher<InputStream> createFetcher(Uri uri) {
            // Returns the Uri's content as an input stream from the resolver.
            return new StreamLocalUriFetcher(this.resolver, uri);
        }
        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader(this);
        }
        @Override
        public final void teardown() {
        }
    }
    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriLoader.DataFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;
        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }
        @Override
        public final DataFetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
            // Returns a parcel file descriptor for the Uri, obtained through the resolver.
            return new FileDescriptorLocalUriFetcher(this.resolver, uri);
        }
        @Override
        public final ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader(this);
        }
        @Override
        public final void teardown() {
        }
    }
}
