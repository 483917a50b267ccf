package o;

/** Where o.FieldBinder's call is completed. */
public interface CompletionSink {
}
