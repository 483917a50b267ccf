package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GroupedLinkedMapTest {
    /** A size key; offer counts how often the map hands it back. */
    static final class Key implements Poolable {
        final int size;
        int offered;

        Key(int size) {
            this.size = size;
        }

        @Override
        public void offer() {
            offered++;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key) o).size == size;
        }

        @Override
        public int hashCode() {
            return size;
        }
    }

    @Test
    public void removeLastEvictsTheLeastRecentlyUsedGroup() {
        GroupedLinkedMap<Key, String> map = new GroupedLinkedMap<>();
        map.put(new Key(1), "a1");
        map.put(new Key(2), "b1");
        map.put(new Key(1), "a2");
        assertEquals("a2", map.get(new Key(1)));

        assertEquals("b1", map.removeLast());
        assertEquals("a1", map.removeLast());
        assertNull(map.removeLast());
    }

    @Test
    public void equalKeysAreOfferedBackAndEmptyGroupsPruned() {
        GroupedLinkedMap<Key, String> map = new GroupedLinkedMap<>();
        Key stored = new Key(3);
        Key again = new Key(3);
        map.put(stored, "c1");
        map.put(again, "c2");
        assertEquals(1, again.offered);

        assertEquals("c2", map.removeLast());
        assertEquals("c1", map.removeLast());
        assertNull(map.removeLast());
        assertEquals(1, stored.offered);
        assertEquals("GroupedLinkedMap(  )", map.toString());
    }
}
