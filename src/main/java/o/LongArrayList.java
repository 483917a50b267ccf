/*
 * Growable list of primitive longs, backed by an array and a separate element count; the boxed
 * List methods delegate to the primitive storage. Mutators call ensureMutable first, and
 * structural changes bump modCount. One shared immutable instance serves as the empty list.
 * copyWithCapacity builds an independent list with a larger array. Equality and hashing look only
 * at the first size elements, so spare capacity never affects them.
 */
package o;

import com.google.protobuf.Internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class LongArrayList extends MutableListBase implements RandomAccess, LongValueList, PrimitiveCollection {
    /**
     * Shared zero-capacity singleton. The static block below makes it immutable, so the mutators'
     * ensureMutable check covers it.
     */
    private static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);
    private long[] data;
    /**
     * Number of live elements; slots from size up to data.length are spare capacity.
     */
    private int size;

    static {
        EMPTY.makeImmutable();
    }

    LongArrayList() {
        // Default capacity of ten slots.
        this(new long[10], 0);
    }

    private LongArrayList(long[] jArr, int i) {
        this.data = jArr;
        this.size = i;
    }

    private final String outOfBoundsMsg(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    private final void ensureIndexInRange(int i) {
        int i2 = this.size;
        // Valid indices are 0 to size-1; with size 3, both 3 and -1 are rejected.
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(i));
        }
    }

    @Override
    public final long getLong(int i) {
        ensureIndexInRange(i);
        return this.data[i];
    }

    @Override
    public final LongValueList copyWithCapacity(int i) {
        // The new capacity must hold every current element. With size 5, capacity 4 throws, while
        // capacity 8 copies five values and leaves three zero slots.
        if (i >= this.size) {
            long[] jArr = this.data;
            return new LongArrayList(Arrays.copyOf(jArr, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    public static LongArrayList emptyList() {
        return EMPTY;
    }

    @Override
    public final boolean add(Object obj) {
        // A null or non-Long argument fails in the cast or unboxing before the list changes.
        addLong(((Long) obj).longValue());
        return true;
    }

    public final void addLong(long j) {
        ensureMutable();
        int i = this.size;
        long[] jArr = this.data;
        // A full array grows by half plus one, so 10 slots become 16. The +1 lets a zero-length
        // array grow to 1.
        if (i == jArr.length) {
            long[] jArr2 = new long[(((i * 3) / 2) + 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.data = jArr2;
        }
        this.data[this.size] = j;
        this.size++;
    }

    @Override
    public final void add(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        // Unlike get, an index equal to size is accepted here and appends the value.
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                long[] jArr = this.data;
                // With spare room, the tail shifts one slot right in place. Otherwise the head and
                // tail are copied into a larger array, leaving the gap at i.
                if (i2 < jArr.length) {
                    System.arraycopy(jArr, i, jArr, i + 1, i2 - i);
                } else {
                    long[] jArr2 = new long[(((i2 * 3) / 2) + 1)];
                    System.arraycopy(jArr, 0, jArr2, 0, i);
                    System.arraycopy(this.data, i, jArr2, i + 1, this.size - i);
                    this.data = jArr2;
                }
                this.data[i] = longValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMsg(i));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        ListSupport.checkNotNull(collection);
        // Other collections go through the base class one element at a time; only another
        // LongArrayList gets the bulk array copy.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        // Adding an empty list reports that nothing changed.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Checks that size plus the added count fits in an int before summing them, since the sum
        // would otherwise wrap negative.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            long[] jArr = this.data;
            if (i3 > jArr.length) {
                // Grows to exactly the combined size, with no extra headroom.
                this.data = Arrays.copyOf(jArr, i3);
            }
            System.arraycopy(longArrayList.data, 0, this.data, this.size, longArrayList.size);
            this.size = i3;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Lists of other types fall back to the base element-by-element comparison.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.data;
        for (int i = 0; i < this.size; i++) {
            if (this.data[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Long.valueOf(this.data[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Uses the 31-multiplier fold used for lists, with each long hashed by
            // ListSupport.hashLong. A single element x gives 31 + hashLong(x).
            i = (i * 31) + ListSupport.hashLong(this.data[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Long objects are never found, so contains(1) with an int literal boxes to Integer
        // and returns false.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.data[i2] == longValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        long[] jArr = this.data;
        long j = jArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    protected final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 >= i) {
            long[] jArr = this.data;
            // Moves the elements from toIndex onward down to fromIndex. With size 6, removing
            // [1,3) moves indices 3..5 to 1..3 and leaves size 4.
            System.arraycopy(jArr, i2, jArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        // Unboxing happens before ensureMutable, so a null value throws even on an immutable list.
        // Replacing an element is not structural, so modCount is left alone.
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        ensureIndexInRange(i);
        long[] jArr = this.data;
        long j = jArr[i];
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Internal.ProtobufList mutableCopyWithCapacity(int i) {
        // Protobuf entry point; the same capacity rule as copyWithCapacity applies.
        return copyWithCapacity(i);
    }
}
