/*
 * Turns a Throwable into a thrown DatabaseException that reports a database-open timeout.
 */
package app;

public final class TimeoutErrorMapper implements Callbacks.Mapper {
    @Override
    public final Object map(Object value) {
        Throwable cause = (Throwable) value;
        throw new DatabaseException("Timed out while trying to open db.", cause);
    }
}
