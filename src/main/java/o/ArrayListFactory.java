/*
 * Supplies a fresh, empty ArrayList whenever the list pool has none spare.
 */
package o;

import java.util.ArrayList;

final class ArrayListFactory implements Pools.Factory {
    @Override // o.Pools.Factory
    public final Object create() {
        return new ArrayList();
    }
}
