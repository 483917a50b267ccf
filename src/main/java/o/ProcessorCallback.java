package o;

/**
 * The callback type a ProcessorRequest is (another type than o.Callbacks' ResultCallback).
 */
public interface ProcessorCallback {
}
