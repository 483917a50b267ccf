/*
 * Int-keyed map that keeps keys sorted in one array and values at the same positions in a parallel
 * array, so lookups binary-search the keys. Removal only marks a slot with the DELETED sentinel
 * and sets the garbage flag. Every method that works with positions (size, keyAt, valueAt,
 * indexOfKey, indexOfValue) compacts first through gc, so positions skip removed entries. put
 * keeps the keys in order, reuses a deleted slot where it can, and grows both arrays together;
 * append is a faster path for keys above the current last key.
 */
package o;

public class IntKeyMap<E> implements Cloneable {
    /**
     * Private sentinel compared by identity, so no stored value can be mistaken for a removed one.
     */
    private static final Object DELETED = new Object();
    private boolean garbage;
    private int[] keys;
    /**
     * Counts used slots, including DELETED ones until gc runs.
     */
    private int size;
    private Object[] values;

    @Override
    public Object clone() {
        return copy();
    }

    public IntKeyMap() {
        this(10);
    }

    public IntKeyMap(int i) {
        this.garbage = false;
        // A zero capacity shares the empty arrays; the first insert grows them through
        // idealCapacity.
        if (i == 0) {
            this.keys = ArrayHelpers.EMPTY_INTS;
            this.values = ArrayHelpers.EMPTY_OBJECTS;
            return;
        }
        int capacity = ArrayHelpers.idealCapacity(i);
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    public IntKeyMap<E> copy() {
        try {
            // super.clone copies fields shallowly, so both arrays are cloned to keep later puts on
            // the copy from touching this map; the stored values themselves stay shared.
            IntKeyMap<E> intKeyMap = (IntKeyMap) super.clone();
            intKeyMap.keys = (int[]) this.keys.clone();
            intKeyMap.values = (Object[]) this.values.clone();
            return intKeyMap;
        } catch (CloneNotSupportedException e) {
            // Cannot occur while the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public E get(int i) {
        return get(i, null);
    }

    public E get(int i, E e) {
        int index = ArrayHelpers.binarySearch(this.keys, this.size, i);
        // A key whose slot holds DELETED counts as absent, so the default is returned.
        if (index < 0 || this.values[index] == DELETED) {
            return e;
        }
        return (E) this.values[index];
    }

    /**
     * Takes a position in the current arrays, not a key; compaction is left to the next
     * position-based call.
     */
    public void removeAt(int i) {
        Object[] objArr = this.values;
        if (objArr[i] != DELETED) {
            objArr[i] = DELETED;
            this.garbage = true;
        }
    }

    public E replace(int i, E e) {
        // indexOfKey compacts first, so the slot found never holds DELETED; an absent key is not
        // inserted and null is returned.
        int indexOfKey = indexOfKey(i);
        if (indexOfKey >= 0) {
            Object[] objArr = this.values;
            E e2 = (E) objArr[indexOfKey];
            objArr[indexOfKey] = e;
            return e2;
        }
        return null;
    }

    // Compacts the arrays by dropping entries marked as deleted
    private void gc() {
        int i = this.size;
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        int i2 = 0;
        // i3 reads and i2 writes, e.g. values [a, DELETED, c] with size 3 become [a, c, null] with
        // size 2.
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = objArr[i3];
            if (obj != DELETED) {
                if (i3 != i2) {
                    iArr[i2] = iArr[i3];
                    objArr[i2] = obj;
                    objArr[i3] = null;
                }
                i2++;
            }
        }
        this.garbage = false;
        this.size = i2;
    }

    public void put(int i, E e) {
        int index = ArrayHelpers.binarySearch(this.keys, this.size, i);
        if (index >= 0) {
            this.values[index] = e;
            return;
        }
        // put treats a negative search result as the complement of the insertion point, e.g. keys
        // [2, 5] and key 4 give -2, so i2 is 1.
        int i2 = index ^ (-1);
        int i3 = this.size;
        // Reuse keeps the order: the search placed the key after keys[i2-1] and before keys[i2],
        // so it can take over that dead slot.
        if (i2 < i3 && this.values[i2] == DELETED) {
            this.keys[i2] = i;
            this.values[i2] = e;
            return;
        }
        // Compacts only when the arrays are full, then searches again because compaction shifts
        // positions.
        if (this.garbage && i3 >= this.keys.length) {
            gc();
            i2 = ArrayHelpers.binarySearch(this.keys, this.size, i) ^ (-1);
        }
        if (this.size >= this.keys.length) {
            int capacity = ArrayHelpers.idealCapacity(this.size + 1);
            int[] iArr = new int[capacity];
            Object[] objArr = new Object[capacity];
            int[] iArr2 = this.keys;
            System.arraycopy(iArr2, 0, iArr, 0, iArr2.length);
            Object[] objArr2 = this.values;
            System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
            this.keys = iArr;
            this.values = objArr;
        }
        int i4 = this.size;
        // Shifts the tail right by one in both arrays to open slot i2.
        if (i4 - i2 != 0) {
            int[] iArr3 = this.keys;
            System.arraycopy(iArr3, i2, iArr3, i2 + 1, i4 - i2);
            Object[] objArr3 = this.values;
            System.arraycopy(objArr3, i2, objArr3, i2 + 1, this.size - i2);
        }
        this.keys[i2] = i;
        this.values[i2] = e;
        this.size++;
    }

    public void append(int i, E e) {
        int i2 = this.size;
        // Keys not greater than the last stored key need an ordered insert, so they go through
        // put.
        if (i2 != 0 && i <= this.keys[i2 - 1]) {
            put(i, e);
            return;
        }
        if (this.garbage && i2 >= this.keys.length) {
            gc();
        }
        int i3 = this.size;
        if (i3 >= this.keys.length) {
            int capacity = ArrayHelpers.idealCapacity(i3 + 1);
            int[] iArr = new int[capacity];
            Object[] objArr = new Object[capacity];
            int[] iArr2 = this.keys;
            System.arraycopy(iArr2, 0, iArr, 0, iArr2.length);
            Object[] objArr2 = this.values;
            System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
            this.keys = iArr;
            this.values = objArr;
        }
        this.keys[i3] = i;
        this.values[i3] = e;
        this.size = i3 + 1;
    }

    public int size() {
        if (this.garbage) {
            gc();
        }
        return this.size;
    }

    public int keyAt(int i) {
        if (this.garbage) {
            gc();
        }
        return this.keys[i];
    }

    public E valueAt(int i) {
        if (this.garbage) {
            gc();
        }
        return (E) this.values[i];
    }

    public int indexOfKey(int i) {
        if (this.garbage) {
            gc();
        }
        return ArrayHelpers.binarySearch(this.keys, this.size, i);
    }

    /**
     * Matches by identity (==), not equals; returns -1 when no slot holds e.
     */
    public int indexOfValue(E e) {
        if (this.garbage) {
            gc();
        }
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] == e) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsValue(E e) {
        return indexOfValue(e) >= 0;
    }

    /**
     * Drops value references but keeps the array capacity; old keys stay until overwritten.
     */
    public void clear() {
        int i = this.size;
        Object[] objArr = this.values;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    @Override
    public String toString() {
        // size() compacts first, so the loop sees no deleted entries; the builder starts at 28
        // characters per entry.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            E valueAt = valueAt(i);
            // Prints a placeholder when the map holds itself, which avoids endless recursion into
            // toString.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
