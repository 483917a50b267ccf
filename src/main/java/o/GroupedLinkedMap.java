/*
 * Holds lists of values grouped by key, with the groups kept in a circular doubly linked list
 * around a sentinel head. get moves its group to the front and pops that group's newest value.
 * removeLast scans from the back and pops from the first group that still has values, dropping
 * empty groups on the way. The map gives direct lookup of each group, while the list order decides
 * which group removeLast drains first.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * The sentinel links to itself when the list is empty, so traversals stop when they come back
     * to head.
     */
    private final Entry<K, V> head = new Entry<>();
    private final Map<K, Entry<K, V>> keyToEntry = new HashMap<>();

    GroupedLinkedMap() {
    }

    /**
     * Adds v to the group for k; a new group is linked at the back, just before head. When the
     * group already exists, the passed key is offered back, since the stored entry keeps its own
     * key.
     */
    public final void put(K k, V v) {
        Entry<K, V> entry = this.keyToEntry.get(k);
        if (entry == null) {
            entry = new Entry<>(k);
            // A fresh entry links only to itself, so these two unlink steps leave it unchanged
            // before it is spliced in.
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            entry.prev = this.head.prev;
            entry.next = this.head;
            entry.next.prev = entry;
            entry.prev.next = entry;
            this.keyToEntry.put(k, entry);
        } else {
            k.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(v);
    }

    /**
     * Always records an entry for k, even an empty one, and moves it to the front. Returns the
     * group's most recently added value, or null if the group has none.
     */
    public final V get(K k) {
        Entry<K, V> entry = this.keyToEntry.get(k);
        if (entry == null) {
            entry = new Entry<>(k);
            this.keyToEntry.put(k, entry);
        } else {
            k.offer();
        }
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = this.head;
        entry.next = this.head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        V value = null;
        List<V> list = entry.values;
        int size = list != null ? list.size() : 0;
        if (size > 0) {
            List<V> list2 = entry.values;
            value = list2.remove(size - 1);
        }
        return value;
    }

    /**
     * Walks backward from the tail. A group that yields no value is unlinked, removed from the map
     * and has its key offered. Returns null once the walk reaches head.
     */
    public final V removeLast() {
        Entry<K, V> entry = this.head.prev;
        while (!entry.equals(this.head)) {
            List<V> list = entry.values;
            int i = 0;
            if (list != null) {
                i = list.size();
            }
            V value = null;
            if (i > 0) {
                List<V> list2 = entry.values;
                value = list2.remove(i - 1);
            }
            if (value != null) {
                return value;
            }
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            this.keyToEntry.remove(entry.key);
            ((Poolable) entry.key).offer();
            // entry.prev still points at the previous node after unlinking, because only the
            // neighbours' links were changed.
            entry = entry.prev;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean z = false;
        for (Entry<K, V> entry = this.head.next; !entry.equals(this.head); entry = entry.next) {
            z = true;
            sb.append('{');
            sb.append(entry.key);
            sb.append(':');
            List<V> list = entry.values;
            sb.append(list != null ? list.size() : 0);
            sb.append("}, ");
        }
        if (z) {
            // Removes the trailing ", " from the last group, so "{a:2}, " becomes "{a:2}".
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    static final class Entry<K, V> {
        final K key;
        Entry<K, V> next = this;
        Entry<K, V> prev = this;
        List<V> values;

        Entry() {
            this(null);
        }

        Entry(K k) {
            this.key = k;
        }
    }
}
