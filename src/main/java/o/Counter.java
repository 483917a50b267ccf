package o;

import java.util.concurrent.atomic.AtomicLong;

/** A process-wide counter: each count() is one more than the last. */
public final class Counter {
    private static final AtomicLong COUNT = new AtomicLong();

    private Counter() {
    }

    public static long count() {
        return COUNT.incrementAndGet();
    }
}
