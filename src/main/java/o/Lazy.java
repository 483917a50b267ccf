/*
 * Computes a value from the supplier on the first get and caches it; once the volatile field holds
 * the result, later calls skip the lock.
 */
package o;

public final class Lazy<T> implements ObjectSupplier<T> {
    /**
     * A private sentinel instead of null, so a supplier result of null is cached rather than
     * recomputed.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object value = UNINITIALIZED;
    private volatile ObjectSupplier<T> provider;

    public Lazy(ObjectSupplier<T> initializer) {
        this.provider = initializer;
    }

    @Override
    public final T get() {
        Object result = this.value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.value;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    this.value = result;
                    // Dropping the supplier lets it be collected; if provider.get throws, nothing
                    // is assigned and the next get tries again.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
