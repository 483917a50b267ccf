package app;

public abstract class ValueHolder {
    /**
     * A factory that always returns a SimpleValueHolder wrapping value.
     */
    public static ValueHolder create(Object value) {
        return new SimpleValueHolder(value);
    }

    public abstract Object getValue();

    /** The held value as text (app.FetchTask hands it to its pending result); null stays null. */
    public String fetch() throws Exception {
        Object value = getValue();
        return value == null ? null : value.toString();
    }
}
