package o;

/** A listener of o.setPerformanceTrackingEnabled, told by write(). */
public interface setFailureListener {
    void write();
}
