package app;

/**
 * Position shared by the steps of MacOutputStream's string decoding.
 */
public final class Status {
    public int index;
}
