/*
 * Walks two iterators in turn and wraps each element in an ElementKey. The first iterator yields
 * Integers and the second yields Strings.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ConcatenatedIterator implements Iterator {
    final Iterator first;
    final Iterator second;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.first.hasNext()) {
            // An Integer is passed as its decimal text, so 7 becomes ElementKey("7"), the same
            // text a string key "7" from the second iterator would give.
            return new ElementKey(((Integer) this.first.next()).toString());
        }
        if (this.second.hasNext()) {
            return new ElementKey((String) this.second.next());
        }
        // Reached only after both iterators are exhausted, as the Iterator contract requires.
        throw new NoSuchElementException();
    }

    ConcatenatedIterator(FieldProperty fieldProperty, Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }
}
