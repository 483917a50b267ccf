package app;

/** The ValueHolder that ValueHolder.create makes: it gives back the value it was made with. */
final class SimpleValueHolder extends ValueHolder {
    private final Object value;

    SimpleValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
