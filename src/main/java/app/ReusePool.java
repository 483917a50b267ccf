package app;

/**
 * A pool of reusable entries. When it runs dry, refillRatio of its capacity is made anew from the
 * template's createInstance; released entries go back in, and the pool grows to hold them.
 */
public final class ReusePool<T extends ReusePool.Entry> {

    public abstract static class Entry {
        protected abstract Entry createInstance();
    }

    public float refillRatio = 1.0f;
    private final T template;
    private final int capacity;
    private Object[] items;
    private int count;

    private ReusePool(int capacity, T template) {
        this.capacity = capacity;
        this.template = template;
        this.items = new Object[capacity];
        refill(1.0f);
    }

    public static synchronized <T extends Entry> ReusePool<T> create(int capacity, T template) {
        return new ReusePool<>(capacity, template);
    }

    @SuppressWarnings("unchecked")
    private void refill(float ratio) {
        int n = Math.max(1, Math.min(capacity, (int) (capacity * ratio)));
        for (int i = 0; i < n; i++) {
            items[count++] = template.createInstance();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized T acquire() {
        if (count == 0) {
            refill(refillRatio);
        }
        T entry = (T) items[--count];
        items[count] = null;
        return entry;
    }

    public synchronized void release(T entry) {
        if (count == items.length) {
            Object[] grown = new Object[items.length * 2];
            System.arraycopy(items, 0, grown, 0, count);
            items = grown;
        }
        items[count++] = entry;
    }
}
