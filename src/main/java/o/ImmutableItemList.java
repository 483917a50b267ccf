/*
 * Base for read-only random-access lists whose queries, equality, hash, copying and iteration are
 * all built on size() and get(int) by index. Every mutating List method throws
 * UnsupportedOperationException. Iterators come from itemIterator(int), which checks the position,
 * hands out one shared iterator for empty lists and otherwise wraps this list with a start index.
 * Sublists reuse this list or the shared empty list when the range allows, and otherwise wrap this
 * list with an offset and a length.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableItemList extends AbstractImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list so that iterating an empty list allocates nothing; it is built
     * over ImmutableLists.EMPTY at position 0.
     */
    private static final ItemListIterator EMPTY_ITERATOR = new ItemListIteratorImpl(ImmutableLists.EMPTY, 0);

    ImmutableItemList() {
    }

    /**
     * Returns the shared empty instance rather than a new list.
     */
    public static ImmutableItemList of() {
        return ImmutableLists.EMPTY;
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // Because indexOf returns -1 for null, contains(null) is always false.
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Lists without RandomAccess are walked in step with iterators instead of get, which may
        // be slow on them; the loop stops at the first mismatch or if the other list runs out
        // early.
        if (!(list instanceof RandomAccess)) {
            Iterator it = iterator();
            Iterator otherIt = list.iterator();
            while (it.hasNext()) {
                if (!otherIt.hasNext() || !Equality.equalsSafe(it.next(), otherIt.next())) {
                    return false;
                }
            }
            // true ^ x is !x, so the lists are equal only if the other iterator is used up as
            // well.
            return true ^ otherIt.hasNext();
        }
        for (int i = 0; i < size; i++) {
            if (!Equality.equalsSafe(get(i), list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        int index = 0;
        while (index < size) {
            // Same formula as List.hashCode, so equal lists of other List types hash alike; e.g.
            // element hashes 5 and 7 give (31*1+5)*31+7 = 1123.
            hash = (hash * 31) + get(index).hashCode();
            index++;
        }
        return hash;
    }

    @Override
    public final int indexOf(@CheckForNull Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return itemIterator(0);
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the highest matching index is found first.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return itemIterator(0);
    }

    @Override
    public final ItemIterator itemIterator() {
        return itemIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return subListImpl(fromIndex, toIndex);
    }

    @Override
    int copyIntoArray(Object[] dst, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    public ImmutableItemList subListImpl(int fromIndex, int toIndex) {
        // After the range is checked against size(), a full-range request returns this list and an
        // empty range returns the shared empty list, so neither allocates; e.g. 2 to 5 on a list
        // of 10 gives a SubList with offset 2 and length 3.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ImmutableLists.EMPTY;
        }
        return new SubList(this, fromIndex, length);
    }

    public final ItemListIterator itemIterator(int index) {
        // The position is checked against size() before any iterator is created, even for an empty
        // list.
        Preconditions.checkPositionIndex(index, size(), "index");
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ItemListIteratorImpl(this, index);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return itemIterator(index);
    }
}
