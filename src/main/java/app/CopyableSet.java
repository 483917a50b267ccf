/*
 * Abstract holder of a mutable entry set that starts as an empty HashSet, where clone just returns
 * the subclass's copy.
 */
package app;

import java.util.HashSet;
import java.util.Set;

public abstract class CopyableSet<C> {
    public Set<C> entries;
    
    @Override
    public Object clone() {
        return copy();
    }
    
    public abstract CopyableSet<C> copy();
    
    public CopyableSet() {
        entries = new HashSet<>();
    }
}
