package o;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Bounded blocking queue. Inserts past five elements block or fail, as ArrayBlockingQueue does.
 */
public final class FixedCapacityQueue<E> extends ArrayBlockingQueue<E> {
    // The requested capacity is ignored; the queue always holds up to five elements.
    public FixedCapacityQueue(int i) {
        super(5);
    }
}
