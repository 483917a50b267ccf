package o;

/**
 * Interface to provide a single {@link V} value.
 *
 * @param <V> Type of the property value.
 */
public interface ObjectSupplier<V> {
    /**
     * Returns the property value.
     */
    V get();
}
