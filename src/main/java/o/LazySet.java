/*
 * Builds a fresh unmodifiable set from what each provider in dummy returns at call time, so
 * nothing is cached between calls and duplicate results collapse into one element.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class LazySet<T> implements ObjectSupplier<Set<T>> {
    volatile Set<linkNextPlaceholder> dummy;

    @Override
    public final Set<T> get() {
        Set<T> values = Collections.newSetFromMap(new ConcurrentHashMap<>());
        for (linkNextPlaceholder provider : dummy) {
            values.add((T) provider.get());
        }
        return Collections.unmodifiableSet(values);
    }
}
