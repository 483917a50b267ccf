/*
 * A mapper that ignores its input and returns the constructor's value.
 */
package core;

public final class ConstantFunction<T, R> implements Mapper<T, R> {

    private final R value;

    public ConstantFunction(final R value) {
        super();
        this.value = value;
    }

    @Override
    public final R apply(final T t) {
        return this.value;
    }

}
