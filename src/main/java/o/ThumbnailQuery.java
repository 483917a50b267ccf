package o;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the MediaStore thumbnail row of a content Uri (first column: the thumbnail's path).
 */
public interface ThumbnailQuery {
    Cursor query(Uri uri);
}
