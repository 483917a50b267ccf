package app;

/** Callbacks of a TimedWriter's entries. */
public final class EntryCallbacks {
    /** Writes one entry. */
    public interface Writer {
    }
}
