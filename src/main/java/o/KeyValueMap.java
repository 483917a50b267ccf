/*
 * Stores key-value pairs in two parallel arrays. hashes holds key hash codes in ascending order,
 * and array holds each key at 2*i with its value at 2*i+1. A lookup binary-searches hashes and
 * then scans the run of equal hashes with equals. put and removeAt shift entries to keep that
 * order, growing or shrinking storage as they go. Arrays of capacity 4 and 8 are pooled in static
 * lists shared by all instances under the class lock, through allocate and recycle. Size checks
 * after reallocation throw ConcurrentModificationException when size changed meanwhile.
 */
package o;

import common.ArrayUtils;

import java.util.ConcurrentModificationException;
import java.util.Map;

public class KeyValueMap<K, V> {
    /**
     * Count of pooled capacity-4 arrays in cache4; recycle stops adding at 10.
     */
    private static int cacheSize4;
    private static int cacheSize8;
    /**
     * Head of a linked pool: slot 0 of each pooled object array points to the next pooled array,
     * and slot 1 holds its matching hashes array.
     */
    private static Object[] cache4;
    private static Object[] cache8;
    /**
     * Key hash codes sorted ascending, with a null key stored as 0; its length is the current
     * capacity.
     */
    private int[] hashes;
    /**
     * Twice the length of hashes; entry i keeps its key at slot 2*i and its value at slot 2*i+1.
     */
    public Object[] array;
    /**
     * Number of live entries; slots at and above size are unused.
     */
    int size;

