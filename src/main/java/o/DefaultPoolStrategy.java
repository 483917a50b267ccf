/*
 * Pools bitmaps in a map of lists keyed by size and config. putBitmap appends to the matching
 * list, and getBitmap pops only from an exact match. takeLast scans the map in access order, so it
 * takes from the least recently used group. Empty groups are dropped only during takeLast.
 */
package o;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps bitmaps grouped by width, height and config; a lookup hands out only an exact match.
 * Groups are kept in order of use, and takeLast evicts from the group used longest ago.
 */
final class DefaultPoolStrategy implements PoolStrategy {
    /**
     * With access order on, each get or put moves its key to the end. For example, put A, put B,
     * then get A gives the order B, A, so takeLast takes from B.
     */
    private final LinkedHashMap<String, ArrayList<Bitmap>> groups = new LinkedHashMap<>(16, 0.75f, true);

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        ArrayList<Bitmap> group = groups.get(getKey(width, height, config));
        if (group == null || group.isEmpty()) {
            // Null tells the caller no exact match is pooled; a missing key and an emptied group
            // look the same.
            return null;
        }
        // Removing from the end is constant time and hands back the most recently added bitmap of
        // the group.
        return group.remove(group.size() - 1);
    }

    @Override
    public int getBitmapSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public String getKey(int width, int height, Bitmap.Config config) {
        // For 100 by 50 ARGB_8888 the key is "[100x50], ARGB_8888"; a null config gives "[100x50],
        // null".
        return "[" + width + "x" + height + "], " + config;
    }

    @Override
    public String getKeyForBitmap(Bitmap bitmap) {
        return getKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        String key = getKeyForBitmap(bitmap);
        ArrayList<Bitmap> group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        }
        group.add(bitmap);
    }

    @Override
    public Bitmap takeLast() {
        Iterator<Map.Entry<String, ArrayList<Bitmap>>> it = groups.entrySet().iterator();
        while (it.hasNext()) {
            ArrayList<Bitmap> group = it.next().getValue();
            // getBitmap can leave a group empty, so takeLast drops such groups as it passes them.
            if (group.isEmpty()) {
                it.remove();
                continue;
            }
            Bitmap removed = group.remove(group.size() - 1);
            if (group.isEmpty()) {
                it.remove();
            }
            return removed;
        }
        // Reached only when the map holds no bitmap at all.
        return null;
    }
}
