/*
 * Wraps an IndexedList as an OffsetList, giving the superclass its size and reading elements
 * directly from it.
 */
package o;

final class ListSlice extends OffsetList {
    private final IndexedList list;

    ListSlice(IndexedList indexedList, int i) {
        super(indexedList.size(), i);
        this.list = indexedList;
    }

    @Override
    protected final Object get(int i) {
        return this.list.get(i);
    }
}
