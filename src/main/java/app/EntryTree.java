package app;

/**
 * What app.TreeEntryConsumer hands a mode change to (a fragment manager's multi-window or
 * picture-in-picture dispatch): while it is active, each change is passed on with the flag false.
 */
public interface EntryTree {
    boolean isActive();

    void update(boolean value, boolean recursive);
}
