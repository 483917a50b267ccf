/*
 * List-iterator base that rejects add and set with UnsupportedOperationException, leaving
 * traversal to subclasses.
 */
package o;

import internal.ReadOnlyIterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyListIterator() {
    }
}
