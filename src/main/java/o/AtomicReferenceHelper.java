package o;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceHelper {

    /**
     * True only if this call stored desired into an empty reference. False once any value is
     * present.
     */
    public static boolean trySetOnce(AtomicReference ref, Object expected, Object desired) {
        //noinspection ConditionalBreakInInfiniteLoop
        for (;;) { // lock-free loop on atomic ref
            // Only an empty reference is replaced; the expected value is not compared.
            if (ref.compareAndSet(null, desired)) return true;
            if (ref.get() != null) return false;
        }
    }
}
