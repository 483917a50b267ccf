/*
 * Empties a list as it is returned to the pool, so the next borrower starts with an empty list.
 */
package o;

import java.util.List;

final class ListClearer implements Pools.Resetter {
    @Override // o.Pools.Resetter
    public final void reset(Object obj) {
        ((List) obj).clear();
    }
}
