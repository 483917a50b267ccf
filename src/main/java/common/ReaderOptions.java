package common;

/**
 * Options of the streaming JSON reader; the reader takes them but no caller sets any.
 */
public final class ReaderOptions {
}
