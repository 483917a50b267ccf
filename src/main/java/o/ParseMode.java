package o;

/**
 * Reordering these constants changes their ordinal values.
 */
public enum ParseMode {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC;

    private ParseMode() {
    }
}
