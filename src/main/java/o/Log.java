/*
 * Static logging front that forwards messages and error tags to one shared sink.
 */
package o;

public final class Log {
    public static void error(String tag, Throwable error) {
        sink.error(tag);
    }

    public static void write(String message) {
        sink.write(message);
    }

    // No-op.
    public static void flush() {
    }

    // No-op.
    public static void reset() {
    }

    private static LogSink sink = new DefaultLogSink();
}
