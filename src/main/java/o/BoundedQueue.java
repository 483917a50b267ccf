package o;

import java.util.ArrayDeque;

/**
 * This {@link ItemQueue} implementation is backed by a fixed size {@link java.util.Deque}.
 *
 * <p>If an item is added after the queue has reached its capacity, the oldest item is removed
 * from the queue and handed to the listener.
 *
 * @param <T> - the type of element held in the queue
 */
public class BoundedQueue<T> implements ItemQueue<T> {

    private final Object mLock = new Object();
    private final int maxSize;
    private final ArrayDeque<T> items;
    final ItemQueue.DropListener<T> listener;

    public BoundedQueue(
            int maxSize,
            ItemQueue.DropListener<T> listener) {
        this.maxSize = maxSize;
        items = new ArrayDeque<>(this.maxSize);
        this.listener = listener;
    }

    @Override
    public void add(T item) {
        T dropped = null;
        synchronized (mLock) {
            if (items.size() >= maxSize) {
                // Items are added at the head, so the tail holds the oldest item and is the one
                // dropped.
                dropped = pop();
            }
            items.addFirst(item);
        }
        // The listener is called after the lock is released, so a slow callback doesn't block
        // other threads adding or popping.
        if (listener != null && dropped != null) {
            listener.onDropped(dropped);
        }
    }

    /**
     * Throws NoSuchElementException when the queue is empty.
     */
    public final T pop() {
        synchronized (mLock) {
            return items.removeLast();
        }
    }

    @Override
    public final boolean isEmpty() {
        synchronized (mLock) {
            return items.isEmpty();
        }
    }
}
