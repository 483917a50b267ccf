/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * iteration comes from the subclass's newIterator. toArray copies elements either straight from a
 * backing array range or through copyIntoArray.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public abstract class FixedCollection extends AbstractCollection implements Serializable {
    private static final Object[] EMPTY_ARRAY = new Object[0];

    FixedCollection() {
    }

    public abstract CollectionIterator newIterator();

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection
    public Iterator iterator() {
        return newIterator();
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Together with internalArrayStart and internalArrayEnd, this describes a backing array slice;
     * a subclass that returns a non-null array lets toArray copy that range directly.
     */
    @CheckForNull
    Object[] internalArray() {
        throw null;
    }

    int internalArrayStart() {
        throw null;
    }

    int internalArrayEnd() {
        throw null;
    }

    int copyIntoArray(Object[] objArr, int i) {
        throw null;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        // Passing a zero-length array makes the other overload allocate a result of exactly size()
        // elements.
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        // A null argument fails here before any work is done.
        objArr.getClass();
        int size = size();
        // Example with size 3: a length-1 argument gives a new length-3 array of the argument's
        // component type, while a length-5 argument has slot 3 set to null and elements copied
        // into slots 0 to 2.
        if (objArr.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), objArr.getClass());
            }
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (objArr.length > size) {
            objArr[size] = null;
        }
        copyIntoArray(objArr, 0);
        return objArr;
    }
}
