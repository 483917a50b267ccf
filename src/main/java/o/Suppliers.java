package o;

/** Ways to hand on a supplier's value. */
public final class Suppliers {
    private Suppliers() {
    }

    /** A supplier that asks {@code source} each time. */
    public static ValueSupplier from(ValueSupplier source) {
        return source::get;
    }

    /** A supplier that asks {@code source} once and keeps its value. */
    public static ValueSupplier wrap(ValueSupplier source) {
        return new ValueSupplier() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = source.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
