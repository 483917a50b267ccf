package app;

/** Writes payloads into a tree while it can write (TreeWriterSink). */
public interface TreeWriter {
    boolean canWrite();

    void process(Object payload, boolean flag);
}
