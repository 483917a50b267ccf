/*
 * Produces an iterator over the stored item source; create ignores its argument each time.
 */
package o;

public final class IteratorFactory implements IteratorProvider {
    public final ItemSource source;

    public IteratorFactory(ItemSource itemSource) {
        this.source = itemSource;
    }

    @Override
    public final ArrayIterator create(Object obj) {
        return IteratorSupport.iteratorOf(this.source);
    }
}
