package app;

/** Accepts values (TreeWriterSink). */
public interface Sink {
    void accept(Object value);
}
