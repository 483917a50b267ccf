/*
 * Walks a ByteSequence from index zero up to the size read when the iterator was built.
 */
package internal;

import java.util.NoSuchElementException;

final class ByteSequenceIterator extends ByteIterator {
    final ByteSequence sequence;
    private int position = 0;
    private final int limit;

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    ByteSequenceIterator(ByteSequence sequence) {
        super();
        this.sequence = sequence;
        this.limit = sequence.size();
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // At the limit it throws NoSuchElementException, so an empty sequence throws on the first
        // call.
        if (i < this.limit) {
            this.position = i + 1;
            return this.sequence.byteAt(i);
        }
        throw new NoSuchElementException();
    }
}
