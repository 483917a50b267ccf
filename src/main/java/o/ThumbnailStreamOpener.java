/*
 * Finds the thumbnail file behind a content Uri and reads an image's orientation. open asks the
 * ThumbnailQuery for a row, takes its first column as a file path, and opens that file through the
 * ContentResolver only when it exists and has content. getOrientation opens the Uri itself and
 * lets Glide's header parsers read the orientation, borrowing buffers from the ArrayPool.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Opens the MediaStore thumbnail file of a content Uri and reads the image's orientation.
 */
final class ThumbnailStreamOpener {
    private final List<ImageHeaderParser> parsers;
    private final ThumbnailQuery query;
    private final ArrayPool byteArrayPool;
    private final ContentResolver contentResolver;

    ThumbnailStreamOpener(List<ImageHeaderParser> parsers, ThumbnailQuery query, ArrayPool byteArrayPool, ContentResolver contentResolver) {
        this.parsers = parsers;
        this.query = query;
        this.byteArrayPool = byteArrayPool;
        this.contentResolver = contentResolver;
    }

    /** The image's EXIF orientation, or ImageHeaderParser.UNKNOWN_ORIENTATION when it can't be read. */
    int getOrientation(Uri uri) {
        InputStream is = null;
        try {
            is = contentResolver.openInputStream(uri);
            return ImageHeaderParserUtils.getOrientation(parsers, is, byteArrayPool);
        } catch (IOException | NullPointerException e) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        } finally {
            // Closing in finally releases the stream on every path, and a failed close is dropped
            // because the result is already decided.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

    /** The thumbnail's stream, or null when the Uri has no thumbnail file with content. */
    InputStream open(Uri uri) throws FileNotFoundException {
        String path = getPath(uri);
        // A missing row, a SecurityException and an empty path all arrive here as null or empty,
        // meaning no thumbnail.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // A zero-length file counts as no thumbnail, so null is returned rather than an empty
        // stream.
        if (!file.exists() || file.length() <= 0) {
            return null;
        }
        return contentResolver.openInputStream(Uri.fromFile(file));
    }

    private String getPath(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = query.query(uri);
            // Only the first row's first column is read, and an empty cursor gives null.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SecurityException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
