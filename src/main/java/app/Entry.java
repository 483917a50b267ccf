package app;

/**
 * A mode change as app.TreeEntryConsumer receives it (whether the multi-window or
 * picture-in-picture mode is now on).
 */
public final class Entry {
    public final boolean value;

    public Entry(boolean value) {
        this.value = value;
    }
}
