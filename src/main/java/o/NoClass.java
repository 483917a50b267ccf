/*
 * Reads the first column of every remaining cursor row as a blob and joins the blobs, in row
 * order, into one byte array. One pass collects the blobs and totals their lengths, and a second
 * pass copies them. A cursor with no rows gives an empty array.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class NoClass implements JsonSerialize.CursorReader {
    @Override
    public final Object convert(Object input) {
        Cursor cursor = (Cursor) input;
        List<byte[]> byteArrays = new ArrayList<>();
        int totalLength = 0;
        while (cursor.moveToNext()) {
            byte[] array = cursor.getBlob(0);
            byteArrays.add(array);
            totalLength += array.length;
        }
        byte[] totalBytes = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < byteArrays.size(); i++) {
            byte[] array = byteArrays.get(i);
            // Each blob is copied at the running offset, so three blobs of 2, 0 and 3 bytes land
            // at offsets 0, 2 and 2 of a five-byte array.
            System.arraycopy(array, 0, totalBytes, offset, array.length);
            offset += array.length;
        }
        return totalBytes;
    }
}
