/*
 * Wraps one non-null value as a holder whose size counts as 1 and whose release does nothing.
 */
package o;

public class ValueHolder<T> implements Holder<T> {
    private T value;
    public ValueHolder(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.value = value;
    }
    @Override
    public final Class<T> getValueClass() {
        // Gives the runtime class of the value, which may be a subclass of T; the unchecked cast
        // relies on that.
        return (Class<T>) this.value.getClass();
    }
    @Override
    public final T get() {
        return this.value;
    }
    @Override
    public final void release() { }
    @Override
    public final int size() {
        return 1;
    }
}
