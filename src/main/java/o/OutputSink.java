package o;

/** Base of o.Flusher; its users call no member of it. */
public interface OutputSink {
}
