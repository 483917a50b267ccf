/*
 * Orders SortableItem objects for sorting. SortPlaceholder items go after everything else, and two
 * placeholders compare equal. Other pairs are ordered by their own sort keys, or, when a ranker is
 * present, by a score it computes for the pair against the stored PropertyMap.
 */
package o;

import java.util.Arrays;
import java.util.Comparator;

final class MethodProperty implements Comparator {
    final SortKeyProvider ranker;
    final PropertyMap propertyMap;

    // Placeholders sort after all other items; the rest use the ranker, or their sort keys without one.
    @Override
    public final int compare(Object left, Object right) {
        SortableItem sortableItem = (SortableItem) left;
        SortableItem sortableItem2 = (SortableItem) right;
        SortKeyProvider sortKeyProvider = this.ranker;
        final PropertyMap simpleChart = this.propertyMap;
        if (sortableItem instanceof SortPlaceholder) {
            if (!(sortableItem2 instanceof SortPlaceholder)) {
                return 1;
            }
            return 0;
        } else if (sortableItem2 instanceof SortPlaceholder) {
            return -1;
        } else {
            if (sortKeyProvider == null) {
                return sortableItem.sortKey().compareTo(sortableItem2.sortKey());
            } else {
                // The ranker gets the pair as a two-element list in left, right order. The double
                // value of its score passes through IntConverter.toInt and a cast to int, so only
                // that integer's sign and zero decide the order.
                return (int) IntConverter.toInt(sortKeyProvider.rank(simpleChart, Arrays.asList(sortableItem, sortableItem2)).score().doubleValue());
            }
        }
    }

    MethodProperty(final SortKeyProvider ranker, final PropertyMap propertyMap) {
        this.ranker = ranker;
        this.propertyMap = propertyMap;
    }
}
