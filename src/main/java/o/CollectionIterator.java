/*
 * Base for read-only iterators: subclasses supply hasNext and next, while remove always throws.
 */
package o;

import java.util.Iterator;

/**
 * An iterator that cannot remove.
 */
public abstract class CollectionIterator<E> implements Iterator<E> {
    protected CollectionIterator() {
    }

    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
