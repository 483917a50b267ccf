/*
 * Keeps rendered parts in three collections. Two priority queues share lock: queue holds settled
 * parts and pending holds parts whose priority was just changed. A list is guarded by its own
 * monitor. updateRegion moves a matching part from queue into pending with its new priority, and
 * moveAll later merges pending back into queue; the other methods take snapshots, run lookups or
 * recycle bitmaps across these collections.
 */
package app;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

final class PartCache {
    final Object lock = new Object();
    private final PriorityComparator comparator = new PriorityComparator();
    final PriorityQueue<RenderedPart> pending = new PriorityQueue(
            120, this.comparator);
    final PriorityQueue<RenderedPart> queue = new PriorityQueue(
            120, this.comparator);
    final List<RenderedPart> list = new ArrayList();

    public PartCache() {
    }

    public final void moveAll() {
        synchronized (this.lock) {
            this.queue.addAll(this.pending);
            this.pending.clear();
        }
    }

    /**
     * A match is found through RenderedPart.equals against a probe built from id and rect. A part
     * in queue is removed before its priority changes, since a PriorityQueue does not reorder an
     * element whose key changes in place, and is then offered to pending. A part already in
     * pending is left as it is but still returns true; false means it is in neither queue.
     */
    public final boolean updateRegion(int id, RectF rect, int priority) {
        RenderedPart region = new RenderedPart(
                id, null, rect, false, 0);
        synchronized (this.lock) {
            RenderedPart region2 = PartCache.findEqual(
                    this.queue, region);
            if (region2 == null) {
                return PartCache.findEqual(this.pending, region) != null;
            }
            this.queue.remove(region2);
            region2.priority = priority;
            this.pending.offer(region2);
            return true;
        }
    }

    /**
     * Scans only list, not the queues, with a probe whose fourth argument is true where
     * updateRegion passes false.
     */
    public final boolean containsRegion(int id, RectF rect) {
        boolean z;
        RenderedPart region = new RenderedPart(
                id, null, rect, true, 0);
        synchronized (this.list) {
            z = false;
            Iterator<RenderedPart> iterator = this.list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(region)) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    private static RenderedPart findEqual(
            PriorityQueue<RenderedPart> queue,
            RenderedPart region) {
        for (RenderedPart region2 : queue) {
            if (region2.equals(region)) {
                return region2;
            }
        }
        return null;
    }

    /**
     * The copy holds queue entries, then pending entries, in the queues' internal array order
     * rather than priority order.
     */
    public final List<RenderedPart> getAll() {
        ArrayList arrayList;
        synchronized (this.lock) {
            arrayList = new ArrayList(this.queue);
            arrayList.addAll(this.pending);
        }
        return arrayList;
    }

    /**
     * Returns the live list itself; the monitor covers only reading the field.
     */
    public final List<RenderedPart> getList() {
        List list;
        synchronized (this.list) {
            list = this.list;
        }
        return list;
    }

    /**
     * Every part in all three collections must hold a bitmap, since each is recycled before its
     * collection is cleared.
     */
    public final void recycleAll() {
        synchronized (this.lock) {
            Iterator<RenderedPart> iterator = this.queue.iterator();
            while (iterator.hasNext()) {
                iterator.next().bitmap.recycle();
            }
            this.queue.clear();
            iterator = this.pending.iterator();
            while (iterator.hasNext()) {
                iterator.next().bitmap.recycle();
            }
            this.pending.clear();
        }
        synchronized (this.list) {
            Iterator<RenderedPart> iterator = this.list.iterator();
            while (iterator.hasNext()) {
                iterator.next().bitmap.recycle();
            }
            this.list.clear();
        }
    }

    /**
     * Orders parts by ascending priority, so the head of either queue has the smallest priority;
     * priorities 3 and 7 give -1, so 3 is polled first.
     */
    final class PriorityComparator implements Comparator {
        private PartCache owner;

        private PriorityComparator() {
            this.owner = PartCache.this;
        }

        @Override
        public final int compare(Object o1, Object o2) {
            RenderedPart left = (RenderedPart) o1;
            RenderedPart right = (RenderedPart) o2;
            if (left.priority == right.priority) {
                return 0;
            }
            return left.priority > right.priority ? 1 : -1;
        }
    }
}
