/*
 * Loads MediaStore thumbnails as InputStreams for Glide. create takes the shared array pool and
 * the registered image header parsers from Glide and builds a ThumbnailStreamOpener around a
 * ThumbnailQuery, such as one of the two nested cursor factories for images or videos. loadData
 * opens the stream for the uri and wraps it to apply an orientation when one is found. It then
 * keeps the stream in a field and hands it to the callback, and cleanup later closes that same
 * stream.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ThumbnailFetcher implements DataFetcher<InputStream> {
    private final ThumbnailStreamOpener fetcher;
    private InputStream stream;
    private final Uri uri;

    /**
     * Finds image thumbnails, asking only for the _data column.
     */
    public static final class ImageThumbnailCursorFactory implements ThumbnailQuery {
        private static final String[] IMAGE_PROJECTION = {"_data"};
        private final ContentResolver resolver;

        public ImageThumbnailCursorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override // o.ThumbnailQuery
        public final Cursor query(Uri uri) {
            // Matches rows of kind 1 whose image_id equals the uri's last path segment; for a uri
            // ending in /42 the selection argument is "42".
            return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }

    public static final class VideoThumbnailCursorFactory implements ThumbnailQuery {
        private static final String[] VIDEO_PROJECTION = {"_data"};
        private final ContentResolver resolver;

        public VideoThumbnailCursorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override // o.ThumbnailQuery
        public final Cursor query(Uri uri) {
            // Same lookup as for images, keyed on video_id instead.
            return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }

    public static ThumbnailFetcher create(Context context, Uri uri, ThumbnailQuery query) {
        ArrayPool engine = Glide.get(context).getArrayPool();
        List<ImageHeaderParser> parsers = Glide.get(context).getRegistry().getImageHeaderParsers();
        // With no header parsers registered the fetcher cannot be built, and
        // NoImageHeaderParserException is thrown instead.
        if (!parsers.isEmpty()) {
            return new ThumbnailFetcher(uri, new ThumbnailStreamOpener(parsers, query, engine, context.getContentResolver()));
        }
        throw new Registry.NoImageHeaderParserException();
    }

    private ThumbnailFetcher(Uri uri, ThumbnailStreamOpener opener) {
        this.uri = uri;
        this.fetcher = opener;
    }

    @Override // DataFetcher
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        InputStream stream;
        try {
            stream = this.fetcher.open(this.uri);
            // Orientation is asked for only when a stream was opened; a null stream or a result of
            // -1 leaves the stream unwrapped.
            int orientation = stream != null ? this.fetcher.getOrientation(this.uri) : -1;
            if (orientation != -1) {
                stream = new ExifOrientationStream(stream, orientation);
            }
            // Stored so cleanup can close it; when a wrapper was made, the stored value is the
            // wrapper.
            this.stream = stream;
        } catch (FileNotFoundException e) {
            // Only FileNotFoundException is reported as a failure, and onDataReady is then
            // skipped.
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(stream);
    }

    @Override // DataFetcher
    public final void cleanup() {
        InputStream inputStream = this.stream;
        if (inputStream != null) {
            try {
                // An IOException on close is swallowed, so cleanup never throws it.
                inputStream.close();
            } catch (IOException e) {
            }
        }
    }

    @Override // DataFetcher
    public final void cancel() {
    }

    @Override // DataFetcher
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override // DataFetcher
    public final DataSource getDataSource() {
        // Thumbnails are read from the device, so they are reported to Glide as local data.
        return DataSource.LOCAL;
    }
}
