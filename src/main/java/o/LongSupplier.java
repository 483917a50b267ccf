package o;

/**
 * Supplies a single long value through write().
 */
public interface LongSupplier {
    long write();
}
