package app;

public abstract class ValueHolder {
    /**
     * A factory that always returns a SimpleValueHolder wrapping value.
     */
    public static ValueHolder create(Object value) {
        return new SimpleValueHolder(value);
    }

    public abstract Object getValue();
}
