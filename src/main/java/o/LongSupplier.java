package o;

/**
 * Supplies a single long value through getAsLong().
 */
public interface LongSupplier {
    long getAsLong();
}
