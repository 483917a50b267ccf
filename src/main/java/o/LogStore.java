package o;

/**
 * A store of log entries (base of FlushableLogStore).
 */
public interface LogStore {
}