    /**
     * An out-of-range index during the search means the arrays shrank under another thread, so it
     * is reported as a concurrent modification.
     */
    private static int binarySearch(int[] iArr, int i, int i2) {
        try {
            return ArrayUtils.binarySearch(iArr, i, i2);
        } catch (ArrayIndexOutOfBoundsException exception) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Returns the entry index of key obj whose hash is i, or a negative value whose complement put
     * uses as the insertion index. Distinct keys can share a hash, so after the search lands
     * inside a run of equal hashes, that slot is checked first, then the entries after it, then
     * those before it.
     */
    public final int indexOf(Object obj, int i) {
        int i2 = this.size;
        if (i2 == 0) {
            return -1;
        }
        int binarySearch = binarySearch(this.hashes, i2, i);

        int i3 = binarySearch;

        int i4;
        // No entry has this hash, so the search result is passed back unchanged as the not-found
        // marker.
        if (i3 < 0) {
            return i3;
        }
        if (obj.equals(this.array[i3 << 1])) {
            return i3;
        }
        // This scan leaves i4 just past the end of the run, which becomes the insertion point.
        for (i4 = i3 + 1; i4 < i2 && this.hashes[i4] == i; i4++) {
            if (obj.equals(this.array[i4 << 1])) {
                return i4;
            }
        }
        for (int i5 = i3 - 1; i5 >= 0 && this.hashes[i5] == i; i5--) {
            if (obj.equals(this.array[i5 << 1])) {
                return i5;
            }
        }
        // Example: with hashes [3,5,5,9] and an absent key of hash 5, the forward scan stops at i4
        // = 3 and returns ~3 = -4, so put inserts at 3, after the run.
        return ~i4;
    }

    /**
     * Same search as indexOf for the null key, which is stored under hash 0 and matched by
     * identity with null instead of equals.
     */
    public final int indexOfNull() {
        int i = this.size;
        if (i == 0) {
            return -1;
        }
        int binarySearch = binarySearch(this.hashes, i, 0);
        if (binarySearch < 0) {
            return binarySearch;
        }
        if (this.array[binarySearch << 1] == null) {
            return binarySearch;
        }
        int i2;
        for (i2 = binarySearch + 1; i2 < i && this.hashes[i2] == 0; i2++) {
            if (this.array[i2 << 1] == null) {
                return i2;
            }
        }
        for (int i3 = binarySearch - 1; i3 >= 0 && this.hashes[i3] == 0; i3--) {
            if (this.array[i3 << 1] == null) {
                return i3;
            }
        }
        return ~i2;
    }

    /**
     * Sets hashes and array to empty storage of capacity i but copies no entries; callers copy the
     * old ones. For 4 or 8 it pops the pool head under the class lock and clears slots 0 and 1,
     * which held the link and the hashes array.
     */
    private void allocate(int i) {
        if (i == 8) {
            synchronized (KeyValueMap.class) {
                Object[] objArr = cache8;
                if (objArr != null) {
                    this.array = objArr;
                    cache8 = (Object[]) objArr[0];
                    this.hashes = (int[]) objArr[1];
                    objArr[1] = null;
                    objArr[0] = null;
                    cacheSize8--;
                    return;
                }
            }
        } else if (i == 4) {
            synchronized (KeyValueMap.class) {
                Object[] objArr2 = cache4;
                if (objArr2 != null) {
                    this.array = objArr2;
                    cache4 = (Object[]) objArr2[0];
                    this.hashes = (int[]) objArr2[1];
                    objArr2[1] = null;
                    objArr2[0] = null;
                    cacheSize4--;
                    return;
                }
            }
        }
        // Any other capacity, or an empty pool, gets fresh arrays.
        this.hashes = new int[i];
        this.array = new Object[(i << 1)];
    }

    /**
     * Pushes arrays of capacity 4 or 8 onto their pool while it holds fewer than 10; other lengths
     * are dropped. i is the entry count, so slots 2 through 2*i-1 are nulled to drop references,
     * and slots 0 and 1 are overwritten as link and hashes.
     */
    private static void recycle(int[] iArr, Object[] objArr, int i) {
        if (iArr.length == 8) {
            synchronized (KeyValueMap.class) {
                if (cacheSize8 < 10) {
                    objArr[0] = cache8;
                    objArr[1] = iArr;
                    for (int i2 = (i << 1) - 1; i2 >= 2; i2--) {
                        objArr[i2] = null;
                    }
                    cache8 = objArr;
                    cacheSize8++;
                }
            }
        } else if (iArr.length == 4) {
            synchronized (KeyValueMap.class) {
                if (cacheSize4 < 10) {
                    objArr[0] = cache4;
                    objArr[1] = iArr;
                    for (int i3 = (i << 1) - 1; i3 >= 2; i3--) {
                        objArr[i3] = null;
                    }
                    cache4 = objArr;
                    cacheSize4++;
                }
            }
        }
    }

    /**
     * Starts on the shared empty arrays; the first put allocates capacity 4.
     */
    public KeyValueMap() {
        this.hashes = ArrayUtils.EMPTY_INTS;
        this.array = ArrayUtils.EMPTY_OBJECTS;
        this.size = 0;
    }

    /**
     * A capacity of 4 or 8 can reuse pooled arrays; 0 keeps the shared empty arrays.
     */
    public KeyValueMap(int i) {
        if (i == 0) {
            this.hashes = ArrayUtils.EMPTY_INTS;
            this.array = ArrayUtils.EMPTY_OBJECTS;
        } else {
            allocate(i);
        }
        this.size = 0;
    }

    /**
     * A null source yields an empty map.
     */
    public KeyValueMap(KeyValueMap<K, V> map) {
        this();
        if (map != null) {
            putAll(map);
        }
    }

    /**
     * Detaches the arrays from this map before recycling them, so the map never points at storage
     * that sits in the pool.
     */
    public void clear() {
        int i = this.size;
        if (i > 0) {
            int[] iArr = this.hashes;
            Object[] objArr = this.array;
            this.hashes = ArrayUtils.EMPTY_INTS;
            this.array = ArrayUtils.EMPTY_OBJECTS;
            this.size = 0;
            recycle(iArr, objArr, i);
        }
        // A nonzero size here means a put ran on another thread during clear.
        if (this.size > 0) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Grows capacity to exactly i when it is smaller, copying the existing entries and recycling
     * the old arrays; a larger or equal capacity is left as is.
     */
    public final void ensureCapacity(int i) {
        int i2 = this.size;
        int[] iArr = this.hashes;
        if (iArr.length < i) {
            Object[] objArr = this.array;
            allocate(i);
            if (this.size > 0) {
                System.arraycopy(iArr, 0, this.hashes, 0, i2);
                System.arraycopy(objArr, 0, this.array, 0, i2 << 1);
            }
            recycle(iArr, objArr, i2);
        }
        if (this.size != i2) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Linear scan over the odd value slots; slot index shifted right gives the entry index, e.g.
     * slot 5 is entry 2. Returns -1 when not found.
     */
    final int indexOfValue(Object obj) {
        int i = this.size << 1;
        Object[] objArr = this.array;
        int i2;
        if (obj == null) {
            for (int i3 = 1; i3 < i; i3 += 2) {
                if (objArr[i3] == null) {
                    return i3 >> 1;
                }
            }
        } else {
            for (i2 = 1; i2 < i; i2 += 2) {
                if (obj.equals(objArr[i2])) {
                    return i2 >> 1;
                }
            }
        }
        return -1;
    }

    public boolean containsValue(Object obj) {
        return indexOfValue(obj) >= 0;
    }

    public V get(Object obj) {
        return getOrDefault(obj, null);
    }

    /**
     * The default is returned only for an absent key; a key mapped to null returns null.
     */
    public V getOrDefault(Object obj, V v) {
        int indexOf = obj == null ? indexOfNull() : indexOf(obj, obj.hashCode());
        return indexOf >= 0 ? (V) this.array[(indexOf << 1) + 1] : v;
    }

    /**
     * i is an entry index; its value lives at slot 2*i+1, and the previous value is returned.
     */
    public V setValueAt(int i, V v) {
        int i2 = (i << 1) + 1;
        Object[] objArr = this.array;
        Object obj = objArr[i2];
        objArr[i2] = v;
        return (V) obj;
    }

    public boolean isEmpty() {
        return this.size <= 0;
    }

    /**
     * Replaces the value when the key exists and returns the old one; otherwise inserts at the
     * complement of the search result, growing first if full, and returns null.
     */
    public V put(K k, V v) {
        int i;
        int i2;
        int i3 = this.size;
        if (k == null) {
            i2 = indexOfNull();
            i = 0;
        } else {
            int hashCode = k.hashCode();
            int indexOf = indexOf(k, hashCode);
            i = hashCode;
            i2 = indexOf;
        }
        if (i2 >= 0) {
            int i4 = (i2 << 1) + 1;
            Object[] objArr = this.array;
            Object obj = objArr[i4];
            objArr[i4] = v;
            return (V) obj;
        }
        int i5 = ~i2;
        int[] iArr = this.hashes;
        if (i3 >= iArr.length) {
            // Growth: sizes 0 to 3 give capacity 4, sizes 4 to 7 give 8, and from 8 up capacity
            // grows by half, e.g. 12 becomes 18.
            int i6 = 8;
            if (i3 >= 8) {
                i6 = (i3 >> 1) + i3;
            } else if (i3 < 4) {
                i6 = 4;
            }
            Object[] objArr2 = this.array;
            allocate(i6);
            if (i3 != this.size) {
                throw new ConcurrentModificationException();
            }
            int[] iArr2 = this.hashes;
            if (iArr2.length > 0) {
                System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
                System.arraycopy(objArr2, 0, this.array, 0, objArr2.length);
            }
            recycle(iArr, objArr2, i3);
        }
        // Shifts the entries at the insertion index and after up by one to open a gap, keeping
        // hashes sorted.
        if (i5 < i3) {
            int[] iArr3 = this.hashes;
            System.arraycopy(iArr3, i5, iArr3, i5 + 1, i3 - i5);
            Object[] objArr3 = this.array;
            System.arraycopy(objArr3, i5 << 1, objArr3, (i5 + 1) << 1, (this.size - i5) << 1);
        }
        int i7 = this.size;
        // Size changed during the growth or the shift, or the gap fell outside capacity.
        if (i3 != i7 || i5 >= this.hashes.length) {
            throw new ConcurrentModificationException();
        }
        this.hashes[i5] = i;
        Object[] objArr4 = this.array;
        objArr4[i5 << 1] = k;
        objArr4[(i5 << 1) + 1] = v;
        this.size = i7 + 1;
        return null;
    }

    /**
     * Pre-sizes once. An empty target copies the source arrays directly because they are already
     * sorted; otherwise each pair goes through put so order and duplicate keys are handled.
     */
    public void putAll(KeyValueMap<? extends K, ? extends V> map) {
        int i = map.size;
        ensureCapacity(this.size + i);
        if (this.size != 0) {
            for (int i2 = 0; i2 < i; i2++) {
                Object[] objArr = map.array;
                int i3 = i2 << 1;
                put((K) objArr[i3], (V) objArr[i3 + 1]);
            }
        } else if (i > 0) {
            System.arraycopy(map.hashes, 0, this.hashes, 0, i);
            System.arraycopy(map.array, 0, this.array, 0, i << 1);
            this.size = i;
        }
    }

    /**
     * A key mapped to null counts as absent here and is overwritten.
     */
    public V putIfAbsent(K k, V v) {
        V v2 = get(k);
        return v2 == null ? put(k, v) : v2;
    }

    public V remove(Object obj) {
        int indexOf = obj == null ? indexOfNull() : indexOf(obj, obj.hashCode());
        if (indexOf >= 0) {
            return removeAt(indexOf);
        }
        return null;
    }

    /**
     * Removes only when the current value equals obj2, where null matches null; returns whether it
     * removed.
     */
    public boolean remove(Object obj, Object obj2) {
        int indexOf = obj == null ? indexOfNull() : indexOf(obj, obj.hashCode());
        if (indexOf < 0) {
            return false;
        }
        Object obj3 = this.array[(indexOf << 1) + 1];
        if (obj2 != obj3) {
            if (obj2 == null || !obj2.equals(obj3)) {
                return false;
            }
        }
        removeAt(indexOf);
        return true;
    }

    /**
     * Removes entry i and returns its value. The last entry recycles the arrays and resets to
     * empty storage. Otherwise, when capacity exceeds 8 and size is under a third of it, storage
     * shrinks: capacity 24 with size 7 becomes 8, capacity 36 with size 10 becomes 15.
     */
    public V removeAt(int i) {
        Object[] objArr = this.array;
        int i2 = i << 1;
        Object obj = objArr[i2 + 1];
        int i3 = this.size;
        int i4 = 0;
        if (i3 <= 1) {
            recycle(this.hashes, objArr, i3);
            this.hashes = ArrayUtils.EMPTY_INTS;
            this.array = ArrayUtils.EMPTY_OBJECTS;
        } else {
            int i5 = i3 - 1;
            int[] iArr = this.hashes;
            if (iArr.length > 8 && i3 < iArr.length / 3) {
                int i6 = (i3 <= 8 ? 8 : i3 + (i3 >> 1));
                Object[] objArr2 = this.array;
                allocate(i6);
                if (i3 != this.size) {
                    throw new ConcurrentModificationException();
                } else if (i > 0) {
                    // Copies the entries before i, then those after i shifted down one, leaving
                    // out entry i.
                    System.arraycopy(iArr, 0, this.hashes, 0, i);
                    System.arraycopy(objArr2, 0, this.array, 0, i2);
                }
                if (i < i5) {
                    int i7 = i + 1;
                    System.arraycopy(iArr, i7, this.hashes, i, i5 - i);
                    System.arraycopy(objArr2, i7 << 1, this.array, i2, (i5 - i) << 1);
                }
            } else {
                if (i < i5) {
                    int i8 = i + 1;
                    int[] iArr2 = this.hashes;
                    System.arraycopy(iArr2, i8, iArr2, i, i5 - i);
                    Object[] objArr3 = this.array;
                    System.arraycopy(objArr3, i8 << 1, objArr3, i2, (i5 - i) << 1);
                }
                // Nulls the vacated last pair so removed objects are not kept reachable.
                Object[] objArr4 = this.array;
                int i9 = i5 << 1;
                objArr4[i9] = null;
                objArr4[i9 + 1] = null;
            }
            i4 = i5;
        }
        // The size stayed the same throughout, so the new count is committed; otherwise another
        // thread interfered.
        if (i3 == this.size) {
            this.size = i4;
            return (V) obj;
        }
        throw new ConcurrentModificationException();
    }

    public V replace(K k, V v) {
        int indexOf = k == null ? indexOfNull() : indexOf(k, k.hashCode());
        if (indexOf >= 0) {
            return setValueAt(indexOf, v);
        }
        return null;
    }

    /**
     * Sets v2 only when the current value equals v, with null matching null.
     */
    public boolean replace(K k, V v, V v2) {
        int indexOf = k == null ? indexOfNull() : indexOf(k, k.hashCode());
        if (indexOf < 0) {
            return false;
        }
        Object obj = this.array[(indexOf << 1) + 1];
        if (obj != v) {
            if (v == null || !v.equals(obj)) {
                return false;
            }
        }
        setValueAt(indexOf, v2);
        return true;
    }

    public int size() {
        return this.size;
    }

    /**
     * Compares against another KeyValueMap or any java.util.Map by looking up each entry in the
     * other; a null value also needs containsKey to tell it apart from an absent key. A
     * NullPointerException or ClassCastException from the other map's lookup yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeyValueMap) {
            KeyValueMap other = (KeyValueMap) obj;
            if (size() != other.size()) {
                return false;
            }
            int i = 0;
            while (i < this.size) {
                try {
                    Object[] objArr = this.array;
                    int i2 = i << 1;
                    Object obj2 = objArr[i2];
                    Object obj3 = objArr[i2 + 1];
                    Object obj4 = other.get(obj2);
                    if (obj3 == null) {
                        if (obj4 != null || !other.containsKey(obj2)) {
                            return false;
                        }
                    } else if (!obj3.equals(obj4)) {
                        return false;
                    }
                    i++;
                } catch (NullPointerException e) {
                    return false;
                } catch (ClassCastException e2) {
                    return false;
                }
            }
            return true;
        } else if (!(obj instanceof Map)) {
            return false;
        } else {
            Map map = (Map) obj;
            if (size() != map.size()) {
                return false;
            }
            int i3 = 0;
            while (i3 < this.size) {
                try {
                    Object[] objArr2 = this.array;
                    int i4 = i3 << 1;
                    Object obj5 = objArr2[i4];
                    Object obj6 = objArr2[i4 + 1];
                    Object obj7 = map.get(obj5);
                    if (obj6 == null) {
                        if (obj7 != null || !map.containsKey(obj5)) {
                            return false;
                        }
                    } else if (!obj6.equals(obj7)) {
                        return false;
                    }
                    i3++;
                } catch (NullPointerException e3) {
                    return false;
                } catch (ClassCastException e4) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Sums stored key hash XOR value hash over the entries, the formula java.util.Map.hashCode
     * uses (null counts as 0), so equal maps agree; e.g. key hash 6 with value hash 3 adds 5.
     */
    @Override
    public int hashCode() {
        int[] iArr = this.hashes;
        Object[] objArr = this.array;
        int i = 1;
        int i2 = 0;
        int i3 = 0;
        while (i2 < this.size) {
            Object obj = objArr[i];
            i3 += (obj == null ? 0 : obj.hashCode()) ^ iArr[i2];
            i2++;
            i += 2;
        }
        return i3;
    }

    /**
     * A key or value that is this map prints as "(this Map)" so printing does not recurse without
     * end; the builder starts at 28 characters per entry.
     */
    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object[] objArr = this.array;
            int i2 = i << 1;
            Object obj = objArr[i2];
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Map)");
            }
            sb.append('=');
            Object[] objArr2 = this.array;
            Object obj2 = objArr2[i2 + 1];
            if (obj2 != this) {
                sb.append(obj2);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public boolean containsKey(Object obj) {
        return (obj == null ? indexOfNull() : indexOf(obj, obj.hashCode())) >= 0;
    }
}
