/*
 * Immutable hash set that keeps two arrays. elements holds the members in iteration order, and
 * table is a probe table indexed with a bit mask. contains searches only the table, while
 * iteration, the list view and copying use elements from index 0 to size. The hash code is
 * supplied at construction instead of computed. EMPTY is a shared instance built on zero-length
 * arrays.
 */
package o;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class ClassIntrospector extends ArraySetBase {
    private static final java.lang.Object[] EMPTY_ELEMENTS;
    final transient java.lang.Object[] elements;
    private final transient int mask;
    private final transient int size;
    final transient java.lang.Object[] table;
    static final ClassIntrospector EMPTY;
    private final transient int hashCode;
    
    @Override
    final int internalArrayStart() {
        return 0;
    }
    
    @Override
    final boolean isHashCodeFast() {
        return true;
    }
    
    static {
        EMPTY_ELEMENTS = new Object[0];
        // With a zero-length table, contains returns false without hashing its argument.
        EMPTY = new ClassIntrospector(EMPTY_ELEMENTS, 0, EMPTY_ELEMENTS, 0, 0);
    }
    
    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return this.asList().iteratorFrom(0);
    }
    
    ClassIntrospector(final Object[] elements, final int hashCode, final Object[] table, final int mask, final int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }
    
    @Override
    final int internalArrayEnd() {
        return this.size;
    }
    
    // Open-addressing lookup: probe from the spread hash until a match or an empty slot.
    @Override
    public final boolean contains(@CheckForNull final Object o) {
        final Object[] table = this.table;
        final boolean b = false;
        // Null is never a member, and an empty table needs no probing.
        if (o == null || table.length == 0) {
            return false;
        }
        // Linear probing wraps because i is masked on every pass. For example, with mask 7 and a
        // spread hash of 13, probing visits slots 5, 6, 7, then 0. The loop ends only on a match
        // or a null slot, so the table must hold at least one null.
        int i = HashMixer.spread(o.hashCode());
        while (true) {
            i &= this.mask;
            final Object o2 = table[i];
            if (o2 == null) {
                return b;
            }
            if (o2.equals(o)) {
                return true;
            }
            ++i;
        }
    }
    
    @Override
    final ElementList createAsList() {
        return ElementList.fromArray(this.elements, this.size);
    }
    
    @Override
    public final int hashCode() {
        // The stored value is returned as is, which is why isHashCodeFast reports true.
        return this.hashCode;
    }
    
    @Override
    final int copyIntoArray(final Object[] array, final int n) {
        // Copies the size live elements into array starting at n and returns the next free index.
        // For example, n 3 and size 4 return 7.
        System.arraycopy(this.elements, 0, array, n, this.size);
        return n + this.size;
    }
    
    @Override
    final Object[] internalArray() {
        return this.elements;
    }
    
    @Override
    public final int size() {
        return this.size;
    }
    
    @Override
    public final Iterator iterator() {
        return this.asList().iteratorFrom(0);
    }
}
