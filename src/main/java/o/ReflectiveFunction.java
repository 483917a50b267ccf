package o;

import java.lang.reflect.InvocationTargetException;

/**
 * A function that returns the result of a reflective operation.
 *
 * @param <T> The object type being reflected upon.
 * @param <R> The reflective operation result type.
 */
abstract class ReflectiveFunction<T, R> implements MappingFunction<T, R> {

    @Override
    public final R apply(T t) {
        if (!isApplicable(t)) {
            return null;
        }
        try {
            return invokeReflective(t);
        } catch (Throwable e) {
            String msg = "Reflection operation failed. This is likely due to an internal " +
                         "implementation programming error.  Please report this to the JJWT " +
                         "development team.  Cause: " + e.getMessage();
            throw new IllegalStateException(msg, e);
        }
    }

    protected abstract boolean isApplicable(T t);

    /**
     * Performs the reflective operation. Only called when {@link #isApplicable} returned {@code true}; any
     * exception it throws is wrapped in an {@link IllegalStateException} by {@link #apply}.
     */
    protected abstract R invokeReflective(T t) throws IllegalAccessException, InvocationTargetException;
}
