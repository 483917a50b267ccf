package internal;

/**
 * Options of the streaming JSON writer; the writer takes them but no caller sets any.
 */
public final class WriterOptions {
}
