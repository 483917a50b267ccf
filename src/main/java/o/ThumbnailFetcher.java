package o;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Opens a MediaStore thumbnail for a content Uri as an InputStream, wrapping it when an
 * orientation is known.
 */
public final class ThumbnailFetcher implements Fetcher<InputStream> {
    private final ThumbnailStreamOpener fetcher;
    private InputStream stream;
    private final Uri uri;

    public static final class ImageThumbnailCursorFactory implements ThumbnailQuery {
        private static final String[] IMAGE_PROJECTION = {"_data"};
        private final ContentResolver resolver;

        public ImageThumbnailCursorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override // o.ThumbnailQuery
        public final Cursor query(Uri uri) {
            // The Uri's last path segment is used as the image id. Only rows with kind 1 match.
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
            // Same lookup as for images, but keyed on video_id in the video thumbnail table.
            return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }

    public static ThumbnailFetcher create(Context context, Uri uri, ThumbnailQuery query) {
        BufferPool engine = com.bumptech.glide.Glide.get(context).write;
        List<ImageHeaderParser> parsers = com.bumptech.glide.Glide.get(context).MediaBrowserCompatSearchResultReceiver.RemoteActionCompatParcelizer.write();
        // With no header parsers registered the fetcher cannot be built, and
        // MissingParserException is thrown instead.
        if (!parsers.isEmpty()) {
            return new ThumbnailFetcher(uri, new ThumbnailStreamOpener(parsers, query, engine, context.getContentResolver()));
        }
        throw new ParserRegistry.MissingParserException();
    }

    private ThumbnailFetcher(Uri uri, ThumbnailStreamOpener opener) {
        this.uri = uri;
        this.fetcher = opener;
    }

    @Override // o.Fetcher
    public final void load(LoadPriority priority, Fetcher.Callback<? super InputStream> callback) {
        InputStream stream;
        try {
            stream = this.fetcher.open(this.uri);
            // Orientation is looked up only when a stream was opened. -1 means none, and the
            // stream is passed through unwrapped.
            int orientation = stream != null ? this.fetcher.getOrientation(this.uri) : -1;
            if (orientation != -1) {
                stream = new OrientedInputStream(stream, orientation);
            }
            this.stream = stream;
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(stream);
    }

    /**
     * Close errors are swallowed. The field is kept, so a second cleanup closes the same stream
     * again.
     */
    @Override // o.Fetcher
    public final void cleanup() {
        InputStream inputStream = this.stream;
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Nothing to interrupt: load opens the stream synchronously before returning.
     */
    @Override // o.Fetcher
    public final void cancel() {
    }

    @Override // o.Fetcher
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override // o.Fetcher
    public final DataOrigin getDataOrigin() {
        return DataOrigin.LOCAL;
    }
}
