package o;

import java.util.List;

/** Ranks a pair of sortable items, left then right, against a property map (o.MethodProperty). */
public interface SortKeyProvider {
    Rank rank(PropertyMap properties, List<SortableItem> items);

    /** A ranking's outcome: its score orders the left item before (below 0) or after (above 0) the right one. */
    interface Rank {
        Double score();
    }
}
