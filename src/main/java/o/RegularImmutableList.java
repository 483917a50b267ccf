package o;

final class RegularImmutableList extends IndexedList {
    /**
     * Shared zero-length instance, so empty lists need no new allocation.
     */
    static final IndexedList EMPTY = new RegularImmutableList(new Object[0], 0);
    /**
     * Only the first length slots are elements; the array may be longer.
     */
    final transient Object[] elements;
    private final transient int length;

    @Override
    public final Object get(int i) {
        // The index is checked against length, not against the array's size.
        IndexChecks.checkIndex(i, this.length, "index");
        Object obj = this.elements[i];
        // Throws NullPointerException if the slot holds null.
        obj.getClass();
        return obj;
    }

    @Override
    final int copyIntoArray(Object[] objArr, int i) {
        System.arraycopy(this.elements, 0, objArr, i, this.length);
        return i + this.length;
    }

    @Override
    final Object[] internalArray() {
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

    RegularImmutableList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }
}
