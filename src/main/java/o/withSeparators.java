/*
 * Precomputes two per-item lists from a list of items so index i in paths and pairs both derive
 * from items[i].
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class withSeparators {
    public final List<resetWithEmpty> items;
    public final List<getCurrentSegmentLength<ThreadLocalBufferManager, Path>> paths;
    public final List<getCurrentSegmentLength<Integer, Integer>> pairs;

    public withSeparators(List<resetWithEmpty> list) {
        // Keeps the caller's list itself, not a copy.
        this.items = list;
        this.paths = new ArrayList<>(list.size());
        this.pairs = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            // Each path entry wraps the nested read.read of the item.
            this.paths.add(new InternCache(list.get(i).read.read));
            contentsAsDouble value = list.get(i).IconCompatParcelizer;
            // Each pair entry wraps the read value of the item's IconCompatParcelizer.
            this.pairs.add(new isInline(value.read));
        }
    }
}
