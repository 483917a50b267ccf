/*
 * Base for read-only iterators: remove always throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

public abstract class ItemIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected ItemIterator() {
    }
}
