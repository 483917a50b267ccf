/*
 * Holds a supplier that may start as the UNINITIALIZED placeholder and lets callers register
 * handlers for when a real supplier is present. get delegates straight to the current supplier, so
 * before initialization it returns null. whenAvailable runs a handler at once when the supplier is
 * already real. Otherwise it appends the handler, under this object's lock, to the chain held in
 * handler, which starts from the no-op handler.
 */
package o;

final class isProxyType<T> implements linkNext<T>, contains<T>
{
    static final linkNext<Object> UNINITIALIZED;
    private static final contains.Handler<Object> noOpHandler;
    contains.Handler<T> handler;
    /**
     * Volatile so the unlocked first check in whenAvailable sees a supplier written by another
     * thread.
     */
    volatile linkNext<T> supplier;
    
    static {
        noOpHandler = (contains.Handler)new nullOrToString();
        UNINITIALIZED = (linkNext)new linkNext() {
            @Override
            public final Object get() {
                return null;
            }
        };
    }
    
    private isProxyType(final contains.Handler<T> handler, final linkNext<T> supplier) {
        this.handler = handler;
        this.supplier = supplier;
    }
    
    static <T> isProxyType<T> of(final linkNext<T> linkNext) {
        // A null handler is only reached if the supplier is UNINITIALIZED, because whenAvailable
        // reads handler only in that case.
        return new isProxyType<T>((contains.Handler<T>)null, linkNext);
    }
    
    static void noOp() {
    }
    
    static <T> isProxyType<T> uninitialized() {
        return (isProxyType<T>)new isProxyType((contains.Handler)isProxyType.noOpHandler, (linkNext)isProxyType.UNINITIALIZED);
    }
    
    @Override
    public final T get() {
        return this.supplier.get();
    }
    
    @Override
    public final void whenAvailable(final contains.Handler<T> contains) {
        final linkNext<T> supplier = this.supplier;
        final linkNext<Object> uninitialized = isProxyType.UNINITIALIZED;
        // Fast path without locking; the supplier is compared by identity against the shared
        // placeholder.
        if (supplier != uninitialized) {
            contains.handle(supplier);
            return;
        }
        final linkNext<T> supplier2;
        final linkNext<T> available;
        // Checks again under the lock, so a supplier set since the first check is handled directly
        // instead of being chained.
        synchronized (this) {
            supplier2 = this.supplier;
            if (supplier2 != uninitialized) {
                available = supplier2;
            } else {
                // Chain the new handler after the previously registered one.
                final contains.Handler<T> previous = this.handler;
                this.handler = provider -> {
                    previous.handle(provider);
                    contains.handle(provider);
                };
                available = null;
            }
        }
        // The handler runs outside the lock, so it does not hold up other registrations.
        if (available != null) {
            contains.handle(supplier2);
        }
    }
}
