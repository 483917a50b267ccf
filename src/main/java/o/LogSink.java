package o;

/**
 * Where Log sends its lines.
 */
interface LogSink {
    void error(String tag);

    void write(String message);
}
