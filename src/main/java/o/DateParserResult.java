/*
 * Walks a DateParser1's entries list by index, reading the live list so entries added during
 * iteration are seen. hasNext stops at the end or at the first null element, and remove is not
 * supported.
 */
package o;

import java.util.Iterator;

final class DateParserResult implements Iterator {
    private DateParser1 parser;
    private int index;

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        // No bounds check here; past the end, the list's get throws IndexOutOfBoundsException.
        return this.parser.entries.get(this.index++);
    }

    @Override
    public final boolean hasNext() {
        // For entries [a, null, b], iteration yields only a.
        return this.index < this.parser.entries.size() && this.parser.entries.get(this.index) != null;
    }

    DateParserResult(final DateParser1 parser1) {
        this.parser = parser1;
        this.index = 0;
    }
}
