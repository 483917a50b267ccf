/*
 * Array-backed IndexedList whose elements are the first length slots of the array, starting at
 * offset zero; the shared EMPTY instance has none.
 */
package o;

final class RegularImmutableList extends IndexedList {
    static final IndexedList EMPTY = new RegularImmutableList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    @Override
    public final Object get(int index) {
        // Bounds are checked against length, not the array size, so any slots past length stay
        // unreachable.
        IndexChecks.checkIndex(index, this.length, "index");
        Object element = this.elements[index];
        // getClass throws NullPointerException for a null slot instead of returning null.
        element.getClass();
        return element;
    }

    @Override
    final int copyIntoArray(Object[] target, int offset) {
        // Copies exactly length elements and returns the next free index; for example, offset 3
        // with length 4 returns 7.
        System.arraycopy(this.elements, 0, target, offset, this.length);
        return offset + this.length;
    }

    @Override
    final Object[] internalArray() {
        // Returns the backing array itself, which may be longer than length.
        return this.elements;
    }

    @Override
    final int getLength() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    final int getOffset() {
        return 0;
    }

    RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }
}
