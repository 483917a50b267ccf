package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class LazySet<T> implements ValueProvider {
    /**
     * volatile, so a set assigned by one thread is seen by others without locking.
     */
    volatile Set<linkNextPlaceholder> dummy;
}
