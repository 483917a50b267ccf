package app;

/**
 * Returns the instance given at construction on every call and ignores the scope.
 */
public final class ValueFactory implements ObjectFactory {
    private Object value;

    public ValueFactory(Object object) {
        value = object;
    }

    @Override
    public final Object create(ComponentScope componentScope) {
        return value;
    }
}
