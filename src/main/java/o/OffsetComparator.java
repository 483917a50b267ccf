/*
 * Orders EncodingState objects by ascending cost.
 */
package o;

import java.util.Comparator;

final class OffsetComparator implements Comparator {
    private CodeTables tables;
    
    OffsetComparator(final CodeTables codeTables) {
        super();
        this.tables = codeTables;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        // A negative result means the first state is cheaper, e.g. 3 - 5 = -2.
        return ((EncodingState)o).cost - ((EncodingState)o2).cost;
    }
}
